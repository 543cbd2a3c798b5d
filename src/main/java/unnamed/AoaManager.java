/*
 * Contract for testing a USB device for accessory-mode support and switching it into that mode.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public interface AoaManager {
    boolean isSupported(UsbDevice usbDevice);
    Object setAccessoryMode(UsbDevice usbDevice, AoaMetadata metadata);
}
