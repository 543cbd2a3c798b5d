/*
 * Runs on the service's executor and starts the USB service's device controller protocol with the port
 * and transfer flag taken from a broadcast; running it on the main thread throws a
 * RuntimeException.
 */
package unnamed;

public final class MigrateIntentTask implements Runnable {
  public final MigrateIntentReceiver receiver;
  public final int port;
  public final boolean iosTransfer;

  public MigrateIntentTask(MigrateIntentReceiver receiver, int port, boolean iosTransfer) {
    this.receiver = receiver;
    this.port = port;
    this.iosTransfer = iosTransfer;
  }

  @Override
  public void run() {
    MigrateIntentReceiver receiver = this.receiver;
    int port = this.port;
    boolean iosTransfer = this.iosTransfer;
    if (!ThreadGuard.isBackgroundThread()) {
      throw new RuntimeException();
    }
    SmartDeviceController device = receiver.service.serviceDelegate;
    PreconditionUtils.checkNotNull(device.usbState);
    // The first argument is always null here; only the port and the iOS flag come from the intent.
    device.initProtocol(null, port, iosTransfer);
  }
}
