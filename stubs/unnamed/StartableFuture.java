// Stand-in for a tiktok startable future: a ListenableFuture whose work begins only when start hands it an executor.
package unnamed;

import java.util.concurrent.Executor;

public interface StartableFuture<V> extends ListenableFuture<V> {
  void start(Executor executor);
}
