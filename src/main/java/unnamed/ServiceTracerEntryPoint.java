package unnamed;

import java.util.Set;

/** What a service reads from the app's component for tracing: the tracer and its interceptors. */
public interface ServiceTracerEntryPoint {
  TraceCategory tracer();

  Set interceptors();
}
