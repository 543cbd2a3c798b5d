package unnamed;

/**
 * Exposes a single provider built from OwnerValueFactory.INSTANCE.
 */
public final class ProviderHolderB implements EntryPoint, ValueConsumer, FeatureProvider {
    final Provider2 valueProvider = Providers.scoped(OwnerValueFactory.INSTANCE);

    @Override
    public final ProviderValue getProviderValue() {
        return (ProviderValue) this.valueProvider.get();
    }
}
