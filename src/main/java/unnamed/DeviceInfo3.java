/*
 * Message type with four strings and a flags int. The static block creates the shared default and
 * hands it to qej.O, and a returns objects keyed by an int code.
 */
package unnamed;

public final class DeviceInfo3 extends qej implements MessageLiteOrBuilder {
    public int flags;
    public static final DeviceInfo3 DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new DeviceInfo3();
        qej.O(DeviceInfo3.class, DEFAULT_INSTANCE);
    }

    private DeviceInfo3() {
    }

    @Override
    protected final Object a(final int n, final Object o) {
        switch (n - 1) {
            default: {
                return null;
            }
            case 5: {
                return DeviceInfo3.DEFAULT_INSTANCE;
            }
            case 4: {
                return new RepeatedFieldMessageBuilder<>(DeviceInfo3.DEFAULT_INSTANCE);
            }
            case 3: {
                return new DeviceInfo3();
            }
            case 2: {
                // Five entries, matching the five non-static fields.
                return new RawMessageInfo(DeviceInfo3.DEFAULT_INSTANCE, "", new Object[]{"", "", "", "", ""});
            }
            case 6: {
                return qej.K(DeviceInfo3.class);
            }
        }
    }

    {
        // The declarations below carry no initializers, so the four strings stay "" after this
        // block runs rather than becoming null.
        this.model = "";
        this.manufacturer = "";
        this.osVersion = "";
        this.serialNumber = "";
    }

    public String model;
    public String manufacturer;
    public String osVersion;
    public String serialNumber;
}
