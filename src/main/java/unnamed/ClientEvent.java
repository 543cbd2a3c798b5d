package unnamed;

/** A client log event: the metrics event it carries, logged under an event code. */
public final class ClientEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClientEvent defaultInstance = new ClientEvent();
    public static final ClientEvent DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public Object event;

    static {
        ProtoMessage2.registerDefaultInstance(ClientEvent.class, defaultInstance);
    }

    private ClientEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClientEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClientEvent.class);
            default:
                return null;
        }
    }
}
