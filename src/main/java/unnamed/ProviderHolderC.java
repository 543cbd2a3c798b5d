/*
 * Returns the value of one scoped provider over ListenerValueFactory.INSTANCE. Each call to
 * createDuplicateDetector builds a new DuplicateDetector with argument 0.
 */
package unnamed;

public final class ProviderHolderC implements ValueSource, ValueSink, ValueListener, FeatureProvider {
    final Provider2 valueProvider = Providers.scoped(ListenerValueFactory.INSTANCE);

    @Override
    public final ProviderValue getProviderValue() {
        return (ProviderValue) this.valueProvider.get();
    }

    @Override
    public final DuplicateDetector createDuplicateDetector() {
        return new DuplicateDetector(0);
    }
}
