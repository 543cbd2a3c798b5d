package unnamed;

/** Why an imported item was skipped, as its code. */
public final class SkipReason extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SkipReason defaultInstance = new SkipReason();
    public int bitField0_;
    public int code;

    static {
        ProtoMessage2.registerDefaultInstance(SkipReason.class, defaultInstance);
    }

    private SkipReason() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SkipReason();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SkipReason.class);
            default:
                return null;
        }
    }

    public static final SkipReason DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<SkipReason> {
        Builder() {
            super(SkipReason.defaultInstance);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.code = value;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
