package unnamed;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

/** Blocking reads of a future's result, under the names the code calls them by. */
public final class TaskResult2 {
    private TaskResult2() {
    }

    /**
     * Waits for the result without giving way to interrupts (the thread's interrupt is kept and
     * set again afterwards); a failure comes out as ExecutionException.
     */
    public static Object getResult(Future<?> future) throws ExecutionException {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Waits for the result; a failure comes out as ExecutionException. */
    public static Object get(Future<?> future) throws ExecutionException, InterruptedException {
        return future.get();
    }

    /** The same wait under its other name. */
    public static Object await(Future<?> future) throws ExecutionException, InterruptedException {
        return future.get();
    }
}
