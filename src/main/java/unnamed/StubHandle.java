package unnamed;

/** A handle that records nothing, handed out in place of a span when tracing is off; closing it does nothing. */
public final class StubHandle implements CloseableHandle {
    /** Which caller made it (kept for debugging only). */
    public final int kind;

    public StubHandle(int kind) {
        this.kind = kind;
    }

    @Override
    public void close() {
    }
}
