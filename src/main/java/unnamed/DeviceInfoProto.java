package unnamed;

/** A device's info as sent to the other phone or the server: client type and hardware. */
public final class DeviceInfoProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceInfoProto DEFAULT_INSTANCE = new DeviceInfoProto();

    static {
        ProtoMessage2.registerDefaultInstance(DeviceInfoProto.class, DEFAULT_INSTANCE);
    }

    public int bitField;
    public int clientType;
    public HardwareInfo hardware;

    private DeviceInfoProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DeviceInfoProto();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DeviceInfoProto.class);
            default:
                return null;
        }
    }
}
