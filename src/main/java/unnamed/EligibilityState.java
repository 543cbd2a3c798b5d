package unnamed;

/** An eligibility status's state; the app's code reads none of its fields. */
public final class EligibilityState extends ProtoMessage2 implements MessageOrBuilder {
    public static final EligibilityState DEFAULT_INSTANCE = new EligibilityState();

    static {
        registerDefaultInstance(EligibilityState.class, DEFAULT_INSTANCE);
    }

    private EligibilityState() {
    }

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[0]);
            case 3:
                return new EligibilityState();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return parserFor(EligibilityState.class);
            default:
                return null;
        }
    }
}
