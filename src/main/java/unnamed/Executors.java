package unnamed;

import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

/** The app's executor factory: scheduled pools whose threads run at a given priority. */
public final class Executors {
    private Executors() {
    }

    /** A scheduled pool of {@code threads} daemon threads running at {@code priority} (1-10). */
    public static ScheduledExecutorService newScheduledPool(int threads, int priority) {
        AtomicInteger count = new AtomicInteger();
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "scheduled-" + count.incrementAndGet());
            thread.setDaemon(true);
            thread.setPriority(Math.max(Thread.MIN_PRIORITY, Math.min(Thread.MAX_PRIORITY, priority)));
            return thread;
        };
        return new ScheduledThreadPoolExecutor(threads, factory);
    }
}
