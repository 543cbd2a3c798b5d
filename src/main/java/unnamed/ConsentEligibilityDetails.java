package unnamed;

/**
 * The eligibility details of a consent screen response (its verification-token part), handed on
 * when a consent token is minted.
 */
public final class ConsentEligibilityDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final ConsentEligibilityDetails defaultInstance = new ConsentEligibilityDetails();
    public static final ConsentEligibilityDetails DEFAULT_INSTANCE = defaultInstance;

    public int presenceBits;

    static {
        ProtoMessage2.registerDefaultInstance(ConsentEligibilityDetails.class, defaultInstance);
    }

    private ConsentEligibilityDetails() {
    }

    public static ConsentEligibilityDetails getDefaultInstance() {
        return defaultInstance;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ConsentEligibilityDetails();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentEligibilityDetails.class);
            default:
                return null;
        }
    }
}
