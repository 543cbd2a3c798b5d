package unnamed;

/**
 * Traces a fragment's lifecycle callbacks: beginTrace opens a span that Tracing.endTrace closes,
 * beginDetachTrace a span that the caller closes itself.
 */
public final class FragmentCallbacksTraceManager {
    private final String name;

    public FragmentCallbacksTraceManager(Object fragment) {
        this.name = fragment.getClass().getSimpleName();
    }

    public void beginTrace() {
        new TraceSpan(name);
    }

    /** beginTrace under its shrunk name. */
    public void i() {
        beginTrace();
    }

    /** beginDetachTrace under its shrunk name. */
    public CloseableHandle b() {
        return beginDetachTrace();
    }

    public TraceScope beginDetachTrace() {
        return new TraceScope(name + "#onDetach");
    }
}
