package unnamed;

/**
 * The key vault of a backed-up device: its metadata (a serialized VaultMetadata), its lock screen
 * details and how many recovery attempts were made (presence bit 0x10).
 */
public final class Vault extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final Vault defaultInstance = new Vault();
    public static final Vault DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public ProtoBytes vaultMetadata = ProtoBytes.EMPTY;
    public LockScreenDetails lockScreenDetails;
    public int attemptCount;
    /** The vault challenge; empty makes the vault invalid. */
    public ProtoBytes challenge = ProtoBytes.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(Vault.class, defaultInstance);
    }

    private Vault() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new Vault();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(Vault.class);
            default:
                return null;
        }
    }
}
