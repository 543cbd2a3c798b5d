package unnamed;

/** A factory that builds a new value on each get(). */
public interface Factory<T> extends Provider<T> {
}
