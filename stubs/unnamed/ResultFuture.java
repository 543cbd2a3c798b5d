// Stand-in for Guava's SettableFuture, under the name the code gives it: a future that its holder
// completes once with set, setException or cancel, and that runs its listeners when it does.
package unnamed;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class ResultFuture<V> implements ListenableFuture<V>, Completer {
  private final CompletableFuture<V> result = new CompletableFuture<>();

  public ResultFuture() {}

  /** Completes with value; false if already complete. */
  public boolean set(V value) {
    return result.complete(value);
  }

  /** Fails with failure; false if already complete. */
  public boolean setException(Throwable failure) {
    return result.completeExceptionally(failure);
  }

  @Override
  @SuppressWarnings("unchecked")
  public boolean complete(Object value) {
    return set((V) value);
  }

  @Override
  public boolean completeExceptionally(Throwable cause) {
    return setException(cause);
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    result.whenComplete((value, failure) -> executor.execute(listener));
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
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return result.get(timeout, unit);
  }
}
