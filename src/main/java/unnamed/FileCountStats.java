package unnamed;

/** File counts of an app's data: all files, those that exist and those whose contents changed. */
public final class FileCountStats extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FileCountStats defaultInstance = new FileCountStats();
    public static final FileCountStats DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public long totalCount;
    public long existingCount;
    public long mismatchedCount;

    static {
        ProtoMessage2.registerDefaultInstance(FileCountStats.class, defaultInstance);
    }

    private FileCountStats() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FileCountStats();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FileCountStats.class);
            default:
                return null;
        }
    }
}
