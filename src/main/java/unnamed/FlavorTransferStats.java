package unnamed;

/** One data flavor's transfer statistics: its file count and total size, and how many files fall in each size class. */
public final class FlavorTransferStats extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FlavorTransferStats defaultInstance = new FlavorTransferStats();
    public static final FlavorTransferStats DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int flavor;
    public long totalSizeBytes;
    public long fileCount;
    public long smallFileCount;
    public long mediumFileCount;
    public long largeFileCount;
    public long extraLargeFileCount;
    public long hugeFileCount;

    static {
        ProtoMessage2.registerDefaultInstance(FlavorTransferStats.class, defaultInstance);
    }

    private FlavorTransferStats() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FlavorTransferStats();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FlavorTransferStats.class);
            default:
                return null;
        }
    }
}
