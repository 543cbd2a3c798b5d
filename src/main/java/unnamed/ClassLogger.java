package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class ClassLogger extends Logger3 {
  public ClassLogger(String name) {
    super(name);
  }

  public static ClassLogger forPath(String className) {
    return new ClassLogger(className);
  }

  public static ClassLogger forClassName(String className) {
    return new ClassLogger(className);
  }

  public static ClassLogger forClass(String className) {
    return new ClassLogger(className);
  }

  public static ClassLogger getLogger(String className) {
    return new ClassLogger(className);
  }

  public static ClassLogger forClassPath(String className) {
    return new ClassLogger(className);
  }

  public static ClassLogger create(String className) {
    return new ClassLogger(className);
  }
}
