package unnamed;

/**
 * A trace as the thread-trace helpers (ProtoHelpers.beginTraceTree/endTraceTree/isTracing) walk
 * it: its span name, the section name its root opens, its parent trace (null at the root) and the
 * thread it was recorded on (another thread makes it cross-thread).
 */
public interface TraceContext {
    String getName();

    String getSectionName();

    TraceContext getParent();

    Thread getThread();
}
