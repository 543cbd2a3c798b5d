/*
 * Holds two int fields as a message and answers the base class's numbered dynamicMethod requests
 * with schema data, a fresh instance, a builder, the shared default or a parser. The default
 * instance is registered with ProtoMessage2 as the class loads.
 */
package unnamed;

public final class AccountInfo2 extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int id;
    public int value;

    private AccountInfo2() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        // The switch subtracts one, so methodId 3 reaches case 2 and methodId 7 reaches case 6;
        // ids 1, 2 and anything above 7 return null.
        switch (methodId - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", FieldTypes.accountInfoVerifier});
            case 3:
                return new AccountInfo2(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(AccountInfo2.class);
            default:
                return null;
        }
    }

    public static final AccountInfo2 defaultInstance = new AccountInfo2(0);

    static {
        // Static initializers run in text order, so defaultInstance is already assigned here;
        // moving this block above that field would register null.
        ProtoMessage2.registerDefaultInstance(AccountInfo2.class, defaultInstance);
    }

    public AccountInfo2(int i) {
    }

    public static final AccountInfo2 DEFAULT_INSTANCE = defaultInstance;
}
