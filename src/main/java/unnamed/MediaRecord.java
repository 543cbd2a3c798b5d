package unnamed;

/**
 * The wallpaper asset message (os_migration_data_types.v1.WallpaperAsset) of the wallpapers
 * descriptor: which screens the file is for, the identifier timestamps (bit 4) that the exporter
 * clears, and its thumbnail (bit 8).
 */
public final class MediaRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final MediaRecord DEFAULT_INSTANCE = new MediaRecord();

    public int bitField0;
    public boolean homeScreen;
    public boolean lockScreen;
    public Timestamps metadata;
    public Thumbnail thumbnail;

    static {
        registerDefaultInstance(MediaRecord.class, DEFAULT_INSTANCE);
    }

    private MediaRecord() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        Object result = null;
        switch (i - 1) {
            case 2 -> result = new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            case 3 -> result = new MediaRecord();
            case 4 -> result = new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5 -> result = DEFAULT_INSTANCE;
            case 6 -> result = parserFor(MediaRecord.class);
        }
        return result;
    }
}
