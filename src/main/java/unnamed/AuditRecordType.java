package unnamed;

/** The type of an audit record, sent beside the records it describes. */
public final class AuditRecordType extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditRecordType DEFAULT_INSTANCE;

    static {
        AuditRecordType instance = new AuditRecordType();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditRecordType.class, instance);
    }

    private AuditRecordType() {
    }


    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditRecordType();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.getDefaultInstanceOf(AuditRecordType.class);
            default -> null;
        };
    }
}
