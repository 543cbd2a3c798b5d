/*
 * Protobuf-lite message carrying a name string and a private int length, registered with the
 * runtime through a shared default instance. Its a method answers runtime selectors with schema
 * info, a new empty message, a builder, the default instance or the K result.
 */
package unnamed;

public final class DeviceNameInfo extends GeneratedMessageLite implements MessageLiteOrBuilder {

    public static final DeviceNameInfo DEFAULT_INSTANCE = new DeviceNameInfo();
    private int length_;
    /**
     * Starts as the empty string rather than null, so a fresh message reads as having an empty
     * name.
     */
    public String name_ = "";

    static {
        GeneratedMessageLite.registerDefaultInstance(DeviceNameInfo.class, DEFAULT_INSTANCE);
    }

    private DeviceNameInfo() {
    }

    // Dispatch on the runtime's method selector, which is offset by one.
    @Override
    protected final Object a(int method, Object arg) {
        // Selector 3 reaches case 2, whose schema array has two entries; selector 1 or 2 returns
        // null.
        switch (method - 1) {
            case 2:
                Object[] objects = new Object[]{"", ""};
                return new RawMessageInfo(DEFAULT_INSTANCE, "", objects);
            case 3:
                return new DeviceNameInfo();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return GeneratedMessageLite.K(DeviceNameInfo.class);
            default:
                return null;
        }
    }
}
