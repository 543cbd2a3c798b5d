package unnamed;

/**
 * A restore session's stored progress: when it was taken (bit 1) and the bytes copied by then
 * (bit 2); SessionInfoConverter writes it from a ProgressMessage.
 */
public final class SessionProgressProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final SessionProgressProto DEFAULT_INSTANCE = new SessionProgressProto();
    public int bitField0;
    public long timestamp;
    public int bytesCopied;

    private SessionProgressProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new SessionProgressProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(SessionProgressProto.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(SessionProgressProto.class, DEFAULT_INSTANCE);
    }
}
