/*
 * Bundles the callbacks, executor, stats and owning manager that the iOS tasks share. Its helpers
 * queue work on the executor instead of calling the callbacks directly.
 */
package unnamed;

import java.util.concurrent.ThreadPoolExecutor;

public final class NotificationDispatcher {

  public final MigrationCallbacks callbacks;
  public final ThreadPoolExecutor executor;
  public final MigrationStats stats;
  public final MigrationOwner owner;

  public NotificationDispatcher(
      MigrationCallbacks callbacks,
      ThreadPoolExecutor executor,
      MigrationStats stats,
      MigrationOwner owner) {
    this.callbacks = callbacks;
    this.executor = executor;
    this.stats = stats;
    this.owner = owner;
  }

  public void dispatchCallback() {
    ThreadPoolExecutor executor = this.executor;
    MigrationCallbacks callbacks = this.callbacks;
    // The one-argument IosCallbackTask has kind 0, which retries indexing when the protocol state
    // allows it.
    executor.execute(new IosCallbackTask(callbacks));
  }

  public void dispatchFinish() {
    // Action 5 falls to the default branch, which records a status, notifies completion and shuts
    // the owner down.
    executor.execute(new DispatcherActionTask(this, 5));
  }
}
