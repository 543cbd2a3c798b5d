package unnamed;

/** A protocol event: one of its event kinds. */
public final class ProtocolEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ProtocolEvent defaultInstance = new ProtocolEvent();
    public static final ProtocolEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(ProtocolEvent.class, defaultInstance);
    }

    private ProtocolEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ProtocolEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ProtocolEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object event_;
    public int eventCase_;
}
