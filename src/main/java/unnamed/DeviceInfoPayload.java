package unnamed;

/** A payload with a device's info and capabilities. */
public final class DeviceInfoPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceInfoPayload defaultInstance = new DeviceInfoPayload();
    public static final DeviceInfoPayload DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(DeviceInfoPayload.class, defaultInstance);
    }

    private DeviceInfoPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DeviceInfoPayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceInfoPayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presentFields;
    public DeviceInfoProto deviceInfo;
    public ProtoList capabilities = ProtobufArrayList.EMPTY_LIST;
}
