package unnamed;

/** A logger under a fixed tag, written to at once with printf-style calls; see {@link BaseLogger}. */
public class TagLogger extends GoogleClassNameLogger {
  public TagLogger(String tag) {
    super(tag);
  }

  /** A logger whose tag is {@code tag}, in the given group of tags. */
  public TagLogger(String group, String tag) {
    super(group + "/" + tag);
  }
}
