package unnamed;

/** One setup event for the event log: the one event message it carries, with eventCase naming which (20: the USB screen's). */
public final class SetupEvent extends ProtoMessage2 implements MessageOrBuilder {
    public static final SetupEvent DEFAULT_INSTANCE = new SetupEvent();

    static {
        registerDefaultInstance(SetupEvent.class, DEFAULT_INSTANCE);
    }

    public Object event;
    public int eventCase;

    private SetupEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SetupEvent();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(SetupEvent.class);
            default:
                return null;
        }
    }
}
