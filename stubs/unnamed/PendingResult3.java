// Stand-in for com.google.common.util.concurrent.ListenableFuture, under another name the code gives it: the
// type that ListenableFuture (the copy the helpers use) extends, a Future that runs listeners once it completes.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface PendingResult3<V> extends Future<V> {
  /** Runs listener on executor when the future completes, or at once if it already has. */
  void addListener(Runnable listener, Executor executor);
}
