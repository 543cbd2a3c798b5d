package unnamed;

import java.util.function.Supplier;

/**
 * A binding of the app graph (AppComponent) built by a construction the graph writes out at its
 * field: get() builds anew on each call (wrap it in CachingProviders.cached for a singleton).
 */
public final class SupplierProvider<T> implements Provider<T> {
    private final Supplier<T> supplier;

    public SupplierProvider(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    @Override
    public T get() {
        return supplier.get();
    }
}
