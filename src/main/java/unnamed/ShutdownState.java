package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.FutureTask;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.TimeUnit;

/**
 * An executor service over a plain executor that keeps its own lifecycle: callbacks holds the
 * tasks that have not finished (each removes itself through TaskRunnable2 case 4), shutdown
 * refuses new work, and the service is terminated once it is shut down and callbacks is empty.
 */
public final class ShutdownState extends AbstractExecutorService implements ExecutorDelegate {
    private final Executor executor;
    public final Set callbacks = Collections.newSetFromMap(new ConcurrentHashMap<>());
    public volatile boolean shutdown;

    public ShutdownState(Executor executor) {
        this.executor = executor;
    }

    @Override
    public final void execute(Runnable command) {
        command.getClass();
        if (shutdown) {
            throw new RejectedExecutionException("Executor is shut down");
        }
        FutureTask task = new FutureTask<Void>(command, null) {
            @Override
            protected void done() {
                new TaskRunnable2(ShutdownState.this, this, 4, null).run();
                synchronized (ShutdownState.this) {
                    ShutdownState.this.notifyAll();
                }
            }
        };
        callbacks.add(task);
        try {
            executor.execute(task);
        } catch (RuntimeException e) {
            callbacks.remove(task);
            throw e;
        }
    }

    @Override
    public final void shutdown() {
        shutdown = true;
        synchronized (this) {
            notifyAll();
        }
    }

    /** Shuts down and cancels every unfinished task; the ones cancelled are returned. */
    @Override
    public final List<Runnable> shutdownNow() {
        shutdown();
        List<Runnable> cancelled = new ArrayList<>();
        for (Object callback : callbacks.toArray()) {
            if (((FutureTask) callback).cancel(true)) {
                cancelled.add((Runnable) callback);
            }
        }
        return cancelled;
    }

    @Override
    public final boolean isShutdown() {
        return shutdown;
    }

    @Override
    public final boolean isTerminated() {
        return shutdown && callbacks.isEmpty();
    }

    @Override
    public final synchronized boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
        long deadline = System.nanoTime() + unit.toNanos(timeout);
        while (!isTerminated()) {
            long left = deadline - System.nanoTime();
            if (left <= 0) {
                return false;
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return true;
    }
}
