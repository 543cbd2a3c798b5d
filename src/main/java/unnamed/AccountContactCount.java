package unnamed;

/**
 * guess: one contact account's count as the contacts restore's result lists them before and after
 * the restore (ConnectionStats' thirdPartyBefore and thirdPartyAfter): the account type's name and
 * its number of contacts. Written from UnifiedContactRestore, which sums the EXCHANGE and CARDDAV
 * counts.
 */
public final class AccountContactCount extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AccountContactCount defaultInstance = new AccountContactCount();
    public static final AccountContactCount DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public String accountType = "";
    public int contactCount;

    static {
        ProtoMessage2.registerDefaultInstance(AccountContactCount.class, defaultInstance);
    }

    private AccountContactCount() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AccountContactCount();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AccountContactCount.class);
            default:
                return null;
        }
    }
}
