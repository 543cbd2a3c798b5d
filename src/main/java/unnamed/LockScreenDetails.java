package unnamed;

/** The lock screen of a backed-up device: how many attempts it allows. */
public final class LockScreenDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final LockScreenDetails defaultInstance = new LockScreenDetails();
    public static final LockScreenDetails DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public int maxAttempts;
    /** The vault handle; empty makes the vault invalid. */
    public ProtoBytes vaultHandle = ProtoBytes.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(LockScreenDetails.class, defaultInstance);
    }

    private LockScreenDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new LockScreenDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(LockScreenDetails.class);
            default:
                return null;
        }
    }
}
