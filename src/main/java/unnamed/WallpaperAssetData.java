package unnamed;

/** A wallpaper file from the system-app data API: its file, whether it is the home and/or lock screen wallpaper, and the schema version. */
public final class WallpaperAssetData extends ProtoMessage2 implements MessageOrBuilder {
    public static final WallpaperAssetData DEFAULT_INSTANCE;
    public int bitField0;
    public int schemaVersion;
    public Thumbnail file;
    public boolean homeScreen;
    public boolean lockScreen;

    private WallpaperAssetData() {
    }

    /** The wallpaper metadata that WallpapersImporter reads from a payload's bytes. */
    public static WallpaperAssetData parseFrom(byte[] bytes) {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    /** The export failure the source recorded for this wallpaper (the file field), or null. */
    // guess: WallpapersImporter reads the file field as the metadata's thumbnail (an export failure)
    public Thumbnail getThumbnail() {
        return file;
    }

    public boolean hasThumbnail() {
        return file != null;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[] {"", "", "", "", ""});
            case 3:
                return new WallpaperAssetData();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.parserFor(WallpaperAssetData.class);
            default:
                return null;
        }
    }

    static {
        DEFAULT_INSTANCE = new WallpaperAssetData();
        ProtoMessage2.registerDefaultInstance(WallpaperAssetData.class, DEFAULT_INSTANCE);
    }
}
