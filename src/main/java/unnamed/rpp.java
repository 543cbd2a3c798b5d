package unnamed;

/** A factory: a provider that builds its value from other providers. */
public interface rpp<T> extends rpu<T> {
}
