package unnamed;

/** Wraps one event (an error, a progress event, ...), told apart by eventCase. */
public final class WrapperEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final WrapperEvent defaultInstance = new WrapperEvent();
    public static final WrapperEvent DEFAULT_INSTANCE = defaultInstance;
    public Object event;
    public int eventCase;

    static {
        ProtoMessage2.registerDefaultInstance(WrapperEvent.class, defaultInstance);
    }

    private WrapperEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new WrapperEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(WrapperEvent.class);
            default:
                return null;
        }
    }
}
