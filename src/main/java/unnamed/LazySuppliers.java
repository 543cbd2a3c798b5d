package unnamed;

import java.util.function.Supplier;

/** Makes values that are worked out once, when first asked for. */
public final class LazySuppliers {
    private LazySuppliers() {
    }

    public static <T> MemoizingSupplier<T> c(Supplier<T> supplier) {
        return new MemoizingSupplier<>(supplier);
    }
}
