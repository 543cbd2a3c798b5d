package unnamed;

/** One configuration of a USB device: its name and interfaces. */
public final class UsbConfigProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbConfigProto defaultInstance = new UsbConfigProto();
    public static final UsbConfigProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    public String name = "";
    public ProtoList<UsbInterfaceProto> interfaces = EmptyProtoList.EMPTY;

    static {
        ProtoMessage2.registerDefaultInstance(UsbConfigProto.class, defaultInstance);
    }

    private UsbConfigProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbConfigProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UsbConfigProto.class);
            default:
                return null;
        }
    }
}
