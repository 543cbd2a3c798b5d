package unnamed;

/** Reads the kotlin.Result values that suspended calls return: a value, or a failure. */
public final class Failures {
  /** What a suspended call returned, as a boxed kotlin.Result holds it: a value or a failure. */
  public final Object value;

  public Failures(Object value) {
    this.value = value;
  }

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

  /** A value (or failure) boxed as kotlin.Result, as a function returning Result resumes with it. */
  public static Object box(Object value) {
    try {
      return kotlin.Result.class.getMethod("box-impl", Object.class).invoke(null, value);
    } catch (ReflectiveOperationException e) {
      throw new IllegalStateException(e);
    }
  }
}
