package unnamed;

/**
 * A supplier: cn() hands out the current value (a flag, a logger, a scheduled export).
 */
public interface CurrentValueSupplier<T> {
    T cn();
}
