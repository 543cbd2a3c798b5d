package unnamed;

/** The host device of an audit record: another device by its id, or this device itself. */
public final class HostDevice extends ProtoMessage2 implements MessageOrBuilder {
    public static final HostDevice DEFAULT_INSTANCE;

    static {
        HostDevice instance = new HostDevice();
        DEFAULT_INSTANCE = instance;
        ProtoMessage2.registerDefaultInstance(HostDevice.class, instance);
    }

    private HostDevice() {
    }

    public int bitField0;
    public String hostId = "";
    public boolean self;

    @Override
    protected final Object dynamicMethod(int method, Object arg) {
        return switch (method - 1) {
            case 2 -> new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{});
            case 3 -> new HostDevice();
            case 4 -> new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5 -> DEFAULT_INSTANCE;
            case 6 -> ProtoMessage2.newParser(HostDevice.class);
            default -> null;
        };
    }
}
