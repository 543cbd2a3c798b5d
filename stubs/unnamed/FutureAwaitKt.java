// Stand-in for the await() of kotlinx-coroutines-guava (ListenableFuture) and kotlinx-coroutines-play-services
// (Task), on the stand-ins the code uses for those types (ListenableFuture, Task): suspends until the future
// completes, resumes with its value or failure, and cancels the future when the coroutine is cancelled.
// Also its future {} builder and Deferred.asListenableFuture(): a ListenableFuture that completes with
// the coroutine and cancels it when cancelled.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Deferred;

public final class FutureAwaitKt {
  private FutureAwaitKt() {}

  /** Kotlin's Intrinsics.checkNotNull, which R8 merged into this class: throws on null. */
  public static void checkNotNull(Object value) {
    if (value == null) {
      throw new NullPointerException();
    }
  }

  public static Object await(ListenableFuture<?> future, Continuation continuation) {
    if (future.isDone()) {
      return done(future);
    }
    CancellableContinuationImpl<Object> waiter =
        new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
    waiter.initCancellability();
    future.addListener(
        () -> {
          if (future.isCancelled()) {
            waiter.cancel(null);
            return;
          }
          Object value;
          try {
            value = done(future);
          } catch (Throwable failure) {
            value = ResultKt.createFailure(failure);
          }
          waiter.resumeWith(value);
        },
        Runnable::run);
    waiter.invokeOnCancellation(
        cause -> {
          future.cancel(false);
          return Unit.INSTANCE;
        });
    return waiter.getResult();
  }

  public static Object await(Task task, Continuation continuation) {
    if (task.h()) {
      return outcome(task);
    }
    CancellableContinuationImpl<Object> waiter =
        new CancellableContinuationImpl<>(IntrinsicsKt.intercepted(continuation), 1);
    waiter.initCancellability();
    task.o(
        completed -> {
          if (completed.isCanceled()) {
            waiter.cancel(null);
            return;
          }
          Exception failure = completed.getException();
          waiter.resumeWith(failure == null ? completed.getResult() : ResultKt.createFailure(failure));
        });
    return waiter.getResult();
  }

  /** scope.future { block }: starts block in scope at once. */
  public static ListenableFuture future(CoroutineScope scope, Function2 block) {
    return asListenableFuture(
        BuildersKt.async(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, block));
  }

  public static ListenableFuture asListenableFuture(Deferred deferred) {
    return new DeferredFuture(deferred);
  }

  private static final class DeferredFuture implements ListenableFuture {
    private final Deferred deferred;

    DeferredFuture(Deferred deferred) {
      this.deferred = deferred;
    }

    @Override
    public void addListener(Runnable listener, Executor executor) {
      deferred.invokeOnCompletion(
          cause -> {
            executor.execute(listener);
            return Unit.INSTANCE;
          });
    }

    @Override
    public boolean cancel(boolean mayInterruptIfRunning) {
      if (deferred.isCompleted()) {
        return false;
      }
      deferred.cancel(null);
      return true;
    }

    @Override
    public boolean isCancelled() {
      return deferred.isCancelled();
    }

    @Override
    public boolean isDone() {
      return deferred.isCompleted();
    }

    @Override
    public Object get() throws InterruptedException, ExecutionException {
      if (!deferred.isCompleted()) {
        latch().await();
      }
      return outcome();
    }

    @Override
    public Object get(long timeout, TimeUnit unit)
        throws InterruptedException, ExecutionException, TimeoutException {
      if (!deferred.isCompleted() && !latch().await(timeout, unit)) {
        throw new TimeoutException();
      }
      return outcome();
    }

    private CountDownLatch latch() {
      CountDownLatch latch = new CountDownLatch(1);
      deferred.invokeOnCompletion(
          cause -> {
            latch.countDown();
            return Unit.INSTANCE;
          });
      return latch;
    }

    private Object outcome() throws ExecutionException {
      Throwable failure = deferred.getCompletionExceptionOrNull();
      if (failure instanceof CancellationException) {
        throw (CancellationException) failure;
      }
      if (failure != null) {
        throw new ExecutionException(failure);
      }
      return deferred.getCompleted();
    }
  }

  private static Object done(java.util.concurrent.Future<?> future) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        } catch (ExecutionException e) {
          throw sneaky(e.getCause() != null ? e.getCause() : e);
        }
      }
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  private static Object outcome(Task task) {
    if (task.isCanceled()) {
      throw new CancellationException("Task " + task + " was cancelled.");
    }
    Exception failure = task.getException();
    if (failure != null) {
      throw sneaky(failure);
    }
    return task.getResult();
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable failure) throws T {
    throw (T) failure;
  }
}
