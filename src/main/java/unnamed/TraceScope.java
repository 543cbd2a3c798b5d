package unnamed;

/** A span under the name that some callers give it; see {@link TraceSpan}. */
public class TraceScope extends TraceSpan {
  public TraceScope(String name) {
    super(name);
  }

  /** Ends the innermost open span of this thread. */
  public static void exit() {
    endCurrent();
  }
}
