package unnamed;

/** A wallet item. */
public final class WalletItemInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final WalletItemInfo defaultInstance = new WalletItemInfo();
    public static final WalletItemInfo DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(WalletItemInfo.class, defaultInstance);
    }

    private WalletItemInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new WalletItemInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(WalletItemInfo.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int cardType;
}
