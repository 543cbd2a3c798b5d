package unnamed;

/**
 * The encoded default of one message flag of a registrar, selected by {@code kind}. This copy of
 * the app carries no encoded default for these flags, so it supplies none, and the flag reads as
 * the empty message of its type that {@link FlagFactory#ofProvider} pairs with it.
 */
public final class PackageListSupplier implements SupplierFunction0 {
    public final int kind;

    public PackageListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
