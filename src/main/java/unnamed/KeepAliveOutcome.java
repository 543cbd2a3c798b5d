package unnamed;

/**
 * A keep-alive handle that holds no binding, so closing it releases nothing. Its reason tells why
 * no binding was held: 2 when the keep-alive feature is disabled, 3 when binding the controller
 * failed; NONE is the handle of a section that never asked for one.
 */
public final class KeepAliveOutcome implements AutoCloseable {
    public static final KeepAliveOutcome NONE = new KeepAliveOutcome(0);

    public final int reason;

    public KeepAliveOutcome(int reason) {
        this.reason = reason;
    }

    @Override
    public final void close() {
    }
}
