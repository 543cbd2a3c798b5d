package unnamed;

/** A recovery key record: its key id and, each with its presence bit, the public and private keys. */
public final class KeyRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final KeyRecord DEFAULT_INSTANCE = new KeyRecord();
    public int bits;
    public FileIdentifier keyId = FileIdentifier.EMPTY;
    public FileIdentifier publicKey = FileIdentifier.EMPTY;
    public FileIdentifier privateKey = FileIdentifier.EMPTY;

    static {
        registerDefaultInstance(KeyRecord.class, DEFAULT_INSTANCE);
    }

    private KeyRecord() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new KeyRecord();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(KeyRecord.class);
            default:
                return null;
        }
    }
}
