package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

/**
 * The "Lite" executor (ProviderFactory3 kind 5, which nothing constructs): runs its tasks on the pool and
 * keeps the app-wide scheduler that delayed work waits on.
 */
public final class LiteExecutor implements Executor {
    public final ExecutorService delegate;
    public final ScheduledExecutorDelegate scheduler;

    public LiteExecutor(ExecutorService delegate, ScheduledExecutorDelegate scheduler) {
        this.delegate = delegate;
        this.scheduler = scheduler;
    }

    @Override
    public void execute(Runnable command) {
        delegate.execute(command);
    }
}
