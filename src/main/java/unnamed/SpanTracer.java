package unnamed;

/**
 * Opens the trace span of a task's work (Session's traced precalculation frame,
 * CoroutineTask: "AcePrecalculationTask").
 */
// guess: a span is a trace section under the given name; the number is the caller's span id,
// which the platform trace has no place for
public final class SpanTracer {
    public TraceSection beginSpan(String name, int spanId) {
        return Tracing.beginSection(name);
    }
}
