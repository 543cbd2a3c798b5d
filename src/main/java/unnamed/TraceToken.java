package unnamed;

/** A span under the name that some callers give it; see {@link TraceSpan}. */
public class TraceToken extends TraceSpan {
  public TraceToken(String name) {
    super(name);
  }
}
