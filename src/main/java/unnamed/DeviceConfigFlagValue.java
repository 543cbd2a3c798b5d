package unnamed;

/** A flag default message of the app's settings library: the device configuration a filter reads. */
public final class DeviceConfigFlagValue extends qej implements MessageLiteOrBuilder {
    public static final DeviceConfigFlagValue a = new DeviceConfigFlagValue();

    static {
        O(DeviceConfigFlagValue.class, a);
    }

    private DeviceConfigFlagValue() {
    }

    @Override
    protected final Object a(int methodToCall, Object args) {
        switch (methodToCall - 1) {
            case 2:
                return new RawMessageInfo(a, "", new Object[0]);
            case 3:
                return new DeviceConfigFlagValue();
            case 4:
                return new RepeatedFieldMessageBuilder<>(a);
            case 5:
                return a;
            case 6:
                return K(DeviceConfigFlagValue.class);
            default:
                return null;
        }
    }
}
