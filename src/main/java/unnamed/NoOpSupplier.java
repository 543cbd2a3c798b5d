package unnamed;

import kotlin.Unit;

/**
 * The empty callback that stands where a caller gives none (an R8-merged class of such lambdas;
 * kind 8 is sendPayload's onCompleted): invoking it does nothing and returns Unit.
 */
public final class NoOpSupplier implements Supplier3 {
    private final int kind;

    public NoOpSupplier(int kind) {
        this.kind = kind;
    }

    @Override
    public final Object get() {
        return Unit.INSTANCE;
    }
}
