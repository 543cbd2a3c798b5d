package unnamed;

/** A batch of entries with its result and status. */
public final class BatchEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final BatchEvent defaultInstance = new BatchEvent();
    public static final BatchEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(BatchEvent.class, defaultInstance);
    }

    private BatchEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new BatchEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(BatchEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public ProtoList entries = ProtobufArrayList.EMPTY_LIST;
    public BatchResult result;
    public BatchStatus status;
    /** The batch's kind, an enum number (MediaFileUtils.setBatchKind). */
    public int kind;
}
