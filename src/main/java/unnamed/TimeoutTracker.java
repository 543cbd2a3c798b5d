package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/**
 * One restartable timeout: schedule runs the task after the delay unless cancel comes first, and
 * scheduling again replaces the pending task. The migration managers time the smart-device
 * completion and the Wi-Fi reconnection with it, the iPhone Wi-Fi transport its heartbeat.
 */
public final class TimeoutTracker {
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> pending;

    public TimeoutTracker(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    public final synchronized void schedule(Runnable task, long delayMillis) {
        cancel();
        this.pending = this.executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    public final synchronized void cancel() {
        if (this.pending != null) {
            this.pending.cancel(false);
            this.pending = null;
        }
    }
}
