package unnamed;

/** A message: runs of one connection category still open, by duration bucket, kept by UsageTracker. */
public final class BucketProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BucketProto defaultInstance = new BucketProto();
    public static final BucketProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(BucketProto.class, defaultInstance);
    }

    private BucketProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BucketProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BucketProto.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField;
    public int category;
    public long count;
    public long bucketA;
    public long bucketB;
    public long bucketC;
    public long bucketD;
    public long bucketE;
}
