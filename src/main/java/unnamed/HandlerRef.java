package unnamed;

/** Data-transfer statistics of one medium: bytes and time for all files and for large files, and the file-size buckets. */
public final class HandlerRef extends ProtoMessage2 implements MessageOrBuilder {
    public static final HandlerRef DEFAULT_INSTANCE = new HandlerRef();
    public int medium;
    public long sizeTransferredBytes;
    public long durationMillis;
    public long largeFilesTransferredBytes;
    public long largeFilesDurationMillis;
    public ProtoList fileSizeBuckets = EmptyProtoList.EMPTY_LIST;

    static {
        registerDefaultInstance(HandlerRef.class, DEFAULT_INSTANCE);
    }

    private HandlerRef() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new HandlerRef();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(HandlerRef.class);
            default:
                return null;
        }
    }
}
