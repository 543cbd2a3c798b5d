package unnamed;

/**
 * Opens the spans of a component's trace with the attributes its scope gives them. kind and code
 * say where the span was opened (as the callers pass them); a span shows under its name.
 */
public final class TraceManager {
    /** A span on this thread, ended when closed. */
    public TraceSpan openSpan(String name, TraceAttributes attributes, int kind, int code) {
        return new TraceSpan(name);
    }

    /** The span of the startup trace that began at startMillis (startNanos); it opens now, as a section cannot be backdated. */
    public TraceSpan openTimedSpan(TraceAttributes attributes, long startMillis, long startNanos, int kind, int code) {
        return TraceSpan.start(code, "Startup");
    }

    /** A span that may be closed on another thread. */
    public AsyncTraceSpan openAsyncSpan(String name, TraceAttributes attributes, int kind, int code) {
        return new AsyncTraceSpan(name);
    }
}
