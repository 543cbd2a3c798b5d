package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * Runs actions after a delay on its executor and can cancel every action that has not run yet, so
 * a screen that replaces its content drops the follow-ups of what it replaced.
 */
public final class DelayedRunner {
    private final ScheduledExecutorService executor;
    private final List<ScheduledFuture<?>> pending = new ArrayList<>();

    public DelayedRunner(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Schedules action to run once delayMillis from now. */
    public synchronized void runDelayed(Runnable action, long delayMillis) {
        pending.removeIf(ScheduledFuture::isDone);
        pending.add(executor.schedule(action, delayMillis, TimeUnit.MILLISECONDS));
    }

    /** Cancels every scheduled action that has not started. */
    public synchronized void cancelAll() {
        for (ScheduledFuture<?> future : pending) {
            future.cancel(false);
        }
        pending.clear();
    }
}
