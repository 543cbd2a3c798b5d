package unnamed;

/** The client's info in a Google One request (eligibility or backup): its language tag, version and platform. */
public final class EligibilityClientInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EligibilityClientInfo defaultInstance = new EligibilityClientInfo();
    public static final EligibilityClientInfo DEFAULT_INSTANCE = defaultInstance;
    public String languageTag = "";
    public String clientVersion = "";
    /** The client platform's number (6 for this Android app). */
    public int platform;

    static {
        ProtoMessage2.registerDefaultInstance(EligibilityClientInfo.class, defaultInstance);
    }

    private EligibilityClientInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EligibilityClientInfo();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(EligibilityClientInfo.class);
            default:
                return null;
        }
    }
}
