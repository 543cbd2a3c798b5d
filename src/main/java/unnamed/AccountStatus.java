/*
 * Message pairing an int id with two nested messages, a ScheduleMessage and an AccountInfo2, which
 * both stay null until set. Its dynamicMethod dispatch and default-instance registration follow
 * the same pattern as the other messages in this package.
 */
package unnamed;

public final class AccountStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int id;
    public ScheduleMessage account;
    public AccountInfo2 info;

    private AccountStatus() {
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // Unlike AccountInfo2, this entry list holds no FieldTypes verifier object, only
                // strings.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new AccountStatus(0);
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(AccountStatus.class);
            default:
                return null;
        }
    }

    public static final AccountStatus defaultInstance = new AccountStatus(0);

    static {
        ProtoMessage2.registerDefaultInstance(AccountStatus.class, defaultInstance);
    }

    public AccountStatus(int i) {
    }

    /**
     * This is assigned after the static block, so it is a second name for the same object that was
     * already registered.
     */
    public static final AccountStatus DEFAULT_INSTANCE = defaultInstance;
}
