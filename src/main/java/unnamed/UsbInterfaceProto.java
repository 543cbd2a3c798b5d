package unnamed;

/** One interface of a USB configuration: name, protocol, class, subclass and its endpoints. */
public final class UsbInterfaceProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbInterfaceProto defaultInstance = new UsbInterfaceProto();
    public static final UsbInterfaceProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String name = "";
    public int protocol;
    public int interfaceClass;
    public int subclass;
    public ProtoList<UsbEndpointProto> endpoints = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(UsbInterfaceProto.class, defaultInstance);
    }

    private UsbInterfaceProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbInterfaceProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UsbInterfaceProto.class);
            default:
                return null;
        }
    }
}
