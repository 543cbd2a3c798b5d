package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

/** A one-shot timer on a scheduled executor: scheduling again first cancels the pending run. */
public final class RestartableTimer {
    private final ScheduledExecutorService executor;
    private ScheduledFuture<?> pending;

    public RestartableTimer(ScheduledExecutorService executor) {
        this.executor = executor;
    }

    /** Runs task after delayMillis, in place of any run still pending. */
    public synchronized void schedule(Runnable task, long delayMillis) {
        cancel();
        pending = executor.schedule(task, delayMillis, TimeUnit.MILLISECONDS);
    }

    /** Cancels the pending run, if any; a run already started finishes. */
    public synchronized void cancel() {
        if (pending != null) {
            pending.cancel(false);
            pending = null;
        }
    }
}
