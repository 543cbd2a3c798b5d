package unnamed;

/** What the audit client writes for a backup event: the event record, its details, and the local and remote devices. */
public final class AuditLogRecord extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditLogRecord DEFAULT_INSTANCE;

    static {
        AuditLogRecord instance = new AuditLogRecord();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditLogRecord.class, instance);
    }

    private AuditLogRecord() {
    }

    public int bitField0;
    public AuditRecord eventStatus;
    public AuditDetails interfaceType;
    public AuditDeviceId localDevice;
    public AuditDeviceId remoteDevice;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditLogRecord();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditLogRecord.class);
            default -> null;
        };
    }
}
