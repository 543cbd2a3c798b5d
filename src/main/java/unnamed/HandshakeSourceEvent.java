package unnamed;

/** The source side's handshake event. */
public final class HandshakeSourceEvent extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final HandshakeSourceEvent defaultInstance = new HandshakeSourceEvent();
    public static final HandshakeSourceEvent DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(HandshakeSourceEvent.class, defaultInstance);
    }

    private HandshakeSourceEvent() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HandshakeSourceEvent();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(HandshakeSourceEvent.class);
            default:
                return null;
        }
    }

    // Fields that the callers write under these names: the migration state the source reports.
    public int bitField0_;
    public int state_;
}
