/*
 * Runs on the service executor when a USB device attaches. It clears any cooldown and pending
 * role-switch timeout on UsbDataRoleSwitcher, requests permission for the device, and rebroadcasts
 * it as ACTION_MIGRATE_USB_DEVICE_ATTACHED to the package from PackageNames.get().
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;

public final class UsbAttachedBroadcastTask implements Runnable {
  public final UsbDataRoleSwitcher controller;
  public final Context context;
  public final Intent intent;

  @Override
  public final void run() {
    final UsbDataRoleSwitcher controller = this.controller;
    final Context context = this.context;
    final Intent intent = this.intent;
    PreconditionUtils.checkNotNull(controller.executor);
    // Null if the intent has no device extra; that value is passed on unchanged.
    UsbDevice device = intent.getParcelableExtra("device");
    UsbDataRoleSwitcher.LOG.debug("USB device was attached. Will try to grant permissions.");
    // Cancelling the cooldown also resets lastRole to 0 and clears inCooldown, so role tracking
    // starts fresh after an attach.
    if (controller.cooldownFuture != null) {
      controller.cooldownFuture.cancel(false);
      controller.cooldownFuture = null;
      controller.lastRole = 0;
      controller.inCooldown = false;
    }
    // Cancels a pending role switch, such as one scheduled by UsbPortChangedTask, without
    // interrupting it.
    if (controller.timeoutFuture != null) {
      controller.timeoutFuture.cancel(false);
      controller.timeoutFuture = null;
    }
    controller.requestUsbPermission(device);
    UsbDataRoleSwitcher.LOG.debug(
        "Sending broadcast ACTION_MIGRATE_USB_DEVICE_ATTACHED. %s",
        device);
    context.sendBroadcast(
        new Intent("com.google.android.apps.pixelmigrate.ACTION_MIGRATE_USB_DEVICE_ATTACHED")
    .setPackage(PackageNames.get())
    .putExtra("usb_device", device));
  }

  public UsbAttachedBroadcastTask(
      UsbDataRoleSwitcher controller, Context context, Intent intent) {
    this.controller = controller;
    this.context = context;
    this.intent = intent;
  }
}
