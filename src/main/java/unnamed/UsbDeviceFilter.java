package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbInterface;

/** Tells which attached USB devices the iOS transfer can talk to: Apple devices with a usbmux interface. */
public final class UsbDeviceFilter {
  static final int APPLE_VENDOR_ID = 0x05AC;
  static final int USBMUX_CLASS = 0xFF;
  static final int USBMUX_SUBCLASS = 0xFE;
  static final int USBMUX_PROTOCOL = 2;

  private UsbDeviceFilter() {}

  public static boolean isSupported(UsbDevice device) {
    if (device == null || device.getVendorId() != APPLE_VENDOR_ID) {
      return false;
    }
    for (int i = 0; i < device.getInterfaceCount(); i++) {
      UsbInterface usbInterface = device.getInterface(i);
      if (usbInterface.getInterfaceClass() == USBMUX_CLASS
          && usbInterface.getInterfaceSubclass() == USBMUX_SUBCLASS
          && usbInterface.getInterfaceProtocol() == USBMUX_PROTOCOL) {
        return true;
      }
    }
    return false;
  }
}
