package unnamed;

/**
 * The network configuration: what the provider in its optional binding gives. No file shows a default
 * for an absent binding, so get() then throws IllegalStateException.
 */
public final class NetworkConfigFactory implements Provider<NetworkConfig> {
    private final javax.inject.Provider<?> optionalConfig;

    public NetworkConfigFactory(javax.inject.Provider<?> optionalConfig) {
        this.optionalConfig = optionalConfig;
    }

    @Override
    public NetworkConfig get() {
        Object config = OptionalProviders.providedOrNull(optionalConfig);
        if (config == null) {
            throw new IllegalStateException("no default network configuration");
        }
        return (NetworkConfig) config;
    }
}
