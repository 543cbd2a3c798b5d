// Stand-in for androidx.arch.core.executor.DefaultTaskExecutor (the app's renamed copy): runs disk work on a pool
// of four background threads.
package unnamed;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class DefaultTaskExecutor {
  /** The disk-IO executor. */
  public final Executor e = Executors.newFixedThreadPool(4);
}
