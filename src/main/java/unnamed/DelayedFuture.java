package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * A task scheduled for later (ActivityLauncher.schedule): completes with null once the task has run,
 * or with the task's error. guess: in no file; LandingPeer only waits for it (FuturesMixin-style
 * listen through PermissionChecker.listen).
 */
public final class DelayedFuture extends CompletableFuture<Object> {
    /** The scheduler for launchers that were handed no scheduling executor. */
    static final ScheduledExecutorService SCHEDULER = Executors.newSingleThreadScheduledExecutor(task -> {
        Thread thread = new Thread(task, "DelayedFuture");
        thread.setDaemon(true);
        return thread;
    });

    static DelayedFuture schedule(ScheduledExecutorService scheduler, Runnable task, long delay, TimeUnit unit) {
        DelayedFuture future = new DelayedFuture();
        scheduler.schedule(() -> {
            try {
                task.run();
                future.complete(null);
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        }, delay, unit);
        return future;
    }
}
