package unnamed;

/** The answer to an eligibility request. */
public final class GetEligibilityResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GetEligibilityResponse defaultInstance = new GetEligibilityResponse();
    public static final GetEligibilityResponse DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int eligibility;

    static {
        ProtoMessage2.registerDefaultInstance(GetEligibilityResponse.class, defaultInstance);
    }

    private GetEligibilityResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GetEligibilityResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetEligibilityResponse.class);
            default:
                return null;
        }
    }
}
