package unnamed;

/** The span a service call runs in once the trace its intent carried is this thread's current one. */
public final class TraceAction extends TraceSpan {
  public TraceAction(int kind) {
    super(TraceState.current() != null ? TraceState.sectionName(TraceState.current().getName()) : "trace " + kind);
  }
}
