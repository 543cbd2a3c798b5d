/*
 * Adapts an ExecutorDelegate to a listening executor service. execute sends each task to an
 * executor held in a lazy value, built from a DelegatingSupplier bound to this instance.
 * Termination and shutdown calls go straight to the delegate instead, so tasks and lifecycle can
 * involve different objects.
 */
package unnamed;
import kotlin.LazyKt;
import kotlin.Lazy;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class LazyExecutorService extends AbstractListeningExecutorService {

    private final Lazy executor;
    public final ExecutorDelegate delegate;

    /** Creates a new LazyExecutorService. */
    public LazyExecutorService(ExecutorDelegate delegate) {
        this.delegate = delegate;
        // The executor that runs tasks is resolved on first use.
        this.executor = LazyKt.lazy(new DelegatingSupplier(this, 7));
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        // getClass() serves as a null check: a null unit throws NullPointerException here rather
        // than inside the delegate.
        unit.getClass();
        return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public void execute(Runnable runnable) {
        // A null task is rejected the same way, before the lazy executor is resolved.
        runnable.getClass();
        ((Executor) executor.getValue()).execute(runnable);
    }

    @Override
    public boolean isShutdown() {
        // delegate must be a ShutdownState, or this throws ClassCastException.
        return ((ShutdownState) delegate).shutdown;
    }

    @Override
    public boolean isTerminated() {
        return delegate.isTerminated();
    }

    @Override
    public void shutdown() {
        delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
        return delegate.shutdownNow();
    }
}
