package unnamed;

/** A factory: a provider that builds its value from other providers. */
public interface DaggerFactory<T> extends Provider2<T> {
}
