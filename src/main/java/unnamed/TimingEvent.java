package unnamed;

/** A timed event: its kind, stage, count and time. */
public final class TimingEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final TimingEvent defaultInstance = new TimingEvent();
    public static final TimingEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(TimingEvent.class, defaultInstance);
    }

    private TimingEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new TimingEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(TimingEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int bitField0;
    public int kind;
    public int stage;
    public int count;
    public boolean flag;
    public boolean value;
    public long timestamp;
}
