package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs work off the main thread, on a pool that all instances share (the list differs' kinds 6
 * to 8 compute their diffs there).
 */
public final class BackgroundExecutor implements Executor {
    private static final ExecutorService POOL = Executors.newCachedThreadPool(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor");
        thread.setDaemon(true);
        return thread;
    });

    public BackgroundExecutor() {
    }

    public BackgroundExecutor(int kind) {
    }

    @Override
    public void execute(Runnable runnable) {
        POOL.execute(runnable);
    }

    private static final ScheduledExecutorService TIMER = Executors.newSingleThreadScheduledExecutor(runnable -> {
        Thread thread = new Thread(runnable, "BackgroundExecutor-timer");
        thread.setDaemon(true);
        return thread;
    });

    /** The runnables that wait for their delay, each with its scheduled run. */
    private final Map<Runnable, ScheduledFuture<?>> waiting = new ConcurrentHashMap<>();

    /** Runs runnable on the pool once delayMillis have passed, unless it is cancelled first. */
    public void scheduleWithDelay(long delayMillis, Runnable runnable) {
        waiting.compute(runnable, (key, previous) -> TIMER.schedule(() -> {
            if (waiting.remove(runnable) != null) {
                execute(runnable);
            }
        }, delayMillis, TimeUnit.MILLISECONDS));
    }

    /** Drops runnable if it still waits for its delay; one that already ran is left alone. */
    public void cancel(Runnable runnable) {
        ScheduledFuture<?> pending = waiting.remove(runnable);
        if (pending != null) {
            pending.cancel(false);
        }
    }
}
