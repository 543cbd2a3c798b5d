package unnamed;

/** What code outside the graph reads from the app's component for tracing: the tracer. */
public interface TracerEntryPoint {
  TraceCategory tracer();
}
