/*
 * Factory whose a() casts the held supplier to FlagSource and wraps the result of its b() in a new
 * RestoreFeatures on every call, with nothing cached.
 */
package unnamed;

public final class BooleanFlagSupplier implements DaggerFactory {
    private final Provider2 supplier;

    public BooleanFlagSupplier(Provider2 supplier) {
        this.supplier = supplier;
    }

    @Override
    public final RestoreFeatures a() {
        return new RestoreFeatures(((FlagSource) this.supplier).b());
    }
}
