// Stand-in for androidx.work.ListenableWorker: a unit of background work that WorkManager starts and that reports a
// Result through a future (a CompletableFuture here, where the real class hands out a guava ListenableFuture).
package androidx.work;

import android.content.Context;
import java.util.UUID;
import java.util.concurrent.CompletableFuture;

public abstract class ListenableWorker {
  private final Context appContext;
  private final WorkerParameters workerParams;
  private volatile int stopReason = -256;

  public ListenableWorker(Context appContext, WorkerParameters workerParams) {
    if (appContext == null) {
      throw new IllegalArgumentException("Application Context is null");
    }
    if (workerParams == null) {
      throw new IllegalArgumentException("WorkerParameters is null");
    }
    this.appContext = appContext;
    this.workerParams = workerParams;
  }

  public final Context getApplicationContext() {
    return appContext;
  }

  public final UUID getId() {
    return workerParams.getId();
  }

  public final Data getInputData() {
    return workerParams.getInputData();
  }

  public final int getRunAttemptCount() {
    return workerParams.getRunAttemptCount();
  }

  public abstract CompletableFuture<Result> startWork();

  public final boolean isStopped() {
    return stopReason != -256;
  }

  public final int getStopReason() {
    return stopReason;
  }

  /** Asks the work to stop; the worker sees it through isStopped and onStopped. */
  public final void stop(int reason) {
    if (stopReason == -256) {
      stopReason = reason;
      onStopped();
    }
  }

  public void onStopped() {}

  /**
   * getForegroundInfoAsync: the foreground info of expedited work, as a future. A worker that runs expedited must
   * supply it; by default the future fails.
   */
  public unnamed.ListenableFuture<Object> getFuture() {
    unnamed.ResultFuture<Object> future = new unnamed.ResultFuture<>();
    future.setException(new IllegalStateException(
        "Expedited WorkRequests require a ListenableWorker to provide an implementation for `getForegroundInfoAsync()`"));
    return future;
  }

  /** How a run ended: done, failed for good, or to be run again later. */
  public abstract static class Result {
    /** Public so that the code's own result classes can build on it. */
    public Result() {}

    public static Result success() {
      return new Success(Data.EMPTY);
    }

    public static Result success(Data outputData) {
      return new Success(outputData);
    }

    public static Result failure() {
      return new Failure(Data.EMPTY);
    }

    public static Result failure(Data outputData) {
      return new Failure(outputData);
    }

    public static Result retry() {
      return new Retry();
    }

    public Data getOutputData() {
      return Data.EMPTY;
    }

    public static class Success extends Result {
      private final Data output;

      public Success(Data output) {
        this.output = output;
      }

      @Override
      public Data getOutputData() {
        return output;
      }

      @Override
      public String toString() {
        return "Success {mOutputData=" + output + "}";
      }
    }

    public static class Failure extends Result {
      private final Data output;

      public Failure(Data output) {
        this.output = output;
      }

      @Override
      public Data getOutputData() {
        return output;
      }

      @Override
      public String toString() {
        return "Failure {mOutputData=" + output + "}";
      }
    }

    public static class Retry extends Result {
      @Override
      public String toString() {
        return "Retry";
      }
    }
  }
}
