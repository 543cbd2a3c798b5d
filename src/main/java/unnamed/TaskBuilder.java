package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

/**
 * Runs a task whose call() gives a future (or a value), and runs it again when it fails and
 * shouldRetry accepts the failure, waiting the policy's delay (grown by its factor each time),
 * up to the policy's attempts in all. The returned future ends with the first success or the
 * last failure.
 */
public class TaskBuilder {
    public static ListenableFuture submit(Callable task, RestoreRequest4 policy, java.util.function.Predicate shouldRetry, ScheduledExecutorService executor) {
        ResultFuture result = new ResultFuture();
        attempt(task, policy, shouldRetry, executor, result, 1, policy.initialDelay.toMillis());
        return result;
    }

    /** submit under its shrunk name. */
    public static ListenableFuture d(Callable task, RestoreRequest4 policy, java.util.function.Predicate shouldRetry, ScheduledExecutorService executor) {
        return submit(task, policy, shouldRetry, executor);
    }

    private static void attempt(Callable task, RestoreRequest4 policy, java.util.function.Predicate shouldRetry, ScheduledExecutorService executor, ResultFuture result, int attempt, long delayMillis) {
        if (result.isCancelled()) {
            return;
        }
        Object value;
        try {
            value = task.call();
        } catch (Throwable failure) {
            retryOrFail(failure, task, policy, shouldRetry, executor, result, attempt, delayMillis);
            return;
        }
        if (value instanceof ListenableFuture) {
            ListenableFuture future = (ListenableFuture) value;
            future.addListener(() -> {
                try {
                    result.set(future.get());
                } catch (ExecutionException e) {
                    retryOrFail(e.getCause() != null ? e.getCause() : e, task, policy, shouldRetry, executor, result, attempt, delayMillis);
                } catch (Throwable t) {
                    retryOrFail(t, task, policy, shouldRetry, executor, result, attempt, delayMillis);
                }
            }, executor);
        } else {
            result.set(value);
        }
    }

    private static void retryOrFail(Throwable failure, Callable task, RestoreRequest4 policy, java.util.function.Predicate shouldRetry, ScheduledExecutorService executor, ResultFuture result, int attempt, long delayMillis) {
        if (attempt >= policy.maxAttempts || !shouldRetry.test(failure)) {
            result.setException(failure);
            return;
        }
        long nextDelay = (long) (delayMillis * policy.backoffFactor);
        executor.schedule(() -> attempt(task, policy, shouldRetry, executor, result, attempt + 1, nextDelay), delayMillis, TimeUnit.MILLISECONDS);
    }
}
