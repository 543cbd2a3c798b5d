/*
 * Holds one action together with a scheduled executor and whatever future was scheduled for it, so
 * that future can be cancelled later.
 */
package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;

public final class CancellableTask {
    public final ScheduledExecutorService executor;
    public ScheduledFuture<?> scheduledTask;
    public final Runnable action;

    public CancellableTask(Runnable action) {
        this.action = action;
        this.executor = Executors.newScheduledPool(1, 9);
    }

    public final void cancelTask() {
        ScheduledFuture<?> task = this.scheduledTask;
        if (task != null) {
            // Cancels with interruption and clears the field, so a second call does nothing.
            task.cancel(true);
            this.scheduledTask = null;
        }
    }
}
