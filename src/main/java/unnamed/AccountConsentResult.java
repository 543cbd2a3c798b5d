package unnamed;

/** The account (Drive) backup consent on the opt-in screen: whether it was on at first and whether it is selected. */
public final class AccountConsentResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AccountConsentResult defaultInstance = new AccountConsentResult();
    public static final AccountConsentResult DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public boolean initiallyEnabled;
    public boolean selected;

    static {
        ProtoMessage2.registerDefaultInstance(AccountConsentResult.class, defaultInstance);
    }

    private AccountConsentResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AccountConsentResult();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AccountConsentResult.class);
            default:
                return null;
        }
    }
}
