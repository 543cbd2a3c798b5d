package unnamed;

/** A request for a backup key: the key's id, its public and private key data and the version. */
public final class KeyRetrievalRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final KeyRetrievalRequest defaultInstance = new KeyRetrievalRequest();
    public static final KeyRetrievalRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public FileIdentifier keyId;
    public FileIdentifier publicKey;
    public FileIdentifier privateKey;
    public int version;

    static {
        ProtoMessage2.registerDefaultInstance(KeyRetrievalRequest.class, defaultInstance);
    }

    private KeyRetrievalRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new KeyRetrievalRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(KeyRetrievalRequest.class);
            default:
                return null;
        }
    }
}
