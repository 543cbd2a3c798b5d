// Stand-in for com.google.common.util.concurrent.FluentFuture, under the name the code gives it: a
// ListenableFuture with chained transform/catching stages, each run on its executor once the input completes.
package unnamed;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import kotlin.jvm.functions.Function1;

public final class FluentPendingFuture<V> implements ListenableFuture<V> {
  private final ListenableFuture<V> delegate;

  private FluentPendingFuture(ListenableFuture<V> delegate) {
    this.delegate = delegate;
  }

  /** future itself when it already is one, else a fluent view of it. */
  @SuppressWarnings("unchecked")
  public static <V> FluentPendingFuture<V> from(ListenableFuture<V> future) {
    return future instanceof FluentPendingFuture
        ? (FluentPendingFuture<V>) future
        : new FluentPendingFuture<>(future);
  }

  /** A future of function applied to this one's value; a failure or cancellation passes through. */
  public <T> FluentPendingFuture<T> transform(
      Function1<? super V, ? extends T> function, Executor executor) {
    ResultFuture<T> output = new ResultFuture<>();
    delegate.addListener(
        () -> {
          V value;
          try {
            value = delegate.get();
          } catch (CancellationException e) {
            output.cancel(false);
            return;
          } catch (ExecutionException e) {
            output.setException(e.getCause() != null ? e.getCause() : e);
            return;
          } catch (Throwable t) {
            output.setException(t);
            return;
          }
          try {
            output.set(function.invoke(value));
          } catch (Throwable t) {
            output.setException(t);
          }
        },
        executor);
    return new FluentPendingFuture<>(output);
  }

  /** On a failure of type exceptionType, the value that fallback gives for it; else as this one. */
  public <X extends Throwable> FluentPendingFuture<V> catching(
      Class<X> exceptionType, Function1<? super X, ? extends V> fallback, Executor executor) {
    ResultFuture<V> output = new ResultFuture<>();
    onFailure(
        output,
        exceptionType,
        failure -> output.set(fallback.invoke(exceptionType.cast(failure))),
        executor);
    return new FluentPendingFuture<>(output);
  }

  /** On a failure of type exceptionType, the result of the future that fallback gives for it. */
  public <X extends Throwable> FluentPendingFuture<V> catchingAsync(
      Class<X> exceptionType,
      Function1<? super X, ? extends ListenableFuture<? extends V>> fallback,
      Executor executor) {
    ResultFuture<V> output = new ResultFuture<>();
    onFailure(
        output,
        exceptionType,
        failure -> {
          ListenableFuture<? extends V> recovery = fallback.invoke(exceptionType.cast(failure));
          recovery.addListener(() -> forward(recovery, output), Runnable::run);
        },
        executor);
    return new FluentPendingFuture<>(output);
  }

  private interface Recovery {
    void recover(Throwable failure) throws Throwable;
  }

  private void onFailure(
      ResultFuture<V> output, Class<?> exceptionType, Recovery recovery, Executor executor) {
    delegate.addListener(
        () -> {
          Throwable failure;
          try {
            output.set(delegate.get());
            return;
          } catch (CancellationException e) {
            output.cancel(false);
            return;
          } catch (ExecutionException e) {
            failure = e.getCause() != null ? e.getCause() : e;
          } catch (Throwable t) {
            failure = t;
          }
          if (!exceptionType.isInstance(failure)) {
            output.setException(failure);
            return;
          }
          try {
            recovery.recover(failure);
          } catch (Throwable t) {
            output.setException(t);
          }
        },
        executor);
  }

  private static <T> void forward(ListenableFuture<? extends T> source, ResultFuture<T> target) {
    try {
      target.set(source.get());
    } catch (CancellationException e) {
      target.cancel(false);
    } catch (ExecutionException e) {
      target.setException(e.getCause() != null ? e.getCause() : e);
    } catch (Throwable t) {
      target.setException(t);
    }
  }

  @Override
  public void addListener(Runnable listener, Executor executor) {
    delegate.addListener(listener, executor);
  }

  @Override
  public boolean cancel(boolean mayInterruptIfRunning) {
    return delegate.cancel(mayInterruptIfRunning);
  }

  @Override
  public boolean isCancelled() {
    return delegate.isCancelled();
  }

  @Override
  public boolean isDone() {
    return delegate.isDone();
  }

  @Override
  public V get() throws InterruptedException, ExecutionException {
    return delegate.get();
  }

  @Override
  public V get(long timeout, TimeUnit unit)
      throws InterruptedException, ExecutionException, TimeoutException {
    return delegate.get(timeout, unit);
  }
}
