package unnamed;

import java.util.concurrent.Executor;

/**
 * The executor that a lazily started executor service runs its tasks on (LazyExecutorService,
 * through DelegatingSupplier's default case): it hands each task on to the executor it wraps.
 * RestoreAnytimeFactory, RestoreSaveContinuation, RestoreLoadContinuation and HandlerContinuation
 * case 13 use this name for another class, a loader of the restore choices (save/load/process).
 */
public final class ExecutorWrapper implements Executor {
  private final Executor delegate;

  public ExecutorWrapper(Executor delegate) {
    this.delegate = delegate;
  }

  @Override
  public void execute(Runnable task) {
    delegate.execute(task);
  }
}
