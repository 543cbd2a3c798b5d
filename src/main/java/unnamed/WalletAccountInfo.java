package unnamed;

/** The wallet account of a request. */
public final class WalletAccountInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final WalletAccountInfo defaultInstance = new WalletAccountInfo();
    public static final WalletAccountInfo DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(WalletAccountInfo.class, defaultInstance);
    }

    private WalletAccountInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new WalletAccountInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(WalletAccountInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int flags;
    public String accountName;
}
