package unnamed;

/** A factory of one type of value; see {@link AppScope}. */
public interface Provider<T> extends DaggerFactory<T> {
}
