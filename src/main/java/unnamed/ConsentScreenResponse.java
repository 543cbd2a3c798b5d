package unnamed;

/**
 * The server's answer for the initial consent screen: its layout (bit 4), the eligibility score
 * (bit 2) and the eligibility details that carry the verification token (bit 16).
 */
public final class ConsentScreenResponse extends ProtoMessage2 implements MessageOrBuilder {
    public static final ConsentScreenResponse defaultInstance = new ConsentScreenResponse();
    public static final ConsentScreenResponse DEFAULT_INSTANCE = defaultInstance;

    public int presenceBits;
    public ScoreMessage eligibility;
    public RootMessage screenLayout;
    public ConsentEligibilityDetails eligibilityDetails;

    static {
        ProtoMessage2.registerDefaultInstance(ConsentScreenResponse.class, defaultInstance);
    }

    private ConsentScreenResponse() {
    }

    public static ConsentScreenResponse getDefaultInstance() {
        return defaultInstance;
    }

    public final boolean hasConsentScreenLayout() {
        return (presenceBits & 4) != 0;
    }

    public final RootMessage getConsentScreenLayout() {
        return screenLayout == null ? RootMessage.DEFAULT_INSTANCE : screenLayout;
    }

    public final boolean hasConsentEligibilityInfo() {
        return (presenceBits & 2) != 0;
    }

    public final ScoreMessage getConsentEligibilityInfo() {
        return eligibility == null ? ScoreMessage.DEFAULT_INSTANCE : eligibility;
    }

    public final boolean hasVerificationTokenDetails() {
        return (presenceBits & 16) != 0;
    }

    public final ConsentEligibilityDetails getVerificationTokenDetails() {
        return eligibilityDetails == null ? ConsentEligibilityDetails.DEFAULT_INSTANCE : eligibilityDetails;
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[0]);
            case 3:
                return new ConsentScreenResponse();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(ConsentScreenResponse.class);
            default:
                return null;
        }
    }
}
