package unnamed;

/** The handshake a system app exporter opens with: which item type (mode) and the session it belongs to. */
public final class HandshakeRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final HandshakeRequest defaultInstance = new HandshakeRequest();
    public static final HandshakeRequest DEFAULT_INSTANCE = defaultInstance;
    /** Bits: 0x1 mode, 0x2 sessionId. */
    public int bitField;
    public int mode;
    public qou sessionId;

    static {
        ProtoMessage2.registerDefaultInstance(HandshakeRequest.class, defaultInstance);
    }

    private HandshakeRequest() {
    }

    public boolean hasSessionId() {
        return (bitField & 2) != 0;
    }

    /** The item type (mode) as its enum; an unknown number reads as UNRECOGNIZED. */
    public SystemAppItemType getResultCode() {
        SystemAppItemType type = SystemAppItemType.forNumber(mode);
        return type == null ? SystemAppItemType.UNRECOGNIZED : type;
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HandshakeRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(HandshakeRequest.class);
            default:
                return null;
        }
    }
}
