package unnamed;

/** A provider of one value; see {@link AppScope}. */
public interface rpu<T> extends Provider2<T> {
}
