package unnamed;

/** A span under the name that some callers give it; see {@link TraceSpan}. */
public class TraceSpanScope extends TraceSpan {
  public TraceSpanScope(String name) {
    super(name);
  }
}
