/*
 * Holds one FeatureFlagsImpl inside a ConfigWrapper built at construction; get returns the wrapped
 * value cast to FeatureFlags5.
 */
package unnamed;

public final class FeatureFlagProvider implements ConfigHolder3 {
    public static final FeatureFlagProvider INSTANCE = new FeatureFlagProvider();
    private final ConfigHolder3 delegate;

    public FeatureFlagProvider() {
        FeatureFlagsImpl impl = new FeatureFlagsImpl();
        this.delegate = new ConfigWrapper(impl);
    }

    @Override // unnamed.ConfigHolder3
    public final FeatureFlags5 get() {
        return (FeatureFlags5) ((ConfigWrapper) this.delegate).value;
    }
}
