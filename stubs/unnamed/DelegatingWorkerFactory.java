// Stand-in for the app framework's WorkManager worker factory (the library that the app's worker delegates,
// WorkerDelegate, are written for): WorkManager asks it for the worker of a request's class name, and it makes
// a worker that hands the run to the delegate that the app binds under that name.
package unnamed;

import android.content.Context;
import androidx.work.ListenableWorker;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;
import java.util.Map;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;

public final class DelegatingWorkerFactory extends WorkerFactory {
  private final Map<String, ? extends javax.inject.Provider<? extends WorkerDelegate>> delegates;

  /** delegates: the app's worker delegates by the class name that their work requests name. */
  public DelegatingWorkerFactory(Map<String, ? extends javax.inject.Provider<? extends WorkerDelegate>> delegates) {
    this.delegates = delegates;
  }

  /** A worker for a bound delegate; null (WorkManager's own lookup) for any other class. */
  @Override
  public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters parameters) {
    javax.inject.Provider<? extends WorkerDelegate> provider = delegates.get(workerClassName);
    if (provider == null) {
      return null;
    }
    WorkerDelegate delegate = provider.get();
    return new ListenableWorker(appContext, parameters) {
      @Override
      public CompletableFuture<Result> startWork() {
        CompletableFuture<Result> result = new CompletableFuture<>();
        ListenableFuture<?> run = delegate.startWork(parameters);
        run.addListener(() -> {
          try {
            result.complete((Result) run.get());
          } catch (ExecutionException e) {
            result.completeExceptionally(e.getCause());
          } catch (InterruptedException | RuntimeException e) {
            result.completeExceptionally(e);
          }
        }, Runnable::run);
        return result;
      }

      @Override
      public void onStopped() {
        delegate.onStopped();
      }
    };
  }
}
