package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class Logger6 extends LoggerFactory {
  public Logger6(String name) {
    super(name);
  }

  public static Logger6 forClassName(String className) {
    return new Logger6(className);
  }

  public static Logger6 i(String className) {
    return new Logger6(className);
  }

  public static Logger6 forName(String className) {
    return new Logger6(className);
  }

  public static Logger6 getLogger(String className) {
    return new Logger6(className);
  }

  public static Logger6 forInjectedClassName(String className) {
    return new Logger6(className);
  }

  public static Logger6 create(String className) {
    return new Logger6(className);
  }
}
