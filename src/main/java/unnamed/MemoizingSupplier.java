package unnamed;

import java.util.function.Supplier;

/** A value worked out once, on first use, by the supplier it was made with (see {@link LazySuppliers#c}). */
public final class MemoizingSupplier<T> implements Supplier<T> {
    private Supplier<T> supplier;
    private T value;

    MemoizingSupplier(Supplier<T> supplier) {
        this.supplier = supplier;
    }

    /** The value; the supplier runs on the first call only. */
    public final synchronized T a() {
        if (supplier != null) {
            value = supplier.get();
            supplier = null;
        }
        return value;
    }

    public final T value() {
        return a();
    }

    @Override
    public final T get() {
        return a();
    }
}
