package unnamed;

/** This device's id in an audit record. */
public final class LocalDeviceId extends ProtoMessage2 implements MessageOrBuilder {
    public static final LocalDeviceId DEFAULT_INSTANCE;

    static {
        LocalDeviceId instance = new LocalDeviceId();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(LocalDeviceId.class, instance);
    }

    private LocalDeviceId() {
    }

    public int bitField0;
    public String deviceId = "";

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new LocalDeviceId();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(LocalDeviceId.class);
            default -> null;
        };
    }
}
