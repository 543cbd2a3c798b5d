package unnamed;

/** The version of this client that a device reports: its protocol version (bit 1) and platform (bit 2). */
public final class ClientVersionInfo extends ProtoMessage2 implements MessageOrBuilder {
    public static final ClientVersionInfo DEFAULT_INSTANCE = new ClientVersionInfo();

    static {
        registerDefaultInstance(ClientVersionInfo.class, DEFAULT_INSTANCE);
    }

    public int flags;
    public int protocol;
    public int platform;

    private ClientVersionInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClientVersionInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(ClientVersionInfo.class);
            default:
                return null;
        }
    }
}
