package unnamed;

/** The envelope of a logged {@link EventProto}: it carries one {@link PayloadProto} (bit 1). */
public final class EnvelopeProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EnvelopeProto defaultInstance = new EnvelopeProto();
    public static final EnvelopeProto DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(EnvelopeProto.class, defaultInstance);
    }

    public int bitField0_;
    public PayloadProto payload;

    private EnvelopeProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EnvelopeProto();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EnvelopeProto.class);
            default:
                return null;
        }
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<EnvelopeProto> {
        Builder() {
            super(EnvelopeProto.defaultInstance);
        }

        public Builder setPayload(PayloadProto value) {
            copyOnWrite();
            instance.payload = value;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
