package unnamed;

/** An entry point of a generated component (ProviderHolder) that hands out the component's scoped ProviderValue. */
// guess: ValueSupplier's one member under the name ProviderHolder implements
public interface ProviderSource extends ValueSupplier {
}
