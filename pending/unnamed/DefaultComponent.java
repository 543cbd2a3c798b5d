/*
 * Supplies one config holder per component from a provider created once over
 * ConfigDefaults.defaultHolder, and a new DuplicateDetector on each request.
 */
package unnamed;

public final class DefaultComponent implements ConfigHolderProvider, DefaultsProvider, SettingsProvider, FeatureProvider {
    final Provider2 providerRef = CachingProviders.memoize(ConfigDefaults.defaultHolder);

    @Override
    public final ConfigHolder getConfigHolder() {
        return (ConfigHolder) this.providerRef.get();
    }

    @Override
    public final DuplicateDetector createDuplicateDetector() {
        // Each call builds a fresh detector with 0, so callers never share one.
        return new DuplicateDetector(0);
    }
}
