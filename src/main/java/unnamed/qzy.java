package unnamed;

/** A factory that builds its value from the providers it holds; see {@link AppScope}. */
public interface qzy<T> extends Provider<T> {
}
