package unnamed;

/** A message that the app's messages hold (as a field or in their info); the app's code reads none of its fields. */
public final class EventMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final EventMessage DEFAULT_INSTANCE = new EventMessage();

    static {
        registerDefaultInstance(EventMessage.class, DEFAULT_INSTANCE);
    }

    /** The device an import event comes from (set through IndexResponseWrapper.setDeviceId). */
    public int deviceId;

    private EventMessage() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EventMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(EventMessage.class);
            default:
                return null;
        }
    }
}
