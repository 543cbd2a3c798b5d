package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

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
}
