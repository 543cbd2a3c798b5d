package unnamed;

/** Wraps one event log for the logger; flags tells which kind it holds. */
public final class EventWrapper extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EventWrapper defaultInstance = new EventWrapper();
    public static final EventWrapper DEFAULT_INSTANCE = defaultInstance;
    public Object event;
    public int flags;

    static {
        ProtoMessage2.registerDefaultInstance(EventWrapper.class, defaultInstance);
    }

    private EventWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EventWrapper();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EventWrapper.class);
            default:
                return null;
        }
    }
}
