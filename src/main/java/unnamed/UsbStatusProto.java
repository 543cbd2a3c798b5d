package unnamed;

/** The USB side of a switchover's connection status: its state's number (bit 1). */
public final class UsbStatusProto extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbStatusProto DEFAULT_INSTANCE = new UsbStatusProto();
    public int bitField;
    public int status;

    private UsbStatusProto() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbStatusProto();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(UsbStatusProto.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(UsbStatusProto.class, DEFAULT_INSTANCE);
    }
}
