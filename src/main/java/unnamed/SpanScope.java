package unnamed;

/** A span under the name that some callers give it; see {@link TraceSpan}. */
public class SpanScope extends TraceSpan {
  public SpanScope(String name) {
    super(name);
  }
}
