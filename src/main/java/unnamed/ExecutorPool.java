package unnamed;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Background executors by kind: each kind (the restore-choice screen's storage reading uses 9)
 * gets one single-thread executor, made on first use and shared after, so work of one kind runs
 * in order off the main thread.
 */
public final class ExecutorPool {
    private static final Map<Integer, ExecutorService> POOLS = new ConcurrentHashMap<>();

    private ExecutorPool() {}

    public static Executor get(int kind) {
        return POOLS.computeIfAbsent(kind, k -> Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "ExecutorPool-" + k);
            thread.setDaemon(true);
            return thread;
        }));
    }
}
