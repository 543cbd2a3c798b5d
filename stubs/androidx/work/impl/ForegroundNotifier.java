// Stand-in for androidx.work's await of a worker's future within the worker's run: suspends until the future
// completes and resumes with its value or failure; if the run is cancelled first, the future is cancelled and the
// worker is told to stop.
package androidx.work.impl;

import androidx.work.ListenableWorker;
import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import unnamed.ListenableFuture;
import unnamed.PendingResult3;

public final class ForegroundNotifier {
  public static final String TAG = "WorkerWrapper";
  /** The stop reason a worker gets when its run ends for no reason it was told of. */
  private static final int STOP_REASON_UNKNOWN = -512;

  private ForegroundNotifier() {}

  public static Object await(PendingResult3<?> future, ListenableWorker worker, Continuation continuation) {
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
          worker.stop(STOP_REASON_UNKNOWN);
          return Unit.INSTANCE;
        });
    return waiter.getResult();
  }

  /** The same await, for the worker's own work future. */
  public static Object awaitForeground(ListenableFuture<?> future, ListenableWorker worker, Continuation continuation) {
    return await(future, worker, continuation);
  }

  private static Object done(PendingResult3<?> future) {
    boolean interrupted = false;
    try {
      while (true) {
        try {
          return future.get();
        } catch (InterruptedException e) {
          interrupted = true;
        }
      }
    } catch (ExecutionException e) {
      throw sneaky(e.getCause() == null ? e : e.getCause());
    } catch (CancellationException e) {
      throw e;
    } finally {
      if (interrupted) {
        Thread.currentThread().interrupt();
      }
    }
  }

  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneaky(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
