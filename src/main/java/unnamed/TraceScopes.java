package unnamed;

/** Opens and ends spans; see {@link TraceSpan}. */
public final class TraceScopes {
  private TraceScopes() {}

  public static TraceSpanScope beginSpan(int id, String name) {
    return new TraceSpanScope(name);
  }

  public static void exitSection() {
    TraceSpan.endCurrent();
  }
}
