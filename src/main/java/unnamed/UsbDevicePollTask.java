/*
 * Performs one poll over the attached USB devices. The first supported device already holding
 * permission goes to the listener, and polling stops. Supported devices lacking permission get a
 * permission request on every run, which keeps polling alive.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public final class UsbDevicePollTask implements Runnable {

  public final UsbDevicesPoller poller;

  public UsbDevicePollTask(UsbDevicesPoller poller) {
    this.poller = poller;
  }

  @Override
  public void run() {
    boolean anyRequest = false;

    for (UsbDevice device : poller.usbManager.getDeviceList().values()) {
      if (!UsbDeviceFilter.isSupported(device)) {
        UsbDevicesPoller.log.info("Unsupported device attached %s", device);
        continue;
      }

      if (poller.usbManager.hasPermission(device)) {
        UsbDevicesPoller.log.info("Found device with permission %s", device);
        poller.listener.onDevicePermitted(device);
        poller.cancelPolling();
        return;
      }

      UsbDevicesPoller.log.info("Found device without permission %s", device);
      poller.permissionRequester.requestUsbPermission(device);
      anyRequest = true;
    }

    // This also stops polling when no supported device is attached at all.
    if (!anyRequest) {
      poller.cancelPolling();
    }
  }
}
