package unnamed;

/** Data and control for the smart-device API, carried in a {@link Packet} of type SMART_DEVICE: bit 1 type, bit 2 data. */
public final class SmartDevicePayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SmartDevicePayload defaultInstance = new SmartDevicePayload();
    public int bitField0_;
    public int type;
    public qou data = qou.d;

    static {
        ProtoMessage2.registerDefaultInstance(SmartDevicePayload.class, defaultInstance);
    }

    private SmartDevicePayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SmartDevicePayload();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SmartDevicePayload.class);
            default:
                return null;
        }
    }

    public static final SmartDevicePayload DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<SmartDevicePayload> {
        Builder() {
            super(SmartDevicePayload.defaultInstance);
        }

        public Builder setType(SmartDevicePayloadType value) {
            copyOnWrite();
            instance.type = value.number;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
