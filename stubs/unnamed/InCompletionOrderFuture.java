// Stand-in for Guava's Futures.InCompletionOrderFuture: one of the futures that
// Futures.inCompletionOrder hands out; the n-th of them takes the outcome of the n-th input future to
// complete (InCompletionOrderState tells it which, through a CompletionRunnable on each input).
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class InCompletionOrderFuture<V> implements ListenableFuture<V> {
  private final ResultFuture<V> result = new ResultFuture<>();
  private final InCompletionOrderState state;

  public InCompletionOrderFuture(InCompletionOrderState state) {
    this.state = state;
  }

  /**
   * Takes the outcome of input, a completed future (setFuture); false when this future is already
   * done, so the outcome goes to the next one.
   */
  boolean setFrom(java.util.concurrent.Future<V> input) {
    if (result.isDone()) {
      return false;
    }
    try {
      return result.set(input.get());
    } catch (CancellationException e) {
      return result.cancel(false);
    } catch (ExecutionException e) {
      return result.setException(e.getCause() != null ? e.getCause() : e);
    } catch (InterruptedException e) {
      Thread.currentThread().interrupt();
      return result.setException(e);
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    result.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return result.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return result.isCancelled();
  }

  @Override
  public boolean isDone() {
    return result.isDone();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return result.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit) throws InterruptedException, ExecutionException, TimeoutException {
    return result.get(timeout, unit);
  }
}
