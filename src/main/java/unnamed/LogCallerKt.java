package unnamed;

/** Makes the {@link LogSite} that a statement names. */
public final class LogCallerKt {
  private LogCallerKt() {}

  public static LogSite caller(String className, String methodName, int line, String fileName) {
    return new LogSite(className, methodName, line, fileName);
  }

  public static LogSite of(String className, String methodName, int line, String fileName) {
    return new LogSite(className, methodName, line, fileName);
  }
}
