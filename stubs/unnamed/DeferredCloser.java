// Stand-in for Guava's ClosingFuture.DeferredCloser, under the name the code gives it: keeps the
// resources handed to it, each with the executor that is to close it.
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

public final class DeferredCloser {
    private final List<AutoCloseable> closeables = new ArrayList<>();
    private final List<Executor> executors = new ArrayList<>();

    /** Registers closeable, to be closed on executor when the closer closes. */
    public final synchronized void a(AutoCloseable closeable, Executor executor) {
        closeables.add(closeable);
        executors.add(executor);
    }
    /** Closes every registered resource on its executor, the latest first; a failing close does not stop the rest. */
    final void closeAll() {
        List<AutoCloseable> toClose;
        List<Executor> on;
        synchronized (this) {
            toClose = new ArrayList<>(closeables);
            on = new ArrayList<>(executors);
            closeables.clear();
            executors.clear();
        }
        for (int i = toClose.size() - 1; i >= 0; i--) {
            AutoCloseable closeable = toClose.get(i);
            on.get(i).execute(() -> {
                try {
                    closeable.close();
                } catch (Exception ignored) {
                    // Guava's closer only logs a failed close.
                }
            });
        }
    }
}
