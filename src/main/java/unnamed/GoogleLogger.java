package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class GoogleLogger extends ClassLogger {
  public GoogleLogger(String name) {
    super(name);
  }

  public static GoogleLogger forInjectedClassName(String className) {
    return new GoogleLogger(className);
  }

  public static GoogleLogger forEnclosingClass() {
    return new GoogleLogger(callerClassName());
  }
}
