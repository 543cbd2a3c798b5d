package unnamed;

import java.util.function.Supplier;

/**
 * A fragment's deferred lookup, chosen by kind.
 * guess: written from its one caller, WifiD2dUnsupportedFragment.stateSupplier (kind 1), which no
 * file reads yet; kind 1 supplies the migrate state that screen lays itself out from
 * (D2dMigrateState.findInstance, empty when none exists).
 */
public final class FragmentSupplier implements Supplier {
    private final int kind;
    public final Object fragment;

    public FragmentSupplier(Object fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 1:
                return D2dMigrateState.findInstance();
            default:
                throw new IllegalStateException("FragmentSupplier kind " + kind);
        }
    }
}
