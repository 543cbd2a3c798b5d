// Stand-in for androidx.work's executeAsync: runs a block on an executor and hands out a future of its outcome.
package androidx.work.impl;

import java.util.concurrent.Executor;
import kotlin.jvm.functions.Function0;
import unnamed.ListenableFuture;
import unnamed.ResultFuture;

public final class ExecutorFutures {
  private ExecutorFutures() {}

  /** label names the work in the failure of a rejected submit. */
  public static <T> ListenableFuture<T> submit(Executor executor, String label, Function0<? extends T> block) {
    ResultFuture<T> future = new ResultFuture<>();
    try {
      executor.execute(
          () -> {
            if (future.isCancelled()) {
              return;
            }
            try {
              future.set(block.invoke());
            } catch (Throwable failure) {
              future.setException(failure);
            }
          });
    } catch (RuntimeException rejected) {
      future.setException(new IllegalStateException(label + " could not be started", rejected));
    }
    return future;
  }
}
