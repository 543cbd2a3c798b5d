package unnamed;

/** The payload of a logged event: the result of starting the service on the source phone. */
public final class LogEventPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LogEventPayload defaultInstance = new LogEventPayload();
    public int bitField0_;
    public StartServiceOnSourceResult payload;

    static {
        ProtoMessage2.registerDefaultInstance(LogEventPayload.class, defaultInstance);
    }

    private LogEventPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LogEventPayload();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(LogEventPayload.class);
            default:
                return null;
        }
    }

    public static final LogEventPayload DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<LogEventPayload> {
        Builder() {
            super(LogEventPayload.defaultInstance);
        }

        public Builder setPayload(StartServiceOnSourceResult value) {
            copyOnWrite();
            instance.payload = value;
            instance.bitField0_ |= 1;
            return this;
        }
    }
}
