package unnamed;

/** A system app's answer to the API exporter's handshake: whether it is ready to export. */
public final class ApiHandshakeResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ApiHandshakeResponse DEFAULT_INSTANCE = new ApiHandshakeResponse();

    static {
        ProtoMessage2.registerDefaultInstance(ApiHandshakeResponse.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public boolean ready;

    private ApiHandshakeResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ApiHandshakeResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(ApiHandshakeResponse.class);
            default:
                return null;
        }
    }
}
