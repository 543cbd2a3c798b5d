/*
 * Runs one controller callback selected by the kind given at construction; the one-argument
 * constructor leaves kind 0. Kinds 0, 1, 2 and the default cast the callbacks to
 * SmartDeviceController, and kind 3 casts them to ProgressHost, so the callbacks object must match
 * the kind used. Every branch first checks that the target's guard is non-null.
 */
package unnamed;

public final class IosCallbackTask implements Runnable {

  private int kind;
  public final MigrationCallbacks callbacks;

  public IosCallbackTask(MigrationCallbacks callbacks) {
    this.callbacks = callbacks;
  }

  public IosCallbackTask(MigrationCallbacks callbacks, int kind) {
    this.kind = kind;
    this.callbacks = callbacks;
  }


  @Override
  public void run() {
    switch (this.kind) {
      case 0:
      SmartDeviceController deviceController = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(deviceController.usbState);
      // Indexing is retried only when the protocol state is 1. Otherwise the callback is only
      // logged, and the migration continues without the backup.
      if (deviceController.protocolState.getState() == 1) {
        deviceController.protocolState.retryIndexing();
      } else {
        Logger logforward = deviceController.logger;
        logforward.info(
            "Failed IosPreindex validation after add account, "
                + "ignore activity callback,will proceed with migration excluding backup");
      }
      return;
      case 1:
      SmartDeviceController deviceController1 = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(deviceController1.usbState);
      deviceController1.usbState.setStep(27);
      return;
      case 2:
      SmartDeviceController deviceController2 = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(deviceController2.usbState);
      // Shows the trust-denied string through the protocol state and then logs it.
      deviceController2.protocolState.showMessage(
          deviceController2.context.getString(R.string.ios_trust_denied));
      deviceController2.logger.debug("Ios Trust denied");
      return;
      case 3:
      ProgressHost progressHost = (ProgressHost) this.callbacks;
      PreconditionUtils.checkNotNull(progressHost.guard);
      IOSMigrationTarget iOSMigrationTarget = progressHost.migrationTarget;
      iOSMigrationTarget.startRestore();
      return;
      default:
      // Every kind other than 0 to 3, such as the 4 queued when a restore starts, calls onTrusted.
      SmartDeviceController deviceController3 = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(deviceController3.usbState);
      deviceController3.protocolState.onTrusted();
      return;
    }
  }


}
