package unnamed;

/** Where a log statement stands in the code: class, method, line and file. */
public final class LogSite {
  public final String className;
  public final String methodName;
  public final int line;
  public final String fileName;

  public static LogSite injected(String className, String methodName, int line, String fileName) {
    return new LogSite(className, methodName, line, fileName);
  }

  public LogSite(String className, String methodName, int line, String fileName) {
    this.className = className;
    this.methodName = methodName;
    this.line = line;
    this.fileName = fileName;
  }
}
