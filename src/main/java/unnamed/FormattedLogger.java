package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class FormattedLogger extends AppLogger {
  public FormattedLogger(String name) {
    super(name);
  }

  public static FormattedLogger forClassName(String className) {
    return new FormattedLogger(className);
  }
}
