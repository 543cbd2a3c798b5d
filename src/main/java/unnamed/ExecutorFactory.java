package unnamed;

import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * Makes the app's executors. Their threads run at the given priority (9, or 10 for background;
 * see {@link NamedThreadFactory}); a pool keeps as many threads as the device has cores and lets
 * idle ones end.
 */
public final class ExecutorFactory {
    private static final AtomicInteger poolCount = new AtomicInteger();

    /** The shared pool for background work (priority 10). */
    public static final ThreadPoolExecutor BACKGROUND_EXECUTOR = create(10);

    /** A scheduled executor of corePoolSize threads. */
    public static ScheduledExecutorService create(int corePoolSize, int threadPriority) {
        return ScheduledExecutorFactory.newScheduledExecutor(corePoolSize, threadPriority);
    }

    public static ScheduledExecutorService newScheduledExecutor(int corePoolSize, int threadPriority) {
        return create(corePoolSize, threadPriority);
    }

    /** A scheduled executor of spec's threads whose submit gives ListenableFutures. */
    public static ListeningExecutorService newListeningExecutor(ExecutorSpec spec) {
        return ListeningExecutors.listeningDecorator(newScheduledExecutor(spec.threads, spec.priority));
    }

    public static ScheduledExecutorService getScheduledExecutor(int corePoolSize, int threadPriority) {
        return create(corePoolSize, threadPriority);
    }

    /** A pool of threads at the given priority. */
    public static ThreadPoolExecutor create(int threadPriority) {
        int threads = Math.max(2, Runtime.getRuntime().availableProcessors());
        ThreadPoolExecutor executor = new ThreadPoolExecutor(threads, threads, 60L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<>(),
                NamedThreadFactory.create("pixelmigrate-monolith-executor*" + poolCount.getAndIncrement() + "*", threadPriority));
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }

    public static ThreadPoolExecutor newFixedPool(int threadPriority) {
        return create(threadPriority);
    }

    public static ThreadPoolExecutor newExecutor(int threadPriority) {
        return create(threadPriority);
    }

    public static ThreadPoolExecutor newThreadPoolExecutor(int threadPriority) {
        return create(threadPriority);
    }
}
