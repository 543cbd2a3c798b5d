package unnamed;

/**
 * The USB link as the target phone reports it: connected, the connection type, power role and
 * accessory mode (enum numbers), and whether devices hang on it (bit 32).
 */
public final class UsbLinkStatus extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbLinkStatus DEFAULT_INSTANCE = new UsbLinkStatus();
    public int bitField0;
    public boolean connected;
    public int connectionType;
    public int powerRole;
    public boolean accessoryMode;
    public boolean hasDevices;

    private UsbLinkStatus() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbLinkStatus();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(UsbLinkStatus.class);
            default:
                return null;
        }
    }

    static {
        ProtoMessage2.registerDefaultInstance(UsbLinkStatus.class, DEFAULT_INSTANCE);
    }
}
