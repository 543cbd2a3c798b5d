package unnamed;

/** Device details read by the restore flow. */
public final class DeviceDetails extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceDetails defaultInstance = new DeviceDetails();
    public static final DeviceDetails DEFAULT_INSTANCE = defaultInstance;

    static {
        ProtoMessage2.registerDefaultInstance(DeviceDetails.class, defaultInstance);
    }

    private DeviceDetails() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DeviceDetails();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceDetails.class);
            default:
                return null;
        }
    }

    // Fields that the callers read and write under these names.
    public boolean suppressWorkProfilePrompt;
}
