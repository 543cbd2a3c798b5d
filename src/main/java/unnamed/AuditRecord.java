package unnamed;

/** The record of an audited backup consent event: whose identity it is about and the consent it carries. */
public final class AuditRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditRecord DEFAULT_INSTANCE;

    static {
        AuditRecord instance = new AuditRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditRecord.class, instance);
    }

    private AuditRecord() {
    }

    public int bitField0;
    public int identityType;
    public AuditSubject consentPayload;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditRecord();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditRecord.class);
            default -> null;
        };
    }
}
