/*
 * Runs one controller callback selected by the kind given at construction; the one-argument
 * constructor leaves kind 0. Every kind casts the callbacks to SmartDeviceController (the
 * only caller of IosMigrationManager.connect) and works on its USB state; kind 3 (the iPhone still
 * shows its pairing dialog) marks the flow started, a guess. The USB state is checked first.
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
    // The older cable flow's callbacks (PairingContext) run its own step for the event.
    if (this.callbacks instanceof PairingContext) {
      ((PairingContext) this.callbacks).onCallbackTask(this.kind);
      return;
    }
    switch (this.kind) {
      case 0:
      SmartDeviceController deviceController = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(deviceController.usbState);
      // Indexing is retried only while the USB state is in phase 1. Otherwise the callback is only
      // logged, and the migration continues without the backup.
      if (deviceController.usbState.getPhase() == 1) {
        deviceController.usbState.routeAfterValidation();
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
      // Starts the USB state over with the trust-denied string and then logs it.
      deviceController2.usbState.begin(
          deviceController2.context.getString(R.string.ios_trust_denied));
      deviceController2.logger.debug("Ios Trust denied");
      return;
      case 3:
      // The ProgressHost and IOSMigrationTarget of this branch are SmartDeviceController and its
      // USB state; which of the state's steps the pairing dialog stands for is a guess.
      SmartDeviceController progressHost = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(progressHost.usbState);
      UsbMigrationState iOSMigrationTarget = progressHost.usbState;
      iOSMigrationTarget.markStarted();
      return;
      default:
      // Every kind other than 0 to 3, such as the 4 queued when a restore starts, marks the connection ready.
      SmartDeviceController deviceController3 = (SmartDeviceController) this.callbacks;
      PreconditionUtils.checkNotNull(deviceController3.usbState);
      deviceController3.usbState.markConnectionReady();
      return;
    }
  }


}
