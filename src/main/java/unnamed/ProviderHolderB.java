/*
 * Builds the same scoped SharedValueFactory provider that SharedComponent builds as its
 * valueProvider. getProviderValue casts the provider's value to ProviderValue.
 */
package unnamed;

/**
 * Exposes a single provider built from SharedValueFactory.INSTANCE.
 */
public final class ProviderHolderB implements EntryPoint, ValueSupplier, FeatureProvider {
    final Provider2 valueProvider = Providers.scoped(SharedValueFactory.INSTANCE);

    @Override
    public final ProviderValue getProviderValue() {
        return (ProviderValue) this.valueProvider.get();
    }
}
