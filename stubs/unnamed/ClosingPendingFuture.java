// Stand-in for Guava's ClosingFuture, under the name the code gives it: a future step chain whose values
// (and whatever the steps hand to the closer) stay open until the chain's final future completes.
package unnamed;

import java.util.concurrent.Executor;

public final class ClosingPendingFuture<V> {
    private final FluentPendingFuture<V> future;
    private final DeferredCloser closer;

    private ClosingPendingFuture(FluentPendingFuture<V> future, DeferredCloser closer) {
        this.future = future;
        this.closer = closer;
    }

    /** A chain over source whose value, when it is AutoCloseable, is closed (on closeExecutor) when the chain ends. */
    public static <V> ClosingPendingFuture<V> from(ListenableFuture<V> source, Executor closeExecutor) {
        DeferredCloser closer = new DeferredCloser();
        FluentPendingFuture<V> registered =
                FluentPendingFuture.from(source)
                        .transform(
                                value -> {
                                    if (value instanceof AutoCloseable) {
                                        closer.a((AutoCloseable) value, closeExecutor);
                                    }
                                    return value;
                                },
                                Runnable::run);
        return new ClosingPendingFuture<>(registered, closer);
    }

    /** The next step: function of the closer and this step's value, run on executor. */
    @SuppressWarnings("unchecked")
    public <T> ClosingPendingFuture<T> transform(CloserFunction function, Executor executor) {
        return new ClosingPendingFuture<>(
                future.transform(value -> {
                    try {
                        return (T) function.apply(closer, value);
                    } catch (Exception e) {
                        throw ClosingPendingFuture.<RuntimeException>rethrow(e);
                    }
                }, executor),
                closer);
    }

    /** Throws e as it is (the step's own failure, checked or not). */
    @SuppressWarnings("unchecked")
    private static <X extends Throwable> X rethrow(Throwable e) throws X {
        throw (X) e;
    }

    /** Ends the chain (finishToFuture): the last step's future; once it completes, every held resource is closed. */
    public FluentPendingFuture<V> build() {
        future.addListener(closer::closeAll, Runnable::run);
        return future;
    }
}
