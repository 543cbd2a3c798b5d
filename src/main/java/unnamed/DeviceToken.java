package unnamed;

/** The peer-to-peer device token the source sends with REQUEST_SUPPORTED_TYPES. */
public final class DeviceToken extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceToken defaultInstance = new DeviceToken();
    public int bitField;
    public ProtoBytes token = qou.d;

    static {
        ProtoMessage2.registerDefaultInstance(DeviceToken.class, defaultInstance);
    }

    private DeviceToken() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DeviceToken();
            case 4:
                return new Builder();
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceToken.class);
            default:
                return null;
        }
    }

    public static final DeviceToken DEFAULT_INSTANCE = defaultInstance;

    /** A new builder typed as this message's own (the base's newBuilder() is an instance method). */
    public static Builder builder() {
        return new Builder();
    }

    /** This message's builder under its own name. */
    public static final class Builder extends ProtoBuilder<DeviceToken> {
        Builder() {
            super(DeviceToken.defaultInstance);
        }
    }
}
