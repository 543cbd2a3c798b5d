package unnamed;

/** An optional binding of the dependency graph: a value of type T that may be left unbound. */
public interface OptionalValue<T> {
    /** The bound value, or defaultValue when the binding is left unbound. */
    T orElse(T defaultValue);

    /** The bound value, or null when the binding is left unbound (Guava's orNull). */
    default T orNull() {
        return orElse(null);
    }
}
