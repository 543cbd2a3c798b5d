package unnamed;

/** The timing of one session: when it started, the first event's offset and the state it ended in. */
public final class TimingSummary extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TimingSummary defaultInstance = new TimingSummary();
    public static final TimingSummary DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int state;
    public long startTime;
    public long firstEventTime;
    public long stateOffset;

    static {
        ProtoMessage2.registerDefaultInstance(TimingSummary.class, defaultInstance);
    }

    private TimingSummary() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TimingSummary();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TimingSummary.class);
            default:
                return null;
        }
    }
}
