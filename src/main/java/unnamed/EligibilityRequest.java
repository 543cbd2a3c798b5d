package unnamed;

/** A request to the photos backend for an account's backup eligibility; the account travels as a call option. */
public final class EligibilityRequest extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EligibilityRequest DEFAULT_INSTANCE = new EligibilityRequest();

    static {
        ProtoMessage2.registerDefaultInstance(EligibilityRequest.class, DEFAULT_INSTANCE);
    }

    private EligibilityRequest() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EligibilityRequest();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(EligibilityRequest.class);
            default:
                return null;
        }
    }
}
