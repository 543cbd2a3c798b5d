package unnamed;

/** A request for the restore eligibility, with its context. */
public final class GetEligibilityRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final GetEligibilityRequest defaultInstance = new GetEligibilityRequest();
    public static final GetEligibilityRequest DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public EligibilityRequestContext requestContext;

    static {
        ProtoMessage2.registerDefaultInstance(GetEligibilityRequest.class, defaultInstance);
    }

    private GetEligibilityRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new GetEligibilityRequest();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(GetEligibilityRequest.class);
            default:
                return null;
        }
    }
}
