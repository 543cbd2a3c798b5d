package unnamed;

/** A metric over a time span. */
public final class MetricMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final MetricMessage defaultInstance = new MetricMessage();
    public static final MetricMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(MetricMessage.class, defaultInstance);
    }

    private MetricMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new MetricMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(MetricMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bits;
    public float ratio;
    public int count;
    public long startTime;
    public long endTime;
}
