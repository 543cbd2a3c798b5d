/*
 * A message pairing an account name with a device id, both empty strings by default. bitField0_
 * records which were set (bit value 1 for the name, 2 for the id), so the has methods can tell an
 * explicitly set empty string from an unset one. dynamicMethod uses the same i - 1 dispatch as the
 * other messages here, and builder() starts from defaultInstance.
 */
package unnamed;

public final class DeviceAccountKey extends ProtoMessage2 implements ProtoMessageOrBuilder {
    public static final DeviceAccountKey defaultInstance = new DeviceAccountKey();
    public int bitField0_;
    public String accountName_ = "";
    public String deviceId_ = "";

    static {
        ProtoMessage2.registerDefaultInstance(DeviceAccountKey.class, defaultInstance);
    }

    private DeviceAccountKey() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 2:
                return new RawMessageInfo(defaultInstance, "", new Object[]{"", "", ""});
            case 3:
                return new DeviceAccountKey();
            case 4:
                return new MessageBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceAccountKey.class);
            default:
                return null;
        }
    }

    /**
     * Same object as defaultInstance, but assigned after the registration block in class
     * initialization order.
     */
    public static final DeviceAccountKey DEFAULT_INSTANCE = defaultInstance;

    public boolean hasAccountName() {
        // Example: after setAccountName alone, bitField0_ is 1, so this returns true while
        // hasDeviceId returns false.
        return (bitField0_ & 1) != 0;
    }

    public String getAccountName() {
        return accountName_;
    }

    public boolean hasDeviceId() {
        return (bitField0_ & 2) != 0;
    }

    public String getDeviceId() {
        return deviceId_;
    }

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<DeviceAccountKey> {
        Builder() {
            super(DeviceAccountKey.defaultInstance);
        }
    }
}
