package unnamed;

import kotlin.Result;
import kotlin.ResultKt;

/**
 * kotlin.Result as Kotlin callers see it. Result is an inline class: Java holds it as the value
 * itself, or a Result.Failure holding the exception.
 */
public final class Results {
  private Results() {}

  /** Result.failure(exception). */
  public static Object createFailure(Throwable exception) {
    return ResultKt.createFailure(exception);
  }

  /** exceptionOrNull: the exception of a failure, else null. */
  public static Throwable exceptionOrNull(Object result) {
    return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
  }
}
