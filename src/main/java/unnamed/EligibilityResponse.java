package unnamed;

/** The photos backend's answer on backup eligibility; bit 1 of bitField marks eligible as set. */
public final class EligibilityResponse extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final EligibilityResponse DEFAULT_INSTANCE = new EligibilityResponse();
    public int bitField;
    public boolean eligible;

    static {
        ProtoMessage2.registerDefaultInstance(EligibilityResponse.class, DEFAULT_INSTANCE);
    }

    private EligibilityResponse() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new EligibilityResponse();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(EligibilityResponse.class);
            default:
                return null;
        }
    }
}
