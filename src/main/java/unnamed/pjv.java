package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class pjv extends LevelLogger {
  public pjv(String name) {
    super(name);
  }
}
