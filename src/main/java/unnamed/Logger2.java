package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class Logger2 extends AppLogger {
  public Logger2(String name) {
    super(name);
  }

  public static Logger2 i(String className) {
    return new Logger2(className);
  }

  public static Logger2 forClassName(String className) {
    return new Logger2(className);
  }

  public static Logger2 create(String className) {
    return new Logger2(className);
  }

  public static Logger2 forPath(String className) {
    return new Logger2(className);
  }

  public static Logger2 forName(String className) {
    return new Logger2(className);
  }
}
