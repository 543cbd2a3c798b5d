// Stand-in for androidx.work.Worker: a ListenableWorker whose work is the blocking doWork, run on a worker thread.
package androidx.work;

import android.content.Context;
import java.util.concurrent.CompletableFuture;

public abstract class Worker extends ListenableWorker {
  public Worker(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
  }

  public abstract Result doWork();

  /** The foreground info of expedited work; a Worker that runs expedited must supply it (callers call it c()). */
  public Object c() {
    throw new IllegalStateException(
        "Expedited WorkRequests require a Worker to provide an implementation for `getForegroundInfo()`");
  }

  /** The foreground info from c(), worked out on a worker thread. */
  @Override
  public unnamed.ListenableFuture<Object> getFuture() {
    unnamed.ResultFuture<Object> future = new unnamed.ResultFuture<>();
    WorkManager.BACKGROUND.execute(() -> {
      try {
        future.set(c());
      } catch (Throwable failure) {
        future.setException(failure);
      }
    });
    return future;
  }

  @Override
  public final CompletableFuture<Result> startWork() {
    return CompletableFuture.supplyAsync(this::doWork, WorkManager.BACKGROUND);
  }
}
