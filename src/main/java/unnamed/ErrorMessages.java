package unnamed;

import androidx.activity.ComponentActivity;

/** Messages and error chaining shared by the generated activity components and traced fragments. */
public final class ErrorMessages {
  private ErrorMessages() {}

  /** The message for an activity that is not the host its injected peer was made for. */
  public static String wrongActivityMessage(ComponentActivity activity, Class<?> expected) {
    return ErrorLogger.describeInjectionError(activity, expected, "Attempt to inject a Activity wrapper of type ");
  }

  /** Attaches {@code suppressed} to {@code error}, so the first failure is the one that propagates. */
  public static void addSuppressed(Throwable error, Throwable suppressed) {
    if (error != suppressed) {
      error.addSuppressed(suppressed);
    }
  }
}
