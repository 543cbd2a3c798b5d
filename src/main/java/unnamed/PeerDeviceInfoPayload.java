package unnamed;

/** A payload with the peer device's info and capabilities. */
public final class PeerDeviceInfoPayload extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final PeerDeviceInfoPayload defaultInstance = new PeerDeviceInfoPayload();
    public static final PeerDeviceInfoPayload DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(PeerDeviceInfoPayload.class, defaultInstance);
    }

    private PeerDeviceInfoPayload() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new PeerDeviceInfoPayload();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(PeerDeviceInfoPayload.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public int presentFields;
    public DeviceInfoProto deviceInfo;
    public ProtoList capabilities = ProtobufArrayList.EMPTY_LIST;
}
