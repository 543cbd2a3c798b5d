package unnamed;

/** A class's logger under one of the names that the code gives it; see {@link BaseLogger}. */
public class oyr extends pjv {
  public oyr(String name) {
    super(name);
  }
}
