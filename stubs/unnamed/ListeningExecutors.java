// Stand-in for Guava's MoreExecutors.listeningDecorator over a scheduled executor: submit gives a ListenableFuture that the task completes.
package unnamed;

import java.util.List;
import java.util.concurrent.AbstractExecutorService;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

public final class ListeningExecutors {
  private ListeningExecutors() {}

  public static ListeningScheduledExecutor listeningDecorator(ScheduledExecutorService delegate) {
    return new ListeningScheduledExecutor(delegate);
  }

  /** A scheduled executor whose submitted callables give ListenableFutures; the rest goes to the delegate. */
  public static final class ListeningScheduledExecutor extends AbstractExecutorService
      implements ListeningExecutorService, ExecutorDelegate {
    private final ScheduledExecutorService delegate;

    ListeningScheduledExecutor(ScheduledExecutorService delegate) {
      this.delegate = delegate;
    }

    @Override
    public <T> ListenableFuture<T> submit(Callable<T> task) {
      ResultFuture<T> future = new ResultFuture<>();
      delegate.execute(
          () -> {
            if (future.isDone()) {
              return;
            }
            try {
              future.set(task.call());
            } catch (Throwable failure) {
              future.setException(failure);
            }
          });
      return future;
    }

    /** A runnable's future completes with null once it has run. */
    @Override
    public ListenableFuture<?> submit(Runnable task) {
      return submit(java.util.concurrent.Executors.callable(task, null));
    }

    @Override
    public void execute(Runnable command) {
      delegate.execute(command);
    }

    @Override
    public void shutdown() {
      delegate.shutdown();
    }

    @Override
    public List<Runnable> shutdownNow() {
      return delegate.shutdownNow();
    }

    @Override
    public boolean isShutdown() {
      return delegate.isShutdown();
    }

    @Override
    public boolean isTerminated() {
      return delegate.isTerminated();
    }

    @Override
    public boolean awaitTermination(long timeout, TimeUnit unit) throws InterruptedException {
      return delegate.awaitTermination(timeout, unit);
    }

    @Override
    public ScheduledFuture<?> schedule(Runnable command, long delay, TimeUnit unit) {
      return delegate.schedule(command, delay, unit);
    }

    @Override
    public <V> ScheduledFuture<V> schedule(Callable<V> callable, long delay, TimeUnit unit) {
      return delegate.schedule(callable, delay, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleAtFixedRate(
        Runnable command, long initialDelay, long period, TimeUnit unit) {
      return delegate.scheduleAtFixedRate(command, initialDelay, period, unit);
    }

    @Override
    public ScheduledFuture<?> scheduleWithFixedDelay(
        Runnable command, long initialDelay, long delay, TimeUnit unit) {
      return delegate.scheduleWithFixedDelay(command, initialDelay, delay, unit);
    }
  }
}
