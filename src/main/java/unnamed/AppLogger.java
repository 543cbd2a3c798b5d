package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class AppLogger extends LevelLogger {
  public AppLogger(String name) {
    super(name);
  }

  public static AppLogger forClassName(String className) {
    return new AppLogger(className);
  }

  public static AppLogger getLogger(String className) {
    return new AppLogger(className);
  }

  public static AppLogger forName(String className) {
    return new AppLogger(className);
  }

  public static AppLogger forEnclosingClass() {
    return new AppLogger(callerClassName());
  }
}
