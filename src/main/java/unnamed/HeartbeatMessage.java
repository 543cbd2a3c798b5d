package unnamed;

/** A heartbeat event: the app restarted or was replaced. */
public final class HeartbeatMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final HeartbeatMessage defaultInstance = new HeartbeatMessage();
    public static final HeartbeatMessage DEFAULT_INSTANCE = defaultInstance;
    public static final HeartbeatMessage instance = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(HeartbeatMessage.class, defaultInstance);
    }

    /** 3 when the app restarted, 4 when it was replaced. */
    public int type;

    private HeartbeatMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HeartbeatMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(HeartbeatMessage.class);
            default:
                return null;
        }
    }
}
