package unnamed;

/** Transfer statistics of one connection medium: bytes and time in all, for large files, and per size bucket. */
public final class TransferMediumStats extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransferMediumStats defaultInstance = new TransferMediumStats();
    public static final TransferMediumStats DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int handlerConnectionMedium;
    public long totalBytesTransferred;
    public long totalTransferTimeInMillis;
    public long largeFilesBytesTransferred;
    public long largeFilesTransferTimeInMillis;
    public ProtoList<MediumBucketStats> buckets = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(TransferMediumStats.class, defaultInstance);
    }

    private TransferMediumStats() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TransferMediumStats();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransferMediumStats.class);
            default:
                return null;
        }
    }
}
