package unnamed;

import java.util.concurrent.ExecutorService;

/** Executor helpers of the device-to-device transport. */
public final class ExecutorUtils {
    private ExecutorUtils() {
    }

    /**
     * Stops the executor (a timer, a transfer's worker) at once: tasks still waiting, such as a
     * scheduled timeout, never run, and running ones are interrupted. A null executor is ignored.
     */
    public static void shutdown(ExecutorService executor) {
        if (executor != null) {
            executor.shutdownNow();
        }
    }
}
