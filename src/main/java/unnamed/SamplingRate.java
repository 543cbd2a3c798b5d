package unnamed;

/** A sampling rate between 0 and 1. */
public final class SamplingRate extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SamplingRate defaultInstance = new SamplingRate();
    public static final SamplingRate DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public double value;

    static {
        ProtoMessage2.registerDefaultInstance(SamplingRate.class, defaultInstance);
    }

    private SamplingRate() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SamplingRate();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(SamplingRate.class);
            default:
                return null;
        }
    }
}
