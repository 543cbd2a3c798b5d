package unnamed;

/**
 * Futures.addCallback without an executor: the callback is told, on the thread that completes the
 * future (DefaultFallback runs it directly), how the future ended.
 */
public final class FutureCallbacks {
    private FutureCallbacks() {}

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback) {
        FutureHelper.addCallback(future, callback, DefaultFallback.INSTANCE);
    }
}
