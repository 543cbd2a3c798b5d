package unnamed;

/**
 * Hands on a SharedComponent's scoped value (its ProviderValue) to the bindings that take it
 * (the component's combined provider), as ValueBridge does for the scope.
 */
public final class ValueAdapter implements Provider<ProviderValue> {
    private final Provider2 valueProvider;

    public ValueAdapter(Provider2 valueProvider) {
        this.valueProvider = valueProvider;
    }

    @Override
    public ProviderValue get() {
        ProviderValue value = (ProviderValue) valueProvider.get();
        value.getClass();
        return value;
    }
}
