package unnamed;

/** The device data backup consent on the opt-in screen: whether it was on at first. */
public final class DeviceConsentResult extends ProtoMessage2 implements MessageLiteOrBuilder {
    public static final DeviceConsentResult defaultInstance = new DeviceConsentResult();
    public static final DeviceConsentResult DEFAULT_INSTANCE = defaultInstance;
    public int presenceBits;
    public boolean initiallyEnabled;
    public boolean selected;

    static {
        ProtoMessage2.registerDefaultInstance(DeviceConsentResult.class, defaultInstance);
    }

    private DeviceConsentResult() {
    }

    @Override
    protected final Object dynamicMethod(int i, Object obj) {
        switch (i - 1) {
            case 3:
                return new DeviceConsentResult();
            case 4:
                return new ProtoBuilder<>(defaultInstance);
            case 5:
                return defaultInstance;
            case 6:
                return ProtoMessage2.newParser(DeviceConsentResult.class);
            default:
                return null;
        }
    }
}
