/*
 * Protobuf-lite message holding one metric sample's kind, count, value and timestamp, plus average
 * and maximum fields. Its dispatch method answers the runtime's requests for schema info,
 * instances, builders and a parser.
 */
package unnamed;

public final class MetricSample extends GeneratedMessageLite implements MessageLite {
    /**
     * Initialized before the static block runs, so registerDefaultInstance always receives a
     * non-null instance.
     */
    public static final MetricSample DEFAULT_INSTANCE = new MetricSample(0);
    public int kind;
    public long count;
    public double value;
    public long timestamp;

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricSample.class, DEFAULT_INSTANCE);
    }

    private MetricSample() {}

    /**
     * The selector is shifted down by one: index 2 gives message info, 3 a fresh instance, 4 a
     * builder over DEFAULT_INSTANCE, 5 the default itself and 6 a parser; any other value gives
     * null. For example, method 4 yields a new MetricSample.
     */
    @Override
    protected final Object dispatch(int method, Object arg1) {
        int methodIndex = method - 1;
        if (methodIndex != 2) {
            if (methodIndex != 3) {
                if (methodIndex != 4) {
                    if (methodIndex != 5) {
                        if (methodIndex != 6) {
                            return null;
                        }
                        return GeneratedMessageLite.newParser(MetricSample.class);
                    }
                    return MetricSample.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(MetricSample.DEFAULT_INSTANCE);
            }
            return new MetricSample(0);
        }
        Object[] objects = {"", "", "", ""};
        MetricSample defaultInstance = MetricSample.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "", objects);
    }

    public MetricSample(int i) {}

    // Fields that the callers read and write under these names.
    public double average;
    public long maximum;
}
