/*
 * Protobuf-lite message with four long fields, created and described through the dispatch method a
 * around a default instance registered at class load. MappingConfig holds one of these in its
 * stats_ field.
 */
package unnamed;

public final class TimeStats extends GeneratedMessageLite
        implements MessageLiteOrBuilder {
    public int bitField0_;
    public long startTimeMillis_;
    public long endTimeMillis_;
    public long durationMillis_;
    public long elapsedNanos_;
    public static final TimeStats DEFAULT_INSTANCE;

    private TimeStats() {
    }

    @Override
    protected final Object a(int i, Object o) {
        // i - 1: 2 message info, 3 new instance, 4 builder, 5 default instance, 6 K(class)
        switch (i - 1) {
            case 3:
                return new TimeStats(0);
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 2:
                // Five plain entries, with no verifier or class reference.
                Object[] objects = {"", "", "", "", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(TimeStats.class);
            default:
                return null;
        }
    }

    static {
        TimeStats defaultInstance = new TimeStats(0);
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(TimeStats.class, defaultInstance);
    }

    /**
     * Leaves all four long fields at zero, and i does not change that.
     */
    public TimeStats(int i) {
    }
}
