// Stand-in for guava's listening decorator of a scheduled executor (MoreExecutors.listeningDecorator), as pzq:
// submit runs the task on the pool and gives a ListenableFuture that ends as the task ends.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;

public class ListeningScheduledExecutor extends ScheduledThreadPoolExecutor implements pzq {
  public ListeningScheduledExecutor(int corePoolSize, ThreadFactory threadFactory) {
    super(corePoolSize, threadFactory);
  }

  @Override
  public <T> ListenableFuture<T> submit(Callable<T> task) {
    ResultFuture<T> future = new ResultFuture<>();
    execute(() -> {
      if (future.isDone()) {
        return;
      }
      try {
        future.set(task.call());
      } catch (Throwable t) {
        future.setException(t);
      }
    });
    return future;
  }
}
