package unnamed;

/**
 * What a device can do in the consent and transfer flows: sent by the source phone in its device
 * info, and provided on this phone to the consent screens, which ask it before they offer a
 * choice.
 */
public final class DeviceCapabilities extends ProtoMessage2 implements MessageOrBuilder {
    public static final DeviceCapabilities DEFAULT_INSTANCE = new DeviceCapabilities();
    public boolean supported;
    public boolean cpopConsent;
    public boolean dynamicConsent;
    public boolean preloadConsent;
    public boolean enabled;

    private DeviceCapabilities() {
    }

    static {
        registerDefaultInstance(DeviceCapabilities.class, DEFAULT_INSTANCE);
    }

    @Override
    protected final Object dynamicMethod(int i, Object arg) {
        switch (i - 1) {
            case 3:
                return new DeviceCapabilities();
            case 4:
                return new ProtoBuilder<>(DEFAULT_INSTANCE);
            case 5:
                return DEFAULT_INSTANCE;
            case 6:
                return newParser(DeviceCapabilities.class);
            default:
                return null;
        }
    }

    public final boolean isSupported() {
        return supported;
    }

    public final boolean supportsCpopConsent() {
        return cpopConsent;
    }

    public final boolean usesDynamicConsent() {
        return dynamicConsent;
    }

    public final boolean supportsPreloadConsent() {
        return preloadConsent;
    }

    public final boolean isEnabled() {
        return enabled;
    }
}
