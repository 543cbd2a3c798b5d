package unnamed;

/** One endpoint of a USB interface: its direction and transfer type. */
public final class UsbEndpointProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbEndpointProto defaultInstance = new UsbEndpointProto();
    public static final UsbEndpointProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public int direction;
    public int type;

    static {
        ProtoMessage2.registerDefaultInstance(UsbEndpointProto.class, defaultInstance);
    }

    private UsbEndpointProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbEndpointProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UsbEndpointProto.class);
            default:
                return null;
        }
    }
}
