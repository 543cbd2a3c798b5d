package unnamed;

/** The context of an eligibility request: the client's info. */
public final class EligibilityRequestContext extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EligibilityRequestContext defaultInstance = new EligibilityRequestContext();
    public static final EligibilityRequestContext DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public EligibilityClientInfo clientInfo;

    static {
        ProtoMessage2.registerDefaultInstance(EligibilityRequestContext.class, defaultInstance);
    }

    private EligibilityRequestContext() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EligibilityRequestContext();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EligibilityRequestContext.class);
            default:
                return null;
        }
    }
}
