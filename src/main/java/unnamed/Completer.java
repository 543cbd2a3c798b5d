package unnamed;

/** The completing side of a future that a callback or receiver settles (ResultFuture is one). */
public interface Completer {
  boolean complete(Object value);

  boolean completeExceptionally(Throwable cause);
}
