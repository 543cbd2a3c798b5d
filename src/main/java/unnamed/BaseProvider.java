package unnamed;

/** A provider of one value; see {@link AppScope}. */
public interface BaseProvider<T> extends AppScope<T> {
}
