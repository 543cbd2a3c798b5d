/*
 * Receives a supported USB device once permission to it is held.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public abstract interface UsbDeviceListener
{
  public abstract void onDevicePermitted(UsbDevice device);
}
