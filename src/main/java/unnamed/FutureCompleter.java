package unnamed;

/** Completes its {@link GuardedFuture} once: with a value, a failure, or by cancelling it. */
public final class FutureCompleter {
    public final GuardedFuture future = new GuardedFuture();
    /** Set by a caller that asked to cancel the work behind this completer. */
    public boolean cancelRequested;

    public final boolean set(Object value) {
        return future.future.set(value);
    }

    public final boolean setException(Throwable failure) {
        return future.future.setException(failure);
    }

    public final boolean cancel() {
        return future.future.cancel(true);
    }
}
