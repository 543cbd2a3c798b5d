package unnamed;

/** A sampling configuration: a rate or a rule. */
public final class SamplingConfig extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SamplingConfig defaultInstance = new SamplingConfig();
    public static final SamplingConfig DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public SamplingRate rate;
    public SamplingRule rule;

    static {
        ProtoMessage2.registerDefaultInstance(SamplingConfig.class, defaultInstance);
    }

    private SamplingConfig() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SamplingConfig();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SamplingConfig.class);
            default:
                return null;
        }
    }
}
