/*
 * Protobuf-lite message holding a repeated list of samples; its message info names
 * MetricSample.class as the message type tied to that list.
 */
package unnamed;

public final class MetricSeries extends GeneratedMessageLite implements MessageLite {
    public static final MetricSeries DEFAULT_INSTANCE = new MetricSeries();
    /**
     * Starts as the EMPTY list rather than null. Writers replace a list that is not mutable with a
     * mutable copy before appending, as EntityListAction does for its lists.
     */
    public ProtoList samples = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(MetricSeries.class, DEFAULT_INSTANCE);
    }

    private MetricSeries() {}

    /**
     * Uses the same mapping as the other messages: method 6 gives index 5 and returns
     * DEFAULT_INSTANCE, and method 3 gives the message info.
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
                        return GeneratedMessageLite.newParser(MetricSeries.class);
                    }
                    return MetricSeries.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(MetricSeries.DEFAULT_INSTANCE);
            }
            return new MetricSeries();
        }
        Object[] objects = {"", MetricSample.class};
        MetricSeries defaultInstance = MetricSeries.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance, "", objects);
    }
}
