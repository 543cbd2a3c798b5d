// Stand-in for tiktok's data-store update executor: runs an update's work on the executor the caller gave.
package unnamed;

import java.util.concurrent.Executor;

public final class UpdateCallback implements Executor {
  public final Object owner;
  private final Executor executor;
  private final int variant;

  public UpdateCallback(Object owner, Executor executor, int variant) {
    this.owner = owner;
    this.executor = executor;
    this.variant = variant;
  }

  @Override
  public void execute(Runnable command) {
    executor.execute(command);
  }
}
