package unnamed;

/** Futures from callback-style work. */
public final class AsyncTasks {
    private AsyncTasks() {
    }

    /** A future that the resolver's work completes; a failure to start the work fails the future. */
    public static ListenableFuture submit(CompleterResolver resolver) {
        FutureCompleter completer = new FutureCompleter();
        try {
            resolver.attachCompleter(completer);
        } catch (Exception e) {
            completer.setException(e);
        }
        return completer.future;
    }
}
