package unnamed;

/** An error of the smart-device step, carried in a {@link Packet} (its bit 8): bit 1 code, bit 2 message, bit 4 category. */
public final class SmartDeviceError extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SmartDeviceError defaultInstance = new SmartDeviceError();
    public int bitField0_;
    public int code_;
    public String message_ = "";
    public int category;

    static {
        ProtoMessage2.registerDefaultInstance(SmartDeviceError.class, defaultInstance);
    }

    private SmartDeviceError() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SmartDeviceError();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SmartDeviceError.class);
            default:
                return null;
        }
    }

    public static final SmartDeviceError DEFAULT_INSTANCE = defaultInstance;

    public int getCode() {
        return code_;
    }

    public int getCategoryValue() {
        return category;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<SmartDeviceError> {
        Builder() {
            super(SmartDeviceError.defaultInstance);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.code_ = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setMessage(String value) {
            copyOnWrite();
            instance.message_ = value;
            instance.bitField0_ |= 2;
            return this;
        }

        public Builder setCategoryValue(int value) {
            copyOnWrite();
            instance.category = value;
            instance.bitField0_ |= 4;
            return this;
        }
    }
}
