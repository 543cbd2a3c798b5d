package unnamed;

/** A client's info holding only its device info. */
public final class ClientInfoShort extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ClientInfoShort defaultInstance = new ClientInfoShort();
    public static final ClientInfoShort DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public GenericInfo info;

    static {
        ProtoMessage2.registerDefaultInstance(ClientInfoShort.class, defaultInstance);
    }

    private ClientInfoShort() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ClientInfoShort();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ClientInfoShort.class);
            default:
                return null;
        }
    }
}
