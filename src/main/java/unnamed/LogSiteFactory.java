package unnamed;

/** Makes the {@link LogSite} that a statement names. */
public final class LogSiteFactory {
  private LogSiteFactory() {}

  public static LogSite create(String className, String methodName, int line, String fileName) {
    return new LogSite(className, methodName, line, fileName);
  }
}
