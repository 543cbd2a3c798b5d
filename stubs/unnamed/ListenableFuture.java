// Stand-in for com.google.common.util.concurrent.ListenableFuture, under the name the code gives it: a
// Future that runs listeners, each on its executor, once it completes.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface ListenableFuture<V> extends Future<V>, PendingResult3<V> {
  /** Runs listener on executor when the future completes, or at once if it already has. */
  void addListener(Runnable listener, Executor executor);

  /** addListener under its shrunk name. */
  default void c(Runnable listener, Executor executor) {
    addListener(listener, executor);
  }
}
