package unnamed;

/** The consent server's answer to a token request: the consent token that a screen layout carries. */
public final class ConsentTokenResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ConsentTokenResponse defaultInstance = new ConsentTokenResponse();
    public static final ConsentTokenResponse DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public MetaMessage consentToken;

    static {
        ProtoMessage2.registerDefaultInstance(ConsentTokenResponse.class, defaultInstance);
    }

    private ConsentTokenResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ConsentTokenResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ConsentTokenResponse.class);
            default:
                return null;
        }
    }
}
