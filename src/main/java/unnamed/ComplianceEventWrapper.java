package unnamed;

/** Wraps a compliance event; eventCase tells its kind. */
public final class ComplianceEventWrapper extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final ComplianceEventWrapper defaultInstance = new ComplianceEventWrapper();
    public static final ComplianceEventWrapper DEFAULT_INSTANCE = defaultInstance;
    public Object event;
    public int eventCase;

    static {
        ProtoMessage2.registerDefaultInstance(ComplianceEventWrapper.class, defaultInstance);
    }

    private ComplianceEventWrapper() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new ComplianceEventWrapper();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(ComplianceEventWrapper.class);
            default:
                return null;
        }
    }
}
