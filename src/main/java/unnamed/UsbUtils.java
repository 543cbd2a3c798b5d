package unnamed;

import android.hardware.usb.UsbDevice;

/**
 * Checks on a USB device attached to the Android-to-Android cable flow (UsbDeviceAttachedTask):
 * whether the other phone is already in accessory mode and so ready to talk (Google's accessory
 * vendor and product ids, as AoaManagerImpl checks), and whether it is a phone this flow cannot
 * copy from (an iPhone, which the iOS flow serves: a guess from UsbDeviceFilter, no file says).
 * The port information is not needed for either check.
 */
public final class UsbUtils {
    private static final int GOOGLE_VENDOR_ID = 0x18D1;
    private static final int ACCESSORY_PRODUCT_ID = 0x2D00;
    private static final int ACCESSORY_ADB_PRODUCT_ID = 0x2D01;

    private UsbUtils() {}

    public static boolean isReady(UsbDevice device, Object portInfo) {
        int productId = device.getProductId();
        return device.getVendorId() == GOOGLE_VENDOR_ID
                && (productId == ACCESSORY_PRODUCT_ID || productId == ACCESSORY_ADB_PRODUCT_ID);
    }

    public static boolean isUnsupported(UsbDevice device) {
        return device.getVendorId() == UsbDeviceFilter.APPLE_VENDOR_ID;
    }
}
