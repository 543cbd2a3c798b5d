package unnamed;

/** The outermost span of a traced piece of startup; the spans opened inside it end with it. */
public final class TraceSession extends TraceSpan {
  public TraceSession(String name) {
    super(name);
  }
}
