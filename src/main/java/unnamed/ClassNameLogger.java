package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class ClassNameLogger extends Logger {
  public ClassNameLogger(String name) {
    super(name);
  }

  public static ClassNameLogger i(String className) {
    return new ClassNameLogger(className);
  }
}
