package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import android.util.Log;

import kotlin.jvm.functions.Function1;

/**
 * Guava's Futures helpers under the code's names: tells a callback, on the executor, how a future
 * ended; chains a transform; bounds a future by a timeout; waits for a value; logs a failure.
 */
public final class FutureHelper {
    private FutureHelper() {
    }

    public static <V> void addCallback(ListenableFuture<V> future, FutureCallback<? super V> callback, Executor executor) {
        future.addListener(() -> {
            V value;
            try {
                value = future.get();
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause() != null ? e.getCause() : e);
                return;
            } catch (CancellationException | InterruptedException e) {
                callback.onFailure(e);
                return;
            }
            callback.onSuccess(value);
        }, executor);
    }

    public static void addCallback(ListenableFuture<?> future, FutureOutcomeCallback callback, Executor executor) {
        addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
                callback.b(result);
            }

            @Override
            public void onFailure(Throwable t) {
                callback.a(t);
            }
        }, executor);
    }

    /** A future of function applied to future's value, run on executor. */
    public static <V, T> ListenableFuture<T> transform(ListenableFuture<V> future, Function1<? super V, ? extends T> function, Executor executor) {
        return FluentPendingFuture.from(future).transform(function, executor);
    }

    /**
     * future's result, or a TimeoutException failure (and future cancelled) when it has not
     * completed after timeout.
     */
    public static <V> ListenableFuture<V> withTimeout(ListenableFuture<V> future, long timeout, TimeUnit unit, ScheduledExecutorService scheduler) {
        ResultFuture<V> output = new ResultFuture<>();
        ScheduledFuture<?> timer = scheduler.schedule(() -> {
            if (output.setException(new TimeoutException("Future timed out after " + timeout + " " + unit))) {
                future.cancel(true);
            }
        }, timeout, unit);
        future.addListener(() -> {
            timer.cancel(false);
            try {
                output.set(future.get());
            } catch (ExecutionException e) {
                output.setException(e.getCause() != null ? e.getCause() : e);
            } catch (CancellationException | InterruptedException e) {
                output.setException(e);
            }
        }, Runnable::run);
        return output;
    }

    /** Waits for future's value; a failure is rethrown unchecked, wrapped as guava's getUnchecked does. */
    public static <V> V await(java.util.concurrent.Future<V> future) {
        boolean interrupted = false;
        try {
            while (true) {
                try {
                    return future.get();
                } catch (InterruptedException e) {
                    interrupted = true;
                } catch (ExecutionException e) {
                    Throwable cause = e.getCause() != null ? e.getCause() : e;
                    if (cause instanceof Error) {
                        throw (Error) cause;
                    }
                    throw new RuntimeException(cause);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }

    /** Blocks for future's value; a failure comes as ExecutionException, an interrupt as InterruptedException. */
    public static <V> V get(java.util.concurrent.Future<V> future) throws InterruptedException, ExecutionException {
        return future.get();
    }

    /** Logs message with the cause when future fails; a success is not logged. */
    public static void logFailure(ListenableFuture<?> future, String message) {
        addCallback(future, new FutureCallback<Object>() {
            @Override
            public void onSuccess(Object result) {
            }

            @Override
            public void onFailure(Throwable t) {
                Log.e("FutureHelper", message, t);
            }
        }, Runnable::run);
    }

    /** future's result, or on a failure of type exceptionType the value that fallback gives for it. */
    public static <V, X extends Throwable> ListenableFuture<V> catching(ListenableFuture<V> future, Class<X> exceptionType, Function1<? super X, ? extends V> fallback, Executor executor) {
        return FluentPendingFuture.from(future).catching(exceptionType, fallback, executor);
    }

    /** An executor whose submit gives a ListenableFuture of each task, run on executor. */
    public static ListeningExecutor listeningExecutor(Executor executor) {
        return new ListeningExecutor(executor);
    }

    /** Guava's listening decorator: submit runs the task on the executor and completes the future with its end. */
    public static final class ListeningExecutor {
        private final Executor executor;

        ListeningExecutor(Executor executor) {
            this.executor = executor;
        }

        /** Completes with null when task returns, or fails with what it throws; a cancelled future skips it. */
        public ListenableFuture<Object> submit(Runnable task) {
            ResultFuture<Object> future = new ResultFuture<>();
            executor.execute(() -> {
                if (future.isDone()) {
                    return;
                }
                try {
                    task.run();
                    future.set(null);
                } catch (Throwable t) {
                    future.setException(t);
                }
            });
            return future;
        }
    }

    /**
     * A future that ends as task does: with its result, its failure, or cancelled. As Play services' task futures
     * do, it is completed on the thread that completes the task, so a caller may wait for it on the main thread.
     */
    public static ListenableFuture<Object> fromTask(Task task) {
        ResultFuture<Object> future = new ResultFuture<>();
        task.o(Runnable::run, done -> {
            if (done.isCanceled()) {
                future.cancel(false);
            } else if (done.getException() != null) {
                future.setException(done.getException());
            } else {
                future.set(done.getResult());
            }
        });
        return future;
    }

    /** A future of task's result, task run on executor. */
    public static <V> ListenableFuture<V> submit(java.util.concurrent.Callable<V> task, Executor executor) {
        ResultFuture<V> future = new ResultFuture<>();
        executor.execute(() -> {
            if (future.isDone()) {
                return;
            }
            try {
                future.set(task.call());
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    /** A future that ends as the future task gives (run on executor) ends. */
    public static <V> ListenableFuture<V> submitAsync(java.util.concurrent.Callable<? extends ListenableFuture<? extends V>> task, Executor executor) {
        ResultFuture<V> future = new ResultFuture<>();
        executor.execute(() -> {
            if (future.isDone()) {
                return;
            }
            try {
                forward(task.call(), future);
            } catch (Throwable t) {
                future.setException(t);
            }
        });
        return future;
    }

    /** A combiner that runs once every input has completed, failed or not. */
    public static Combiner whenAllComplete(java.util.Collection<?> futures) {
        return new Combiner(futures, false);
    }

    /** A combiner that runs once every input has succeeded; the first failure fails it. */
    public static Combiner whenAllSucceed(java.util.Collection<?> futures) {
        return new Combiner(futures, true);
    }

    public static Combiner whenAllSucceed(ListenableFuture<?>... futures) {
        return new Combiner(java.util.Arrays.asList(futures), true);
    }

    private static <V> void forward(ListenableFuture<? extends V> source, ResultFuture<V> target) {
        source.addListener(() -> {
            try {
                target.set(source.get());
            } catch (ExecutionException e) {
                target.setException(e.getCause() != null ? e.getCause() : e);
            } catch (CancellationException e) {
                target.cancel(false);
            } catch (InterruptedException e) {
                target.setException(e);
            }
        }, Runnable::run);
    }

    /** Guava's FutureCombiner: b (call) and c (callAsync) run their task when the inputs are done. */
    public static final class Combiner {
        private final java.util.List<ListenableFuture<?>> futures;
        private final boolean allMustSucceed;

        Combiner(java.util.Collection<?> futures, boolean allMustSucceed) {
            this.futures = new java.util.ArrayList<>();
            for (Object future : futures) {
                this.futures.add((ListenableFuture<?>) future);
            }
            this.allMustSucceed = allMustSucceed;
        }

        /** call: a future of task's result, run on executor when the inputs are done. */
        public <V> ListenableFuture<V> b(java.util.concurrent.Callable<V> task, Executor executor) {
            return c(() -> {
                ResultFuture<V> done = new ResultFuture<>();
                done.set(task.call());
                return done;
            }, executor);
        }

        /** call under the name some callers give it. */
        public <V> ListenableFuture<V> transform(java.util.concurrent.Callable<V> task, Executor executor) {
            return b(task, executor);
        }

        /** callAsync: a future that ends as the future task gives, run on executor when the inputs are done. */
        public <V> ListenableFuture<V> c(java.util.concurrent.Callable<? extends ListenableFuture<? extends V>> task, Executor executor) {
            ResultFuture<V> output = new ResultFuture<>();
            java.util.concurrent.atomic.AtomicInteger remaining = new java.util.concurrent.atomic.AtomicInteger(futures.size());
            Runnable whenDone = () -> executor.execute(() -> {
                if (output.isDone()) {
                    return;
                }
                try {
                    forward(task.call(), output);
                } catch (Throwable t) {
                    output.setException(t);
                }
            });
            if (futures.isEmpty()) {
                whenDone.run();
            }
            for (ListenableFuture<?> future : futures) {
                future.addListener(() -> {
                    if (allMustSucceed && !output.isDone()) {
                        try {
                            future.get();
                        } catch (ExecutionException e) {
                            output.setException(e.getCause() != null ? e.getCause() : e);
                        } catch (CancellationException | InterruptedException e) {
                            output.cancel(false);
                        }
                    }
                    if (remaining.decrementAndGet() == 0) {
                        whenDone.run();
                    }
                }, Runnable::run);
            }
            return output;
        }
    }
}
