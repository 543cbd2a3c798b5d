package unnamed;

/** A wallet request: one of the restore-items and transferred-items requests. */
public final class WalletRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final WalletRequest defaultInstance = new WalletRequest();
    public static final WalletRequest DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(WalletRequest.class, defaultInstance);
    }

    private WalletRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new WalletRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(WalletRequest.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public Object request;
    public int requestCase;
}
