package unnamed;

/** One active trace: its span, which TraceProvider.logTrace prints. */
// guess: written from its one reader (CrashTraceReporter)
public final class TraceEntry {
    public final Object span;

    public TraceEntry(Object span) {
        this.span = span;
    }
}
