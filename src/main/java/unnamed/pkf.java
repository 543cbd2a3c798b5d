package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class pkf extends GoogleLogger {
  public pkf(String name) {
    super(name);
  }

  public static pkf i(String className) {
    return new pkf(className);
  }

  public static pkf forInjectedClassName(String className) {
    return new pkf(className);
  }
}
