package unnamed;

/** Logger writing under a fixed tag. */
public class TaggedLogger extends Logger {
  public TaggedLogger(String tag) {
    super(tag);
  }
}
