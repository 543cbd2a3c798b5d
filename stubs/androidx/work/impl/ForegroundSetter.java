// Stand-in for androidx.work's foreground updater: runs each update on its task executor, where the update shows the
// worker's notification.
package androidx.work.impl;

import android.content.Context;
import androidx.work.ForegroundInfo;
import java.util.UUID;
import java.util.concurrent.Executor;
import unnamed.ListenableFuture;

public final class ForegroundSetter implements TaskParams {
  /** The task executor the updates run on. */
  public static final class ExecutorHolder {
    public final Executor executor;

    public ExecutorHolder(Executor executor) {
      this.executor = executor;
    }
  }

  public final ExecutorHolder executorHolder;

  public ForegroundSetter(Executor executor) {
    this.executorHolder = new ExecutorHolder(executor);
  }

  @Override
  public ListenableFuture<Object> setForegroundAsync(Context context, UUID workerId, ForegroundInfo foregroundInfo) {
    return ExecutorFutures.submit(
        executorHolder.executor, "setForegroundAsync", new ForegroundRunnable(this, workerId, foregroundInfo, context, 1));
  }
}
