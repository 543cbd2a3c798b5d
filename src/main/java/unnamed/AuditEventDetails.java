package unnamed;

/** The details that an audit event carries: the consent screen's primitive data (presence bit 4). */
public final class AuditEventDetails extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditEventDetails DEFAULT_INSTANCE;

    static {
        AuditEventDetails instance = new AuditEventDetails();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditEventDetails.class, instance);
    }

    private AuditEventDetails() {
    }

    public int bitField0;
    public ConsentPrimitiveData primitiveData;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditEventDetails();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditEventDetails.class);
            default -> null;
        };
    }
}
