/*
 * Message with three strings, an int code, an int bitField0 and a DataSizeInfo reference. It
 * dispatches numbered requests and registers its default like the others.
 */
package unnamed;

public final class DeviceDataUpdate extends ProtoMessage2 implements MessageLiteOrBuilder {
    public int bitField0;
    public String name;
    public int code;
    public DataSizeInfo device;
    public String token;
    public String message;

    private DeviceDataUpdate() {
        // All three strings are made non-empty-safe here, while the DataSizeInfo field is left
        // null.
        this.name = "";
        this.token = "";
        this.message = "";
    }

    @Override // ProtoMessage2
    protected final Object dynamicMethod(int methodId, Object arg0) {
        switch (methodId - 1) {
            case 2:
                // This reuses FieldTypes.toggleCodeVerifier, the same object ToggleState2 puts in
                // its own list.
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", "", FieldTypes.toggleCodeVerifier, "", "", ""});
            case 3:
                return new DeviceDataUpdate();
            case 4:
                return new MessageBuilder(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.parserFor(DeviceDataUpdate.class);
            default:
                return null;
        }
    }

    public static final DeviceDataUpdate defaultInstance = new DeviceDataUpdate();

    static {
        ProtoMessage2.registerDefaultInstance(DeviceDataUpdate.class, defaultInstance);
    }
}
