/*
 * Handles a USB port change by reading the status of the single port. If the port is connected, it
 * broadcasts the port's data role, power role, supported combinations and mode, then acts on the
 * data role. For role 2, which the log calls DEVICE, it either schedules a UsbPortRoleSwitchTask
 * after a flag-set delay or, with switching off, may show the error state. Role 1 sends an extra
 * data-role broadcast.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import java.util.List;
import java.util.concurrent.TimeUnit;

public final class UsbPortChangedTask implements Runnable {
  public final UsbDataRoleSwitcher controller;

  public final Context context;

  @Override
  public final void run() {
    final UsbDataRoleSwitcher controller = this.controller;
    final Context context = this.context;
    PreconditionUtils.checkNotNull(controller.executor);
    UsbDataRoleSwitcher.LOG.debug("USB port changed.");
    List<UsbPortHolder> ports = controller.usbManagerProxy.getPorts();
    // Zero ports and several ports both abort, so ports.get(0) always reads the only port.
    if (ports.size() != 1) {
      UsbDataRoleSwitcher.LOG.warn(
          "Could not set USB port to host mode. Number of USB ports is not 1.");
      return;
    }
    UsbPortHolder portHolder = ports.get(0);
    UsbPortStatusProxy portStatus = controller.usbManagerProxy.getPortStatus(portHolder);
    // A null status or a disconnected port falls through to the ignoring log at the end.
    if (portStatus != null) {
      if (portStatus.isConnected()) {
        context.sendBroadcast(
            new Intent("com.google.android.apps.pixelmigrate.ACTION_MIGRATE_USB_PORT_ROLE_CHANGED")
        .setPackage(PackageNames.get())
        .putExtra("usb_port_data_role", portStatus.getCurrentDataRole())
        .putExtra("usb_port_power_role", portStatus.getCurrentPowerRole())
        .putExtra("usb_port_supported_role_combination",
        portStatus.getSupportedRoleCombinations())
        .putExtra("usb_port_mode", portStatus.getCurrentMode()));
        UsbDataRoleSwitcher.LOG.debug(
            "Sending broadcast ACTION_MIGRATE_USB_PORT_ROLE_CHANGED.");
        int dataRole = portStatus.getCurrentDataRole();
        // Every role other than 2 returns here; only role 1 also sends
        // ACTION_MIGRATE_USB_DATA_ROLE_CHANGED.
        if (dataRole != 2) {
          if (dataRole == 1) {
            UsbDataRoleSwitcher.LOG.debug(
                "Sending broadcast ACTION_MIGRATE_USB_DATA_ROLE_CHANGED.");
            context.sendBroadcast(new Intent(
                "com.google.android.apps.pixelmigrate.ACTION_MIGRATE_USB_DATA_ROLE_CHANGED")
                .setPackage(PackageNames.get()));
          }
          return;
        }
        Boolean allowPortRoleSwitch = FeatureFlags.allowPortRoleSwitch.get();
        if (allowPortRoleSwitch.booleanValue()) {
          // Kept in timeoutFuture so that a later device attach, handled by
          // UsbAttachedBroadcastTask, can cancel the pending switch.
          controller.timeoutFuture =
              controller.scheduler.schedule(
                  new UsbPortRoleSwitchTask(
                      controller, portHolder, portStatus, 1),
                  FeatureFlags.portRoleSwitchCooldownMs.get(),
                  TimeUnit.MILLISECONDS);
          return;
        }
        UsbDataRoleSwitcher.LOG.debug(
            "Not attempting to setPortRoles to SOURCE:HOST because Gservice flag is off");
        Boolean showPortError = FeatureFlags.showPortError.get();
        // With switching off, transition 14 happens only when showPortError is set; either way the
        // task returns.
        if (showPortError.booleanValue()) {
          controller.controller.transition(14);
          UsbDataRoleSwitcher.LOG.debug(
              "Showing USB error UI as target device has data role DEVICE.");
        }
        return;
      }
    }
    UsbDataRoleSwitcher.LOG.debug(
        "Usb port role changed but portStatus is null or not connected so ignoring.");
  }

  public UsbPortChangedTask(UsbDataRoleSwitcher controller, Context context) {
    this.controller = controller;
    this.context = context;
  }
}
