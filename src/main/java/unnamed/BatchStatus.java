package unnamed;

/** The status code of a batch. */
public final class BatchStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BatchStatus defaultInstance = new BatchStatus();
    public static final BatchStatus DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(BatchStatus.class, defaultInstance);
    }

    private BatchStatus() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BatchStatus();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BatchStatus.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public int code;
}
