package unnamed;

public final class TransportSnapshot extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TransportSnapshot defaultInstance = new TransportSnapshot();
    public int bitField0_;
    public long endTime_;
    public int oneofCase_ = 0;
    public Object oneofValue_;
    public String reason_ = "";
    public long startTime_;

    private TransportSnapshot() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                Object[] objArr = {"", "", "", "", "", "", DeviceBackupInfoProto.class, RestoreItemListProto.class, TransportDetails.class, BackupStateProto.class, DataChunk.class, BackupResult.class, TransportMetadata.class};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TransportSnapshot();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransportSnapshot.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransportSnapshot.class, defaultInstance);
    }

    public static final TransportSnapshot DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<TransportSnapshot> {
        Builder() {
            super(TransportSnapshot.defaultInstance);
        }

        public Builder setSize(long value) {
            copyOnWrite();
            instance.startTime_ = value;
            return this;
        }

        public Builder setReason(String value) {
            copyOnWrite();
            instance.reason_ = value;
            return this;
        }
    }

    /** The item's size in bytes (its first long field, which the senders fill with the size). */
    public long getSize() {
        return startTime_;
    }

    public String getItemId() {
        return itemId;
    }

    public String getReason() {
        return reason_;
    }

    // Fields that the callers read and write under these names.
    public String itemId = "";
    public long usedBytes;
    public long totalBytes;
    public String name = "";
}
