package unnamed;

/** A value computed on first get() and then kept. */
public interface DaggerLazy<T> {
    T get();
}
