// Stand-in for com.google.common.util.concurrent.ListeningScheduledExecutorService: submit gives a ListenableFuture.
package unnamed;

import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;

public interface ListeningExecutorService extends ScheduledExecutorService {
  @Override
  <T> ListenableFuture<T> submit(Callable<T> task);
}
