package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class Logger3 extends ClassNameLogger {
  /** The logger of the import controller's resource map, which other classes log through. */
  public static final Logger3 LOGGER =
      new Logger3("com/google/android/apps/restore/osmigration/controller/importcontroller/ResourceNodeMap");

  public Logger3(String name) {
    super(name);
  }

  public static Logger3 forClassName(String className) {
    return new Logger3(className);
  }

  public static Logger3 forName(String className) {
    return new Logger3(className);
  }

  public static Logger3 getLogger() {
    return new Logger3(callerClassName());
  }

  public static Logger3 getLogger(String className) {
    return new Logger3(className);
  }

  public static Logger3 i(String className) {
    return new Logger3(className);
  }

  public static Logger3 forClass(String className) {
    return new Logger3(className);
  }

  public static Logger3 create(String className) {
    return new Logger3(className);
  }

  public static Logger3 forInjectedClassName(String className) {
    return new Logger3(className);
  }

  public static Logger3 forPath(String className) {
    return new Logger3(className);
  }

  public static Logger3 forClass(Class<?> type) {
    return new Logger3(type.getName());
  }
}
