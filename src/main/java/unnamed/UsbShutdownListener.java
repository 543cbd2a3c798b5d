/*
 * Reacts to the USB connection closing. Unless the driver's running flag is set, as RestoreTask
 * does before restoring, it queues action 1, which finishes through the callbacks and shuts the
 * manager down.
 */
package unnamed;

public final class UsbShutdownListener implements IosConnectionListener {

  public final IosDriver driver;

  public UsbShutdownListener(IosDriver driver) {
    this.driver = driver;
  }

  @Override
  public void onShutdown() {
    IosDriver driver = this.driver;
    IosDriver.logger.verbose("USB connection shutdown");
    if (!driver.running.get()) {
      NotificationDispatcher dispatcher = driver.executor;
      dispatcher.executor.execute(new DispatcherActionTask(dispatcher, 1));
    }
  }
}
