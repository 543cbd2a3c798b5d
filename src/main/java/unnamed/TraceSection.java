package unnamed;

/** A span under the name that some callers give it; see {@link TraceSpan}. */
public class TraceSection extends TraceSpan {
  public TraceSection(String name) {
    super(name);
  }
}
