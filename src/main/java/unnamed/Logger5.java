package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class Logger5 extends Logger2 {
  public Logger5(String name) {
    super(name);
  }
}
