/*
 * Builds a new ExporterSelector on each get() from three inputs: a freshly built
 * ExportersFactoryImpl, the fallback provider passed through unresolved, and a ConfigLookup from
 * the destination selector provider.
 */
package unnamed;

public final class ExportersFactoryInputsProvider implements InstanceProvider {
    private final Provider2 implProvider;
    private final Provider2 fallbackProvider;
    private final Provider2 selectorProvider;

    public ExportersFactoryInputsProvider(Provider2 implProvider, Provider2 fallbackProvider, Provider2 selectorProvider) {
        this.implProvider = implProvider;
        this.fallbackProvider = fallbackProvider;
        this.selectorProvider = selectorProvider;
    }

    @Override
    public final ExporterSelector get() {
        return new ExporterSelector(((ExportersFactoryImplProvider) this.implProvider).get(), this.fallbackProvider, ((DestinationSelectorProvider) this.selectorProvider).get());
    }
}
