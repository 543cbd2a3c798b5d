package unnamed;

/** A network address message: the local or remote address of a connection's endpoint. */
public final class NetworkAddress extends ProtoMessage2 implements MessageOrBuilder {
    public static final NetworkAddress DEFAULT_INSTANCE = new NetworkAddress();

    static {
        ProtoMessage2.registerDefaultInstance(NetworkAddress.class, DEFAULT_INSTANCE);
    }

    private NetworkAddress() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkAddress();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(NetworkAddress.class);
            default:
                return null;
        }
    }
}
