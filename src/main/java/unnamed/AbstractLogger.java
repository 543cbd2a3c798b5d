package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class AbstractLogger extends BaseLogger {
  public AbstractLogger(String name) {
    super(name);
  }
}
