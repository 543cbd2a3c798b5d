package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class LoggerFactory extends Logger5 {
  public LoggerFactory(String name) {
    super(name);
  }

  public static LoggerFactory create(String className) {
    return new LoggerFactory(className);
  }

  public static LoggerFactory getLogger(String className) {
    return new LoggerFactory(className);
  }

  public static LoggerFactory forClass(String className) {
    return new LoggerFactory(className);
  }
}
