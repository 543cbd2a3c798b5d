package unnamed;

/** A value computed on first get() and then kept. */
public interface rnm<T> {
    T get();
}
