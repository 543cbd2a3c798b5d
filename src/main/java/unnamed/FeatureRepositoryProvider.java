package unnamed;

/**
 * Factory of the repository of the proactive assistance activity graph (ProactiveAssistantComponent) over
 * the app graph's feature config, feature flags and core bindings; RepositoryHolder wraps it.
 * No file shows what it builds, so get() throws IllegalStateException.
 */
public final class FeatureRepositoryProvider<T> implements Provider<T> {
    private final javax.inject.Provider<?> featureConfigProvider;
    private final javax.inject.Provider<?> featureFlagsProvider;
    private final javax.inject.Provider<?> coreProvider;

    public FeatureRepositoryProvider(javax.inject.Provider<?> featureConfigProvider, javax.inject.Provider<?> featureFlagsProvider, javax.inject.Provider<?> coreProvider) {
        this.featureConfigProvider = featureConfigProvider;
        this.featureFlagsProvider = featureFlagsProvider;
        this.coreProvider = coreProvider;
    }

    @Override
    public T get() {
        throw new IllegalStateException("unknown binding");
    }
}
