/*
 * Holds one scoped provider over HostValueFactory.INSTANCE and returns its value, cast to
 * ProviderValue, from getProviderValue.
 */
package unnamed;

public final class ProviderHolder implements ProviderSource, ProviderSink, FeatureProvider {
    final Provider2 valueProvider = Providers.scoped(HostValueFactory.INSTANCE);

    @Override
    public final ProviderValue getProviderValue() {
        return (ProviderValue) this.valueProvider.get();
    }
}
