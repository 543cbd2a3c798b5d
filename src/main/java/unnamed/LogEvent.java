package unnamed;

/** One event for the app's event log: the one event message it carries, with eventCase naming which. */
public final class LogEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final LogEvent DEFAULT_INSTANCE = new LogEvent();
    public static final LogEvent defaultInstance = DEFAULT_INSTANCE;

    static {
        registerDefaultInstance(LogEvent.class, DEFAULT_INSTANCE);
    }

    public Object event;
    public int eventCase;

    private LogEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LogEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(LogEvent.class);
            default:
                return null;
        }
    }
}
