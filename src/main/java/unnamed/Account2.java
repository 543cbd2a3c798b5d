/*
 * Account2 is a message of three ints and two strings. It builds new and default instances through
 * its private no-argument constructor, and registers the default during class initialization so
 * dynamicMethod can return it or wrap it in builders.
 */
package unnamed;

public final class Account2 extends ProtoMessage2 implements MessageOrBuilder {
    private Account2() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object argument) {
        switch (method - 1) {
            case 2:
                // FIELD_20 carries id 20, which no case in FieldPredicate.matches lists, so this
                // slot's values are checked by HashUtil.isKnownValue.
                Object[] objects = {"", "", ErrorCodePredicate.PREDICATE_20, "", FieldPredicate.FIELD_20, "", ""};

                return new RawMessageInfo(DEFAULT_INSTANCE,
                        "",
                        objects);
            case 3:
                return new Account2();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                break;
            default:
                return null;
        }
        return parserFor(Account2.class);
    }

    public int b;
    public int c;
    public int d;
    /**
     * Both strings start as empty strings, not null, in new and default instances alike.
     */
    public String e = "";
    public String f = "";
    public static final Account2 DEFAULT_INSTANCE;

    static {
        Account2 account2 = new Account2();
        DEFAULT_INSTANCE = account2;
        ProtoMessage2.registerDefaultInstance(Account2.class, account2);
    }
}
