package unnamed;

/** An envelope's payload: the event's status code (bit 1), see {@link WorkProfileEventStatus}. */
public final class PayloadProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PayloadProto defaultInstance = new PayloadProto();
    public static final PayloadProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(PayloadProto.class, defaultInstance);
    }

    public int bitField0_;
    public int code;

    private PayloadProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PayloadProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PayloadProto.class);
            default:
                return null;
        }
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<PayloadProto> {
        Builder() {
            super(PayloadProto.defaultInstance);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.code = value;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
