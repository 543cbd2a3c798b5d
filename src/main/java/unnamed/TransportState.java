/*
 * Message with a connected_ flag, a TransportSnapshot, a BackupProgressProto and a presence
 * bitfield. Its Builder exposes two setters: setInfo writes status_ and sets bit 4, while
 * setEnableFilePayload writes connected_ and sets bit 1. info_ is never touched by the builder.
 */
package unnamed;

public final class TransportState extends ProtoMessage2 implements MessageLiteOrBuilder {
    /**
     * Built through the int constructor, whose argument is unused, like the instances made in
     * dynamicMethod.
     */
    public static final TransportState defaultInstance = new TransportState(0);
    public int bitField0_;
    public boolean connected_;
    public TransportSnapshot info_;
    public BackupProgressProto status_;

    private TransportState() {
    }

    public TransportState(int i) {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                // Arguments 3 to 7 return schema, new message, builder, default and parser; any
                // other argument returns null.
                Object[] objArr = {"", "", "", ""};
                return new RawMessageInfo(defaultInstance, "", objArr);
            case 3:
                return new TransportState(0);
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TransportState.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(TransportState.class, defaultInstance);
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        // Each call returns a fresh builder seeded from defaultInstance, so builders never share
        // state with one another.
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<TransportState> {
        Builder() {
            super(TransportState.defaultInstance);
        }

        /** The requested flavor's source info. */
        public Builder setInfo(BackupProgressProto info) {
            // copyOnWrite comes before the writes, as in the other setter; keep that order in any
            // setter added here.
            copyOnWrite();
            instance.status_ = info;
            instance.bitField0_ |= 4;
            return this;
        }

        public BackupProgressProto getInfo() {
            BackupProgressProto info = instance.status_;
            // An unset status_ reads as BackupProgressProto.DEFAULT_INSTANCE, so callers never get
            // null.
            return info == null ? BackupProgressProto.DEFAULT_INSTANCE : info;
        }

        /** Asks the source to send the item's data as a file payload. */
        public Builder setEnableFilePayload(boolean enable) {
            copyOnWrite();
            instance.connected_ = enable;
            // Bit 1 records that connected_ was set, even when enable is false.
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
