package unnamed;

/** The answer to a restore eligibility request: its code. */
public final class RestoreEligibilityResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final RestoreEligibilityResponse defaultInstance = new RestoreEligibilityResponse();
    public static final RestoreEligibilityResponse DEFAULT_INSTANCE = defaultInstance;
    public int code;

    static {
        ProtoMessage2.registerDefaultInstance(RestoreEligibilityResponse.class, defaultInstance);
    }

    private RestoreEligibilityResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new RestoreEligibilityResponse();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(RestoreEligibilityResponse.class);
            default:
                return null;
        }
    }
}
