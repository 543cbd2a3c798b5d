package unnamed;

/**
 * Options of a cloud device list request (DevicesLiveData): the device cap (c), flags for what to
 * include (d to h) and a preselected parent id (i); b holds the has-bits.
 */
public final class DeviceListOptions extends qpt implements MessageLiteOrBuilder {
    public int b;
    public int c;
    public boolean d;
    public boolean e;
    public boolean f;
    public boolean g;
    public boolean h;
    public String i = "";

    public static final DeviceListOptions a;

    static {
        DeviceListOptions options = new DeviceListOptions();
        a = options;
        qpt.O(DeviceListOptions.class, options);
    }

    private DeviceListOptions() {
    }

    @Override
    protected final Object a(int method, Object arg) {
        switch (method - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[]{"", "", "", "", "", "", "", ""});
            case 3:
                return new DeviceListOptions();
            case 4:
                return new qpn<>(a);
            case 5:
                return a;
            case 6:
                return qpt.K(DeviceListOptions.class);
            default:
                return null;
        }
    }
}
