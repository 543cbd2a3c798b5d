package unnamed;

/** The USB transport feature flag: enabled, and enabled over USB. */
public final class UsbFlagMessage extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final UsbFlagMessage defaultInstance = new UsbFlagMessage();
    public static final UsbFlagMessage DEFAULT_INSTANCE = defaultInstance;
    public int bitField0_;
    public boolean enabled;
    public boolean usbEnabled;

    static {
        ProtoMessage2.registerDefaultInstance(UsbFlagMessage.class, defaultInstance);
    }

    private UsbFlagMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new UsbFlagMessage();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(UsbFlagMessage.class);
            default:
                return null;
        }
    }
}
