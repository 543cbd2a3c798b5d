package unnamed;

/** The details of an audited event: its event code. */
public final class AuditDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditDetails DEFAULT_INSTANCE;

    static {
        AuditDetails instance = new AuditDetails();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditDetails.class, instance);
    }

    private AuditDetails() {
    }

    public int bitField0;
    public int eventCode;
    public AuditEventDetails details;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditDetails();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditDetails.class);
            default -> null;
        };
    }
}
