package unnamed;

/** A device's info and capabilities. */
public final class DeviceInfoMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceInfoMessage defaultInstance = new DeviceInfoMessage();
    public static final DeviceInfoMessage DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(DeviceInfoMessage.class, defaultInstance);
    }

    private DeviceInfoMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DeviceInfoMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceInfoMessage.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presentFields;
    public DeviceInfoProto deviceInfo;
    public ProtoList capabilities = ProtobufArrayList.EMPTY_LIST;
}
