// Stand-in for the await() of kotlinx-coroutines-guava (ListenableFuture) and kotlinx-coroutines-play-services
// (Task), on the stand-ins the code uses for those types (ListenableFuture, khh): suspends until the future
// completes, resumes with its value or failure, and cancels the future when the coroutine is cancelled.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;

public final class FutureAwaitKt {
  private FutureAwaitKt() {}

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

  public static Object await(khh task, Continuation continuation) {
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

  private static Object outcome(khh task) {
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
