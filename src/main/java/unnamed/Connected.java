/*
 * Connected is a state value that holds the attached UsbDevice and an isIos flag, and its equals,
 * hashCode and toString are built from both fields.
 */
package unnamed;

import android.hardware.usb.UsbDevice;

public final class Connected extends RestoreSetupUtils {
    public final UsbDevice usbDevice;
    public final boolean isIos;

    public Connected(UsbDevice usbDevice, boolean isIos) {
        super((byte[]) null);
        // getClass() on a null device throws NullPointerException, so a Connected value never
        // holds a null device.
        usbDevice.getClass();
        this.usbDevice = usbDevice;
        this.isIos = isIos;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Connected)) {
            return false;
        }
        Connected o = (Connected) other;
        return StringUtils2.b(this.usbDevice, o.usbDevice) && this.isIos == o.isIos;
    }

    @Override
    public final int hashCode() {
        // The hash is the device hash times 31 plus the flag term, so a device hash of 10 gives
        // 310 plus that term.
        return this.usbDevice.hashCode() * 31 + HashUtil.q(this.isIos);
    }

    @Override
    public final String toString() {
        return "Connected(usbDevice=" + this.usbDevice + ", isIos=" + this.isIos + ")";
    }
}
