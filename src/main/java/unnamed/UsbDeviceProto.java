package unnamed;

/** A USB device as the logs describe it: vendor and product ids, class, subclass, protocol, names and its configurations. */
public final class UsbDeviceProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbDeviceProto defaultInstance = new UsbDeviceProto();
    public static final UsbDeviceProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int vendorId;
    public int productId;
    public int deviceProtocol;
    public int deviceClass;
    public int deviceSubclass;
    public String productName = "";
    public String manufacturerName = "";
    public ProtoList<UsbConfigProto> configurations = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(UsbDeviceProto.class, defaultInstance);
    }

    private UsbDeviceProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbDeviceProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UsbDeviceProto.class);
            default:
                return null;
        }
    }
}
