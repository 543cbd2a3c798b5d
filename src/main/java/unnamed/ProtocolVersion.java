package unnamed;

/**
 * The protocol version in the iOS Wi-Fi handshake ({@link DeviceInfoRecord}'s config): a magic
 * number and the major and minor versions, which the receiver checks.
 */
public final class ProtocolVersion extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProtocolVersion defaultInstance = new ProtocolVersion();
    public static final ProtocolVersion DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public int magic_;
    public int majorVersion_;
    public int minorVersion_;

    static {
        ProtoMessage2.registerDefaultInstance(ProtocolVersion.class, defaultInstance);
    }

    private ProtocolVersion() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProtocolVersion();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ProtocolVersion.class);
            default:
                return null;
        }
    }

    public int getMagic() {
        return magic_;
    }

    public int getMajorVersion() {
        return majorVersion_;
    }

    public int getMinorVersion() {
        return minorVersion_;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ProtocolVersion> {
        Builder() {
            super(ProtocolVersion.defaultInstance);
        }

        public Builder setMagic(int value) {
            copyOnWrite();
            instance.magic_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setMajorVersion(int value) {
            copyOnWrite();
            instance.majorVersion_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public Builder setMinorVersion(int value) {
            copyOnWrite();
            instance.minorVersion_ = value;
            instance.bitField0_ |= 4;
            return this;
        }
    }
}
