package unnamed;

/** Reads the kotlin.Result values that suspended calls return: a value, or a failure. */
public final class Failures {
  private Failures() {}

  /** The exception of a failed result, or null for a value. */
  public static Throwable exceptionOrNull(Object result) {
    return result instanceof kotlin.Result.Failure ? ((kotlin.Result.Failure) result).exception : null;
  }

  public static Throwable exceptionOf(Object result) {
    return exceptionOrNull(result);
  }

  public static Throwable of(Object result) {
    return exceptionOrNull(result);
  }

  public static boolean isSuccess(Object result) {
    return !(result instanceof kotlin.Result.Failure);
  }
}
