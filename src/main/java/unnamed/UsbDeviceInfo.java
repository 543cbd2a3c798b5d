package unnamed;

/** The USB vendor (bit 1) and product (bit 2) ids of a device, as a device session logs them. */
public final class UsbDeviceInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbDeviceInfo DEFAULT_INSTANCE = new UsbDeviceInfo();
    public int bitField0;
    public int vendorId;
    public int productId;

    private UsbDeviceInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbDeviceInfo();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(UsbDeviceInfo.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(UsbDeviceInfo.class, DEFAULT_INSTANCE);
    }
}
