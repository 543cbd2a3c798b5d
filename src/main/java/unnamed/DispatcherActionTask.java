/*
 * Performs one dispatcher action chosen by a code. Codes 0 and 2 set the callbacks state to 7 and
 * 8, and 4 clears the result. Codes 1, 3 and any other code finish through the callbacks and then
 * shut the owning IosMigrationManager down.
 */
package unnamed;

/**
 * Runnable actions to be performed asynchronously by
 * the NotificationDispatcher.
 */
public final class DispatcherActionTask implements Runnable {

  public final NotificationDispatcher dispatcher;
  /**
   * Stays 0 when the one-argument constructor is used.
   */
  private int action;

  public DispatcherActionTask(NotificationDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  public DispatcherActionTask(NotificationDispatcher dispatcher, int action) {
    this.action = action;
    this.dispatcher = dispatcher;
  }

  @Override
  public void run() {
    switch(action) {
      case 0:
        dispatcher.callbacks.setState(7);
        return;
      case 1: {
        NotificationDispatcher dispatcher = this.dispatcher;
        dispatcher.callbacks.finish();
        // The owner must be an IosMigrationManager, or this cast throws ClassCastException.
        IosMigrationManager manager = (IosMigrationManager)dispatcher.owner;
        manager.shutdown();
        return;
      }
      case 2:
        dispatcher.callbacks.setState(8);
        return;
      case 3: {
        NotificationDispatcher dispatcher = this.dispatcher;
        dispatcher.callbacks.finishRestore();
        IosMigrationManager manager = (IosMigrationManager)dispatcher.owner;
        manager.shutdown();
        return;
      }
      case 4:
        dispatcher.callbacks.setResult(null);
        return;
    }

    // Codes not listed, such as the 5 queued by dispatchFinish, record a status message before
    // notifying completion and shutting down.
    NotificationDispatcher dispatcher = this.dispatcher;
    dispatcher.stats.setStatus(FileUtils.createMessage(8, true));
    dispatcher.callbacks.notifyComplete();
    IosMigrationManager manager = (IosMigrationManager)dispatcher.owner;
    manager.shutdown();
    return;
  }
}
