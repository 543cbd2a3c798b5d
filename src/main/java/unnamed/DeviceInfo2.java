/*
 * Message with a platform number and three strings, starting at zero and empty. The default
 * instance is created once in the static block and passed to qej.O, and a() returns it, new
 * instances, builders or the field table.
 */
package unnamed;

public final class DeviceInfo2 extends qej implements MessageLiteOrBuilder {
    public static final DeviceInfo2 DEFAULT_INSTANCE;
    public int platform_;
    public String name_ = "";
    public String model_ = "";
    public String serial_ = "";

    static {
        DeviceInfo2 deviceInfo2 = new DeviceInfo2();
        DEFAULT_INSTANCE = deviceInfo2;
        qej.O(DeviceInfo2.class, deviceInfo2);
    }

    private DeviceInfo2() {
    }

    public static DeviceInfo2 getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Returns the stored number as it is, with no mapping to an enum.
     */
    public final int getPlatform() {
        return platform_;
    }

    // Per-message operations requested by the message runtime, selected by index.
    @Override
    protected final Object a(int method, Object arg) {
        // The index is shifted by one: method 3 gives the field table, method 7 gives the qej.K
        // result, and other values give null.
        switch (method - 1) {
            case 2:
                Object[] fieldInfo = {"", "", "", ""};
                DeviceInfo2 deviceInfo2 = DEFAULT_INSTANCE;
                return new RawMessageInfo(deviceInfo2, "", fieldInfo);
            case 3:
                return new DeviceInfo2();
            case 4:
                return new RepeatedFieldMessageBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return qej.K(DeviceInfo2.class);
            default:
                return null;
        }
    }
}
