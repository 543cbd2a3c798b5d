package unnamed;

/** An optional binding of the dependency graph: a value of type T that may be left unbound. */
public interface OptionalValue<T> {
    /** The bound value, or defaultValue when the binding is left unbound. */
    T orElse(T defaultValue);
}
