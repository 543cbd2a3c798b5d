/*
 * Clears the driver's pending flag and then queues a DispatcherActionTask on the dispatcher's
 * background executor; the stored listener is not used by start.
 */
package unnamed;

public final class IosStartTask {
  public final IosDriver driver;
  public final NotificationDispatcher executor;
  public final MigrationStats listener;

  public void start() {
    driver.pending = false;
    executor.executor.execute(new DispatcherActionTask(executor, 4));
  }

  public IosStartTask(IosDriver driver, NotificationDispatcher executor, MigrationStats listener) {
    this.driver = driver;
    this.executor = executor;
    this.listener = listener;
  }
}
