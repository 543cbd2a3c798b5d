package unnamed;

/** A system app's answer to the file exporter's handshake: whether it is ready to export. */
public final class HandshakeResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final HandshakeResponse DEFAULT_INSTANCE = new HandshakeResponse();

    static {
        ProtoMessage2.registerDefaultInstance(HandshakeResponse.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public boolean ready;

    private HandshakeResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HandshakeResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(HandshakeResponse.class);
            default:
                return null;
        }
    }
}
