package unnamed;

import java.time.Duration;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.logging.Logger;

/**
 * Runs a task on a scheduled executor and retries it after a fixed delay when it fails, up to
 * maxAttempts attempts in all; the future gives the first success or the last failure. The task is
 * a Callable (run on the executor) or a CurrentValueSupplier whose cn() starts an attempt and returns its Future
 * (FrpHelper's FRP status load, NoteRestore's note export). The first attempt starts at once.
 */
public final class ExportExecutor<V> implements ListenableFuture<V> {
    public static final Logger logger = Logger.getLogger("unnamed.ExportExecutor");

    private final Object task;
    private final ScheduledExecutorService executor;
    private final int maxAttempts;
    private final RetryListener listener;
    private final Duration delay;
    private final ResultFuture<V> result = new ResultFuture<>();
    private int attempts;

    public ExportExecutor(Object task, ScheduledExecutorService executor, int maxAttempts, RetryListener listener, Duration delay) {
        this.task = task;
        this.executor = executor;
        this.maxAttempts = maxAttempts;
        this.listener = listener;
        this.delay = delay;
        executor.execute(this::attempt);
    }

    @SuppressWarnings("unchecked")
    private void attempt() {
        if (result.isDone()) {
            return;
        }
        attempts++;
        try {
            if (task instanceof Callable) {
                result.set((V) ((Callable<?>) task).call());
                return;
            }
            Object started = ((CurrentValueSupplier<?>) task).cn();
            if (started instanceof ListenableFuture) {
                // Waits without holding an executor thread: the attempt's own work may need it.
                ListenableFuture<?> future = (ListenableFuture<?>) started;
                future.addListener(() -> {
                    try {
                        result.set((V) future.get());
                    } catch (Throwable failure) {
                        failed(failure);
                    }
                }, Runnable::run);
                return;
            }
            result.set((V) (started instanceof Future ? ((Future<?>) started).get() : started));
        } catch (Throwable failure) {
            failed(failure);
        }
    }

    /** Ends with the failure once the attempts are used up, else tells the listener and tries again after the delay. */
    private void failed(Throwable failure) {
        Throwable cause = failure instanceof ExecutionException && failure.getCause() != null ? failure.getCause() : failure;
        if (attempts >= maxAttempts) {
            result.setException(cause);
            return;
        }
        if (listener != null) {
            listener.onRetry(cause, attempts - 1);
        }
        executor.schedule(this::attempt, delay.toNanos(), TimeUnit.NANOSECONDS);
    }

    /** Waits for the outcome: the value, or the last failure as the cause of an ExecutionException. */
    public final V execute() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public void addListener(Runnable runnable, Executor runExecutor) {
        result.addListener(runnable, runExecutor);
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
        return result.cancel(mayInterruptIfRunning);
    }

    @Override
    public boolean isCancelled() {
        return result.isCancelled();
    }

    @Override
    public boolean isDone() {
        return result.isDone();
    }

    @Override
    public V get() throws InterruptedException, ExecutionException {
        return result.get();
    }

    @Override
    public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
        return result.get(timeout, unit);
    }
}
