package unnamed;

/** How many imported items were skipped for one {@link SkipReason}. */
public final class SkipCount extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SkipCount defaultInstance = new SkipCount();
    public int bitField0_;
    public int count;
    public SkipReason reason;

    static {
        ProtoMessage2.registerDefaultInstance(SkipCount.class, defaultInstance);
    }

    private SkipCount() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SkipCount();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SkipCount.class);
            default:
                return null;
        }
    }

    public static final SkipCount DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<SkipCount> {
        Builder() {
            super(SkipCount.defaultInstance);
        }

        public Builder setCount(int value) {
            copyOnWrite();
            instance.count = value;
            instance.bitField0_ |= 1;
            return this;
        }

        public Builder setReason(SkipReason value) {
            copyOnWrite();
            instance.reason = value;
            instance.bitField0_ |= 2;
            return this;
        }
    }
}
