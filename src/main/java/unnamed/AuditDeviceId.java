package unnamed;

/** A device as an audit record names it: its local device id and the host device it is connected to. */
public final class AuditDeviceId extends ProtoMessage2 implements MessageOrBuilder {
    public static final AuditDeviceId DEFAULT_INSTANCE;

    static {
        AuditDeviceId instance = new AuditDeviceId();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(AuditDeviceId.class, instance);
    }

    private AuditDeviceId() {
    }

    public int bitField0;
    public LocalDeviceId localDeviceId;
    public HostDevice connectedDevice;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new AuditDeviceId();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(AuditDeviceId.class);
            default -> null;
        };
    }
}
