package unnamed;

import java.util.List;

/** The traces that are active now (their TraceEntry items), as a trace provider keeps them. */
// guess: written from its one reader (CrashTraceReporter, which lists them when the app crashes)
public interface TraceRegistry {
    List getTraces();
}
