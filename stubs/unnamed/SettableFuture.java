// Stand-in for Guava's SettableFuture: a future completed by whoever holds it.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Completes once, by o(value), p(failure) or cancel; later attempts return false and change
 * nothing. s() blocks until then.
 */
public final class SettableFuture<V> implements Future<V> {
  private final CountDownLatch done = new CountDownLatch(1);
  private V value;
  private Throwable failure;
  private boolean cancelled;

  public SettableFuture() {}

  /** Sets the value; false if already complete. */
  public boolean o(V value) {
    synchronized (this) {
      if (isDone()) {
        return false;
      }
      this.value = value;
      done.countDown();
    }
    return true;
  }

  /** Fails the future with the given cause; false if already complete. */
  public boolean p(Throwable failure) {
    if (failure == null) {
      throw new NullPointerException();
    }
    synchronized (this) {
      if (isDone()) {
        return false;
      }
      this.failure = failure;
      done.countDown();
    }
    return true;
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    synchronized (this) {
      if (isDone()) {
        return false;
      }
      cancelled = true;
      done.countDown();
    }
    return true;
  }

  @Override
  public synchronized boolean isCancelled() {
    return cancelled;
  }

  @Override
  public boolean isDone() {
    return done.getCount() == 0;
  }

  /** Waits for completion: the value, or ExecutionException wrapping the failure. */
  public V s() throws InterruptedException, ExecutionException {
    done.await();
    return result();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return s();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    if (!done.await(timeout, unit)) {
      throw new TimeoutException();
    }
    return result();
  }

  private synchronized V result() throws ExecutionException {
    if (cancelled) {
      throw new CancellationException();
    }
    if (failure != null) {
      throw new ExecutionException(failure);
    }
    return value;
  }
}
