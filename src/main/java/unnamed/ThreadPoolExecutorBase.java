package unnamed;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/** A thread pool that carries the name its threads are given (the pool's prefix). */
public abstract class ThreadPoolExecutorBase extends ThreadPoolExecutor {
    /** Idle threads above the core size stop after this long (in the pool's time unit). */
    private static final long KEEP_ALIVE = 60L;

    private final String threadName;

    protected ThreadPoolExecutorBase(String threadName, int corePoolSize, int maximumPoolSize, TimeUnit unit,
            BlockingQueue<Runnable> workQueue, ThreadFactory threadFactory) {
        super(corePoolSize, maximumPoolSize, KEEP_ALIVE, unit, workQueue, threadFactory);
        this.threadName = threadName;
    }

    public final String getThreadName() {
        return threadName;
    }
}
