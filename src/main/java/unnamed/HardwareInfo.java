package unnamed;

/** The hardware part of a device's info: the named device (brand, model, device), a oneof. */
public final class HardwareInfo extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final HardwareInfo DEFAULT_INSTANCE = new HardwareInfo();

    static {
        ProtoMessage2.registerDefaultInstance(HardwareInfo.class, DEFAULT_INSTANCE);
    }

    public NamedMessage device;
    /** The oneof case: 1 when device is set. */
    public int deviceCase;

    private HardwareInfo() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new HardwareInfo();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(HardwareInfo.class);
            default:
                return null;
        }
    }
}
