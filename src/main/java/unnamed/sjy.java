package unnamed;

/** A value made on first request and kept (a lazy provider); see {@link AppScope}. */
public interface sjy<T> extends AppScope<T> {
}
