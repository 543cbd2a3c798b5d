package unnamed;

/** A sampling rule: its rate, the number of buckets and the bucket limit. */
public final class SamplingRule extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SamplingRule defaultInstance = new SamplingRule();
    public static final SamplingRule DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public double rate;
    public int bucketCount;
    public int bucketLimit;

    static {
        ProtoMessage2.registerDefaultInstance(SamplingRule.class, defaultInstance);
    }

    private SamplingRule() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SamplingRule();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SamplingRule.class);
            default:
                return null;
        }
    }
}
