package unnamed;

/** A provider of one value; see {@link AppScope}. */
public interface Provider2<T> extends BaseProvider<T> {
}
