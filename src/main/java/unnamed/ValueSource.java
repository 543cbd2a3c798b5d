package unnamed;

/** An entry point of a generated component (ProviderHolderC) that hands out the component's scoped ProviderValue. */
// guess: ValueSupplier's one member under the name ProviderHolderC implements (as ProviderSource for ProviderHolder)
public interface ValueSource extends ValueSupplier {
}
