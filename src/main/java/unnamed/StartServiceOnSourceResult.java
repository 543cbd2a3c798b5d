package unnamed;

/** The outcome of starting the migration service on the source phone, logged as its code. */
public final class StartServiceOnSourceResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final StartServiceOnSourceResult defaultInstance = new StartServiceOnSourceResult();
    public int bitField0_;
    public int code;

    static {
        ProtoMessage2.registerDefaultInstance(StartServiceOnSourceResult.class, defaultInstance);
    }

    private StartServiceOnSourceResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new StartServiceOnSourceResult();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(StartServiceOnSourceResult.class);
            default:
                return null;
        }
    }

    public static final StartServiceOnSourceResult DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<StartServiceOnSourceResult> {
        Builder() {
            super(StartServiceOnSourceResult.defaultInstance);
        }

        public Builder setCode(int value) {
            copyOnWrite();
            instance.code = value;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
