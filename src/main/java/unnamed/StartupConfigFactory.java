package unnamed;

/**
 * The startup configuration: what the provider in its optional binding gives. No file shows a default
 * for an absent binding, so get() then throws IllegalStateException.
 */
public final class StartupConfigFactory implements Provider<StartupConfig> {
    private final javax.inject.Provider<?> optionalConfig;

    public StartupConfigFactory(javax.inject.Provider<?> optionalConfig) {
        this.optionalConfig = optionalConfig;
    }

    @Override
    public StartupConfig get() {
        Object config = OptionalProviders.providedOrNull(optionalConfig);
        if (config == null) {
            throw new IllegalStateException("no default startup configuration");
        }
        return (StartupConfig) config;
    }
}
