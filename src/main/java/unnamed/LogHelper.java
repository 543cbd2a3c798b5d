package unnamed;

/** Writes a message with its call site and cause through a started log statement. */
public final class LogHelper {
  private LogHelper() {}

  public static void logWithCause(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    api.withCause(cause).withInjectedLogSite(className, methodName, line, file).log(message);
  }
}
