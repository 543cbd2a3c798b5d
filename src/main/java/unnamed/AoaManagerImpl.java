/*
 * Switches a USB device into accessory mode through vendor control transfers on a connection
 * opened from UsbPortManager. setAccessoryMode first reads a two-byte protocol version, then sends
 * six metadata strings with sendString and finally a start request. Every step must succeed, and
 * the first failure ends the attempt with false. Both helpers go through controlTransfer, which
 * fixes the request-type bit, value field and timeout. The result is a boxed Boolean returned as
 * Object.
 */
package unnamed;

import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Set;

public final class AoaManagerImpl implements AoaManager {
    private final UsbPortManager connectionProvider;
    private static final Logger3 LOGGER = Logger3.forName("com/google/android/apps/restore/usb/aoa/AoaManagerImpl");
    /**
     * isSupported accepts only these product IDs, and only when the vendor ID is also 0x18D1.
     */
    private static final Set SUPPORTED_IDS = CollectionUtils2.setOf(new Integer[]{0x2D00, 0x2D01});

    public AoaManagerImpl(UsbPortManager connectionProvider) {
        // getClass() throws NullPointerException for a null provider here rather than at first
        // use.
        connectionProvider.getClass();

        this.connectionProvider = connectionProvider;
    }

    private static final int controlTransfer(UsbDeviceConnection connection, int requestType, int request, int valueOrIndex, byte[] data, int length) {
        Thread.yield();
        // The 0x40 vendor bit is ORed into every request type, so callers pass only the direction:
        // 128 for device-to-host reads and 0 for host-to-device writes. The value field is always
        // 0, valueOrIndex goes into the index field, and each transfer times out after 1000 ms.
        return connection.controlTransfer(requestType | 0x40, request, 0, valueOrIndex, data, length, 1000);
    }

    private static final boolean sendString(UsbDeviceConnection connection, int index, String string) {
        // The UTF-8 bytes are sent as they are, with no terminator added, and the index selects
        // which metadata field they fill.
        byte[] bytes = string.getBytes(Charsets.UTF_8);
        bytes.getClass();
        int len = bytes.length;
        int transferred = controlTransfer(connection, 0, 52, index, bytes, len);
        // Success needs the whole length transferred, so a short write or a negative error result
        // fails. An empty string counts as sent when the transfer returns 0.
        boolean sent = transferred == len;
        if(!sent) {
            ((LogBuilder)LOGGER.severe().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "sendString", 104, "AoaManagerImpl.kt")).logf("Failed sending AOA string with index %s and value %s. Result: %s", index, string, transferred);
        }

        return sent;
    }

    @Override
    public final boolean isSupported(UsbDevice usbDevice) {
        usbDevice.getClass();
        // A null device throws from getClass; otherwise the vendor ID and the product ID must both
        // match.
        return usbDevice.getVendorId() == 0x18D1 && SUPPORTED_IDS.contains(usbDevice.getProductId());
    }

    @Override
    public final Object setAccessoryMode(UsbDevice usbDevice, AoaMetadata metadata) {
        Object result;
        ((LogBuilder)LOGGER.info().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode", 29, "AoaManagerImpl.kt")).log("setUsbDeviceInAccessoryMode()");
        // A null connection skips the try block, so nothing is closed and false is returned after
        // logging.
        UsbDeviceConnection connection = this.connectionProvider.openDevice(usbDevice);
        if(connection != null) {
            try {
                ByteBuffer buffer = ByteBuffer.allocate(2);
                buffer.getClass();
                // The version is decoded little-endian from the two-byte buffer, so bytes 2 and 0
                // give version 2.
                buffer.order(ByteOrder.LITTLE_ENDIAN);
                // -1 stays when the read returns 0 or less, and the check below rejects it. A
                // reply above 32767 turns negative as a short and is rejected as well.
                short protocolVersion = -1;
                int transferred = controlTransfer(connection, 128, 51, 0, buffer.array(), buffer.limit());
                if(transferred > 0) {
                    protocolVersion = buffer.getShort();
                }

                if(protocolVersion <= 0) {
                    ((LogBuilder)LOGGER.severe().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode$<anonymous>", 33, "AoaManagerImpl.kt")).logf("AOA protocol not supported on USB device: %s", usbDevice);
                    return Boolean.valueOf(false);
                }

                ((LogBuilder)LOGGER.info().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode$<anonymous>", 36, "AoaManagerImpl.kt")).logf("USB Device supports AOA protocol version: %s", protocolVersion);
                // Strings go out in index order 0 to 5, and && stops at the first failure, so
                // later strings are never sent.
                if(sendString(connection, 0, metadata.manufacturer) && sendString(connection, 1, metadata.model) && sendString(connection, 2, metadata.description) && sendString(connection, 3, metadata.version) && sendString(connection, 4, metadata.uri) && sendString(connection, 5, metadata.serial)) {
                    byte[] noData = null;
                    // The start request carries no data, and only a result of exactly 0 counts as
                    // success.
                    if(controlTransfer(connection, 0, 53, 0, noData, 0) == 0) {
                        ((LogBuilder)LOGGER.info().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode$<anonymous>", 47, "AoaManagerImpl.kt")).log("AOA started");
                        result = Boolean.valueOf(true);
                    } else {
                        ((LogBuilder)LOGGER.severe().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode$<anonymous>", 44, "AoaManagerImpl.kt")).log("Failed to send AOA start");
                        result = Boolean.valueOf(false);
                    }

                    return result;
                }

                ((LogBuilder)LOGGER.severe().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode$<anonymous>", 39, "AoaManagerImpl.kt")).log("Failed to send AOA strings");
                result = Boolean.valueOf(false);
            } finally {
                // Runs on every exit from the try block, including the early false return, so a
                // connection that was opened is always closed.
                connection.close();
            }

            return result;
        }

        ((LogBuilder)LOGGER.severe().at("com/google/android/apps/restore/usb/aoa/AoaManagerImpl", "setUsbDeviceInAccessoryMode", 50, "AoaManagerImpl.kt")).logf("Failed to open USB device: %s", usbDevice);
        return Boolean.valueOf(false);
    }
}
