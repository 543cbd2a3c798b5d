/*
 * Message with two int fields whose dynamicMethod hands out its schema, new copies, a builder, the
 * registered default or a parser, depending on the number passed.
 */
package unnamed;

public final class AccountSyncStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int state;
    public int timestamp;

    private AccountSyncStatus() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // The last array slot carries FieldTypes.accountSyncVerifier rather than a string.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.accountSyncVerifier});
            case 3:
                return new AccountSyncStatus(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(AccountSyncStatus.class);
            default:
                return null;
        }
    }

    public static final AccountSyncStatus defaultInstance = new AccountSyncStatus(0);

    static {
        ProtoMessage2.registerDefaultInstance(AccountSyncStatus.class, defaultInstance);
    }

    /**
     * The argument is ignored; case 3 calls this constructor, so new instances start with both
     * ints at 0.
     */
    public AccountSyncStatus(int i) {
    }
}
