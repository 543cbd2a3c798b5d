/*
 * Holds a device identity of two String fields next to the count field. Both Strings are set in
 * their declarations, so they are non-null on every instance. The static block registers the one
 * default instance, and dynamicMethod returns it, a new instance, a builder or the parser by
 * request code.
 */
package unnamed;

public final class DeviceIdentityMessage extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceIdentityMessage DEFAULT_INSTANCE;
    public int count;
    public String deviceName = "";
    public String deviceId = "";

    static {
        DeviceIdentityMessage message = new DeviceIdentityMessage();
        DEFAULT_INSTANCE = message;
        ProtoMessage2.registerDefaultInstance(DeviceIdentityMessage.class, message);
    }

    private DeviceIdentityMessage() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        // Code 3 builds the schema with three plain entries, one for each field.
        switch (i - 1) {
            case 0:
                return null;
            case 1:
                return null;
            case 2:
                return new RawMessageInfo(DEFAULT_INSTANCE, "", new Object[]{"", "", ""});
            case 3:
                return new DeviceIdentityMessage();
            case 4:
                return new MessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return ProtoMessage2.newParser(DeviceIdentityMessage.class);
            default:
                return null;
        }
    }
}
