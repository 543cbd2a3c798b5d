package unnamed;

/** A USB device connection as the logs describe it; the session log holds one. */
public final class UsbConnectionProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbConnectionProto defaultInstance = new UsbConnectionProto();
    public static final UsbConnectionProto DEFAULT_INSTANCE = defaultInstance;
    public int bitField0;
    /** The open connection's file descriptor; bit 1 marks it set. */
    public int fileDescriptor;

    static {
        ProtoMessage2.registerDefaultInstance(UsbConnectionProto.class, defaultInstance);
    }

    private UsbConnectionProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbConnectionProto();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UsbConnectionProto.class);
            default:
                return null;
        }
    }
}
