/*
 * Builds an ImporterSelector from the factory and registry providers, passed on unresolved, and a
 * DefaultDestinationSelector fetched from configProvider on each get(); configProvider must be a
 * DestinationSelectorProvider.
 */
package unnamed;

public final class ImportersProvider implements Provider {
    private final Provider2 factoryProvider;
    private final Provider2 registryProvider;
    private final Provider2 configProvider;

    public ImportersProvider(Provider2 factoryProvider, Provider2 registryProvider, Provider2 configProvider) {
        this.factoryProvider = factoryProvider;
        this.registryProvider = registryProvider;
        this.configProvider = configProvider;
    }

    @Override
    public final ImporterSelector get() {
        DefaultDestinationSelector params = ((DestinationSelectorProvider) this.configProvider).get();
        return new ImporterSelector(this.factoryProvider, this.registryProvider, params);
    }
}
