package unnamed;

/** Why an import flow failed: its level and reason. */
public final class FailureDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final FailureDetails defaultInstance = new FailureDetails();
    public static final FailureDetails DEFAULT_INSTANCE = defaultInstance;
    public int bitField;
    public int levelCode;
    public int reasonCode;

    static {
        ProtoMessage2.registerDefaultInstance(FailureDetails.class, defaultInstance);
    }

    private FailureDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new FailureDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(FailureDetails.class);
            default:
                return null;
        }
    }
}
