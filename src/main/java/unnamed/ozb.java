package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class ozb extends Logger {
  public ozb(String name) {
    super(name);
  }

  public static ozb i(String className) {
    return new ozb(className);
  }
}
