package unnamed;

/** One size bucket of a medium's transfer statistics: file count and bytes. */
public final class MediumBucketStats extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MediumBucketStats defaultInstance = new MediumBucketStats();
    public static final MediumBucketStats DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int bucket;
    public int fileCount;
    public long totalBytesTransferred;

    static {
        ProtoMessage2.registerDefaultInstance(MediumBucketStats.class, defaultInstance);
    }

    private MediumBucketStats() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MediumBucketStats();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MediumBucketStats.class);
            default:
                return null;
        }
    }
}
