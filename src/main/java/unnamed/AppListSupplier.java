package unnamed;

/**
 * The encoded default of one more message flag of a registrar (a second series of kinds), selected by {@code kind}. This copy of
 * the app carries no encoded default for these flags, so it supplies none, and the flag reads as
 * the empty message of its type that {@link FlagFactory#ofProvider} pairs with it.
 */
public final class AppListSupplier implements SupplierFunction0 {
    public final int kind;

    public AppListSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return null;
    }
}
