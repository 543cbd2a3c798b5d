package unnamed;

/**
 * The app's own supplier: get() hands out a value, made on each call unless the implementation
 * keeps it. It can stand where a CurrentValueSupplier or a ConfigHolder3 (for memoizing) is wanted.
 */
public interface Supplier<T> extends ConfigHolder3<T>, CurrentValueSupplier<T> {
    @Override
    T get();

    @Override
    default T cn() {
        return get();
    }
}
