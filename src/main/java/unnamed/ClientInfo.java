package unnamed;

/** A consent token request: the client's device info and the eligibility details that the token is minted for. */
public final class ClientInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClientInfo defaultInstance = new ClientInfo();
    public static final ClientInfo DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public GenericInfo info;
    public ConsentEligibilityDetails meta;

    static {
        ProtoMessage2.registerDefaultInstance(ClientInfo.class, defaultInstance);
    }

    private ClientInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClientInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClientInfo.class);
            default:
                return null;
        }
    }
}
