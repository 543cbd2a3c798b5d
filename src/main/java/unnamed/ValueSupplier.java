package unnamed;

/**
 * An entry point of a generated component that hands out the component's scoped ProviderValue.
 */
public interface ValueSupplier {
    ProviderValue getProviderValue();
}
