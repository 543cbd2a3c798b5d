package unnamed;

/** The network policy that a flag carries (which networks transfers may use). */
public final class NetworkPolicy extends ProtoMessage2 implements MessageOrBuilder {
    public static final NetworkPolicy DEFAULT_INSTANCE = new NetworkPolicy();

    static {
        ProtoMessage2.registerDefaultInstance(NetworkPolicy.class, DEFAULT_INSTANCE);
    }

    private NetworkPolicy() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", null);
            case 3:
                return new NetworkPolicy();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.defaultParser(NetworkPolicy.class);
            default:
                return null;
        }
    }
}
