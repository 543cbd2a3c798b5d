package unnamed;

import android.util.Log;

/**
 * A source of active traces for the crash reporter (CrashTraceReporter reads each provider's traces,
 * a TraceRegistry, when the app crashes on the main thread, and logs each trace's span).
 */
// guess: written from its one reader (CrashTraceReporter: the traces field and logTrace(span, level))
public final class TraceProvider {
    /** The provider's active traces (a TraceRegistry). */
    public final Object traces;

    public TraceProvider(Object traces) {
        this.traces = traces;
    }

    /** Writes a trace's span to the log at the given priority, under the trace manager's tag. */
    public static void logTrace(Object span, int priority) {
        Log.println(priority, "trace_manager", String.valueOf(span));
    }
}
