package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class Logger extends Logger6 {
  public Logger(String name) {
    super(name);
  }

  public static Logger forName(String className) {
    return new Logger(className);
  }

  public static Logger forClassName(String className) {
    return new Logger(className);
  }

  public static Logger forEnclosingClass() {
    return new Logger(callerClassName());
  }

  public static Logger forInjectedClassName(String className) {
    return new Logger(className);
  }

  public static Logger getLogger(String className) {
    return new Logger(className);
  }

  public static Logger create(String className) {
    return new Logger(className);
  }

  public static Logger i(String className) {
    return new Logger(className);
  }

  public static Logger forClass(String className) {
    return new Logger(className);
  }

  /** Writes {@code message} under {@code tag}, as android.util.Log does. */
  public static void d(String tag, String message) {
    android.util.Log.println(android.util.Log.DEBUG, tag, message);
  }

  /** Writes {@code message} under {@code tag}, as android.util.Log does. */
  public static void w(String tag, String message) {
    android.util.Log.println(android.util.Log.WARN, tag, message);
  }

  /** Writes {@code message} under {@code tag}, as android.util.Log does. */
  public static void e(String tag, String message) {
    android.util.Log.println(android.util.Log.ERROR, tag, message);
  }
}
