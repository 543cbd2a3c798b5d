/*
 * Thread pool with no core threads and no thread limit, whose idle threads end after 60 units of
 * the given TimeUnit. After each task it flushes binder commands on older platforms, and close()
 * shuts it down through HashUtils.closeExecutor.
 */
package unnamed;

import android.os.Binder;
import android.os.Build;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class ClosableThreadPoolExecutor extends ThreadPoolExecutor implements AutoCloseable {
    public ClosableThreadPoolExecutor(TimeUnit timeUnit, BlockingQueue blockingQueue, ThreadFactory threadFactory) {
        super(0, Integer.MAX_VALUE, 60L, timeUnit, blockingQueue, threadFactory);
    }

    @Override
    protected final void afterExecute(Runnable runnable, Throwable th) {
        super.afterExecute(runnable, th);
        // Below API 31 (S) the worker thread's pending binder commands are flushed, the same check
        // TaskRunner2 makes for kind 1.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S) {
            Binder.flushPendingCommands();
        }
    }

    @Override
    public final void close() {
        HashUtils.closeExecutor(this);
    }
}
