/*
 * Carries an account record of two int fields and one String, with no nested messages or value
 * checks. The static block builds one instance and stores it in DEFAULT_INSTANCE before
 * registering it with ProtoMessage2. The runtime then calls dynamicMethod with numbered requests
 * to get the schema, new instances, builders and the parser.
 */
package unnamed;

public final class AccountInfoMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final AccountInfoMessage DEFAULT_INSTANCE;
    public int count;
    public int accountType;
    public String accountName = "";

    static {
        AccountInfoMessage message = new AccountInfoMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(AccountInfoMessage.class, message);
    }

    private AccountInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // The request code is shifted down by one. Code 3 yields the schema, 4 a new instance, 5 a
        // builder on the default instance, 6 the default instance itself and 7 the parser. Codes
        // 1, 2 and anything else return null.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new AccountInfoMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(AccountInfoMessage.class);
            default:
                return null;
        }
    }
}
