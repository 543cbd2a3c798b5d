package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class LevelLogger extends AbstractLogger {
  public LevelLogger(String name) {
    super(name);
  }
}
