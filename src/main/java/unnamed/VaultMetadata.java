package unnamed;

/** What a vault says about the lock screen that protects it: its type and its format (as numbers). */
public final class VaultMetadata extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final VaultMetadata defaultInstance = new VaultMetadata();
    public static final VaultMetadata DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public int lockScreenType;
    public int formatCode;
    /** The hash type (an enum number), its salt, its algorithm (an enum number) and two parameters that algorithm 4 requires to be 3. */
    public int hashType;
    public ProtoBytes hashSalt = ProtoBytes.EMPTY;
    public int hashAlgorithm;
    public int firstHashParam;
    public int secondHashParam;

    static {
        ProtoMessage2.registerDefaultInstance(VaultMetadata.class, defaultInstance);
    }

    private VaultMetadata() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new VaultMetadata();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(VaultMetadata.class);
            default:
                return null;
        }
    }
}
