package unnamed;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * The executor that a lazily started executor service runs its tasks on (LazyExecutorService,
 * through DelegatingSupplier's default case): it hands its tasks on to the executor it wraps one at a
 * time, in the order given (the iPhone controller's "iOS thread" queues its helper's creation ahead
 * of the connect task).
 * RestoreAnytimeFactory, RestoreSaveContinuation, RestoreLoadContinuation and HandlerContinuation
 * case 13 use this name for another class, a loader of the restore choices (save/load/process).
 */
public final class ExecutorWrapper implements Executor {
  private final Executor delegate;

  public ExecutorWrapper(Executor delegate) {
    this.delegate = delegate;
  }

  private final ArrayDeque<Runnable> queue = new ArrayDeque<>();
  private boolean running;

  @Override
  public void execute(Runnable task) {
    synchronized (queue) {
      queue.add(task);
      if (running) {
        return;
      }
      running = true;
    }
    delegate.execute(this::drain);
  }

  private void drain() {
    while (true) {
      Runnable next;
      synchronized (queue) {
        next = queue.poll();
        if (next == null) {
          running = false;
          return;
        }
      }
      try {
        next.run();
      } catch (RuntimeException e) {
        // A failed task is reported as its thread would report it, and the next one still runs.
        Thread.currentThread().getUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
      }
    }
  }
}
