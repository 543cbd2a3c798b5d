package unnamed;

/**
 * A class's logger, and helpers that write a message with its call site and cause through a
 * started statement; see {@link BaseLogger}.
 */
public class ErrorLogger extends TagLogger {
  public ErrorLogger(String name) {
    super(name);
  }

  public static ErrorLogger create() {
    return new ErrorLogger(callerClassName());
  }

  public static void logException(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  public static void logWithCause(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  public static void logError(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  public static void logFailure(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  public static void report(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  public static void log(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  public static void d(
      LogBuilder api, String message, String className, String methodName, int line, String file, Throwable cause) {
    LogHelper.logWithCause(api, message, className, methodName, line, file, cause);
  }

  /** The message for a service that is not the type its injector was made for. */
  public static String describeInjectionError(Object service, Class<?> expected, String prefix) {
    return prefix + service.getClass().getName();
  }
}
