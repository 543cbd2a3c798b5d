package unnamed;

/** How many imported items failed for one {@link ImportErrorReason}. */
public final class ErrorCount extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ErrorCount defaultInstance = new ErrorCount();
    public int bitField0_;
    public int count;
    public ImportErrorReason reason;

    static {
        ProtoMessage2.registerDefaultInstance(ErrorCount.class, defaultInstance);
    }

    private ErrorCount() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ErrorCount();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ErrorCount.class);
            default:
                return null;
        }
    }

    public static final ErrorCount DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<ErrorCount> {
        Builder() {
            super(ErrorCount.defaultInstance);
        }

        public Builder setCount(int value) {
            copyOnWrite();
            instance.count = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setReason(ImportErrorReason value) {
            copyOnWrite();
            instance.reason = value;
            instance.bitField0_ |= 2;
            return this;
        }
    }
}
