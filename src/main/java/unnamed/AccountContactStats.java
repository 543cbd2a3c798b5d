package unnamed;

/** Contact counts of one iPhone contact account: its source, contacts, linked contacts and images. */
public final class AccountContactStats extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final AccountContactStats defaultInstance = new AccountContactStats();
    public static final AccountContactStats DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int cloudSource;
    public int contactCount;
    public int aggregatedCount;
    public int imageCount;

    static {
        ProtoMessage2.registerDefaultInstance(AccountContactStats.class, defaultInstance);
    }

    private AccountContactStats() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new AccountContactStats();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(AccountContactStats.class);
            default:
                return null;
        }
    }
}
