package unnamed;

/**
 * The battery configuration: what the provider in its optional binding gives. No file shows a default
 * for an absent binding, so get() then throws IllegalStateException.
 */
public final class BatteryConfigFactory implements Provider<BatteryConfig> {
    private final javax.inject.Provider<?> optionalConfig;

    public BatteryConfigFactory(javax.inject.Provider<?> optionalConfig) {
        this.optionalConfig = optionalConfig;
    }

    @Override
    public BatteryConfig get() {
        Object config = OptionalProviders.providedOrNull(optionalConfig);
        if (config == null) {
            throw new IllegalStateException("no default battery configuration");
        }
        return (BatteryConfig) config;
    }
}
