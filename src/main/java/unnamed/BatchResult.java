package unnamed;

/** The result code of a batch. */
public final class BatchResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BatchResult defaultInstance = new BatchResult();
    public static final BatchResult DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(BatchResult.class, defaultInstance);
    }

    private BatchResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BatchResult();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BatchResult.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public int code;
}
