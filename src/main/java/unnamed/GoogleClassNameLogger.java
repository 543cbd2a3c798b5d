package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class GoogleClassNameLogger extends GoogleLogger {
  public GoogleClassNameLogger(String name) {
    super(name);
  }

  public static GoogleClassNameLogger i(String className) {
    return new GoogleClassNameLogger(className);
  }

  public static GoogleClassNameLogger forInjectedClassName(String className) {
    return new GoogleClassNameLogger(className);
  }
}
