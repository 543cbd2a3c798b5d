package unnamed;

/**
 * Carries the current trace into work that runs later. Spans here live on the thread that opens
 * them (see {@link Tracing}), so there is nothing to carry and each task is handed back as given.
 */
public final class TracePropagation {
  private TracePropagation() {}

  public static Runnable wrap(Runnable runnable) {
    return runnable;
  }

  public static <T> T wrapCallable(T callable) {
    return callable;
  }

  public static <T> T wrapAsyncCallable(T callable) {
    return callable;
  }

  public static <T> T wrapFunction(T function) {
    return function;
  }

  public static <T> T wrapTransform(T function) {
    return function;
  }
}
