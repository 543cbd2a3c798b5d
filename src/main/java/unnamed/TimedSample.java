/*
 * Protobuf-lite message recording a timed sample: its kind, start and end times, duration and a
 * list of details.
 */
package unnamed;

public final class TimedSample extends GeneratedMessageLite implements MessageLite {
    public static final TimedSample DEFAULT_INSTANCE = new TimedSample();
    public int kind;
    public long startTime;
    public long endTime;
    public long duration;
    /**
     * Begins as the EMPTY list, so readers never see null. The message info below lists
     * ItemSummary.class, the message class tied to details, which is the only list field here.
     */
    public ProtoList details = ProtoArrayList.EMPTY;

    static {
        GeneratedMessageLite.registerDefaultInstance(TimedSample.class, DEFAULT_INSTANCE);
    }

    private TimedSample() {}

    /**
     * Only indexes 2 to 6 are handled; for example, method 4 gives index 3, which returns a new
     * TimedSample with an EMPTY details list.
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
                        return GeneratedMessageLite.newParser(TimedSample.class);
                    }
                    return TimedSample.DEFAULT_INSTANCE;
                }
                return new MessageBuilder<>(TimedSample.DEFAULT_INSTANCE);
            }
            return new TimedSample();
        }
        Object[] objects = {"", "", "", "", "", ItemSummary.class};
        TimedSample defaultInstance = TimedSample.DEFAULT_INSTANCE;
        return new RawMessageInfo(defaultInstance,
                "",
                objects);
    }
}
