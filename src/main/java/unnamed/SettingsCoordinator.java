package unnamed;

/**
 * Holds what the settings screens coordinate: the scope value, the settings store, the feature
 * flags and the consent state store (ProviderFactory2 kind 2). No file calls a member of it.
 */
public final class SettingsCoordinator {
    public final Object scope;
    public final SettingsStore settingsStore;
    public final FeatureFlags featureFlags;
    public final ConsentStateStore consentStateStore;

    public SettingsCoordinator(Object scope, SettingsStore settingsStore, FeatureFlags featureFlags, ConsentStateStore consentStateStore) {
        this.scope = scope;
        this.settingsStore = settingsStore;
        this.featureFlags = featureFlags;
        this.consentStateStore = consentStateStore;
    }
}
