/*
 * A message type with three string fields and a presence bit field, built on the ProtoMessage2
 * runtime. When the class loads, it creates one default instance and registers it. After that the
 * runtime calls dispatch to get that instance, fresh instances, builders, a schema description and
 * a parser.
 */
package unnamed;

public final class AccountProfile extends ProtoMessage2 implements MessageOrBuilder {
    /**
     * Set once in the static block, and also the value dispatch returns for the default-instance
     * request and wraps in each new builder.
     */
    public static final AccountProfile DEFAULT_INSTANCE;
    public int bitField0_;
    public String displayName_;
    public String email_;
    public String avatarUrl_;

    static {
        AccountProfile accountProfile = new AccountProfile();
        DEFAULT_INSTANCE = accountProfile;
        ProtoMessage2.registerDefaultInstance(AccountProfile.class, accountProfile);
    }

    private AccountProfile() {
        // The strings start empty rather than null, so no new instance holds a null string, the
        // default instance included.
        this.displayName_ = "";
        this.email_ = "";
        this.avatarUrl_ = "";
    }

    // Serves the message runtime's requests, chosen by operation number.
    @Override
    protected final Object dispatch(int method, Object arg) {
        // The operation number drops by one before matching: operation 4 reaches case 3 and
        // returns a new instance. Operation 1, or any number above 7, falls to default and returns
        // null.
        switch (method - 1) {
            case 1:
                return null;
            case 2:
                Object[] objArr = {"", "", "", ""};
                AccountProfile defaultInstance = DEFAULT_INSTANCE;
                return new SchemaInfo(defaultInstance, "", objArr);
            case 3:
                return new AccountProfile();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(AccountProfile.class);
            default:
                return null;
        }
    }
}
