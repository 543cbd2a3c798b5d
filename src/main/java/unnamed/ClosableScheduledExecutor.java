/*
 * Scheduled executor that passes every scheduled task through TaskDecorators.wrap and shuts down
 * through HashUtils.closeExecutor on close(), so it works with try-with-resources. Both
 * decorateTask overloads wrap the future, which already runs the given Runnable or Callable.
 */
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.RunnableScheduledFuture;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public final class ClosableScheduledExecutor extends ScheduledThreadPoolExecutor implements AutoCloseable {
    public ClosableScheduledExecutor(ThreadFactory threadFactory) {
        // With a core size of 1, scheduled tasks run one at a time on the factory's thread.
        super(1, threadFactory);
    }

    @Override
    public final void close() {
        HashUtils.closeExecutor(this);
    }

    @Override
    protected final RunnableScheduledFuture decorateTask(Runnable runnable, RunnableScheduledFuture runnableScheduledFuture) {
        return TaskDecorators.wrap(runnableScheduledFuture);
    }

    @Override
    protected final RunnableScheduledFuture decorateTask(Callable callable, RunnableScheduledFuture runnableScheduledFuture) {
        return TaskDecorators.wrap(runnableScheduledFuture);
    }
}
