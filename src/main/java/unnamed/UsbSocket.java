package unnamed;

import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * The byte connection to a phone on the USB cable, over one interface's bulk endpoints: for an
 * Android phone in accessory mode its accessory interface, for an iPhone its usbmux interface
 * (vendor class 255, subclass 254, protocol 2). Reads are served from a buffer so that a transfer
 * longer than what was asked for is not lost.
 */
public final class UsbSocket extends ConnectCallback {
    private static final Logger3 LOG = Logger3.forClass("com/google/android/apps/pixelmigrate/migrate/service/transport/usb/UsbSocket");
    private static final int TRANSFER_SIZE = 16384;

    /** The device's USB version (bcdUSB, e.g. "3.20"), or null when it cannot be read. */
    public final String usbSpecNumber;
    private final UsbDeviceConnection connection;
    private final UsbInterface usbInterface;
    private final UsbEndpoint inEndpoint;
    private final UsbEndpoint outEndpoint;
    private final byte[] readBuffer = new byte[TRANSFER_SIZE];
    private int readStart;
    private int readEnd;
    private final AtomicBoolean closed = new AtomicBoolean(false);

    private UsbSocket(String usbSpecNumber, UsbDeviceConnection connection, UsbInterface usbInterface, UsbEndpoint inEndpoint, UsbEndpoint outEndpoint) {
        this.usbSpecNumber = usbSpecNumber;
        this.connection = connection;
        this.usbInterface = usbInterface;
        this.inEndpoint = inEndpoint;
        this.outEndpoint = outEndpoint;
    }

    /**
     * Opens the device and claims its data interface. The logger argument is the caller's; this
     * socket logs through its own. A device that can't be opened gives a socket whose reads and
     * writes fail, so the transport reports the failure the usual way. A device with no bulk data
     * interface throws IphoneConnectException, which the callers log as "Could not find compatible
     * device" (guess: as Preconditions.findEndpoint throws it).
     */
    public static UsbSocket create(UsbManager usbManager, UsbDevice device, Object callerLogger, boolean iphone) throws IphoneConnectException {
        String usbSpecNumber = null;
        try {
            usbSpecNumber = device.getVersion();
        } catch (RuntimeException e) {
            LOG.atWarning().withCause(e).log("Could not read the USB version of %s", device.getDeviceName());
        }
        for (int c = 0; c < device.getConfigurationCount(); c++) {
            UsbConfiguration configuration = device.getConfiguration(c);
            for (int i = 0; i < configuration.getInterfaceCount(); i++) {
                UsbInterface candidate = configuration.getInterface(i);
                if (iphone && !(candidate.getInterfaceClass() == 255 && candidate.getInterfaceSubclass() == 254 && candidate.getInterfaceProtocol() == 2)) {
                    continue;
                }
                UsbEndpoint in = null;
                UsbEndpoint out = null;
                for (int e = 0; e < candidate.getEndpointCount(); e++) {
                    UsbEndpoint endpoint = candidate.getEndpoint(e);
                    if (endpoint.getType() != UsbConstants.USB_ENDPOINT_XFER_BULK) {
                        continue;
                    }
                    if (endpoint.getDirection() == UsbConstants.USB_DIR_IN) {
                        in = in == null ? endpoint : in;
                    } else {
                        out = out == null ? endpoint : out;
                    }
                }
                if (in == null || out == null) {
                    continue;
                }
                UsbDeviceConnection connection = usbManager.openDevice(device);
                if (connection == null) {
                    LOG.atWarning().log("Could not open USB device %s", device.getDeviceName());
                    return new UsbSocket(usbSpecNumber, null, null, null, null);
                }
                if (c > 0) {
                    connection.setConfiguration(configuration);
                }
                if (!connection.claimInterface(candidate, true)) {
                    LOG.atWarning().log("Could not claim interface %d of %s", candidate.getId(), device.getDeviceName());
                    connection.close();
                    return new UsbSocket(usbSpecNumber, null, null, null, null);
                }
                return new UsbSocket(usbSpecNumber, connection, candidate, in, out);
            }
        }
        LOG.atWarning().log("No bulk data interface on USB device %s", device.getDeviceName());
        throw new IphoneConnectException("Didn't find endpoint.");
    }

    @Override
    public final void cancel() {
        shutdown();
    }

    @Override
    public final void shutdown() {
        if (!this.closed.compareAndSet(false, true)) {
            return;
        }
        if (this.connection != null) {
            this.connection.releaseInterface(this.usbInterface);
            this.connection.close();
        }
        notifyShutdown();
    }

    @Override
    public final void write(ByteBuffer buffer) throws ConnectionException {
        if (this.connection == null || this.closed.get()) {
            throw new ConnectionException("USB connection is not open");
        }
        byte[] chunk = new byte[Math.min(TRANSFER_SIZE, Math.max(buffer.remaining(), 1))];
        while (buffer.hasRemaining()) {
            int length = Math.min(chunk.length, buffer.remaining());
            buffer.get(chunk, 0, length);
            int sent = 0;
            while (sent < length) {
                int n = this.connection.bulkTransfer(this.outEndpoint, chunk, sent, length - sent, 0);
                if (n < 0) {
                    throw new ConnectionException("USB write failed");
                }
                sent += n;
            }
        }
    }

    @Override
    public final ByteBuffer read(int length) throws ConnectionException {
        if (this.connection == null) {
            throw new ConnectionException("USB connection is not open");
        }
        ByteBuffer result = ByteBuffer.allocate(length);
        while (result.hasRemaining()) {
            if (this.readStart == this.readEnd) {
                if (this.closed.get()) {
                    throw new ConnectionException("USB connection closed");
                }
                int n = this.connection.bulkTransfer(this.inEndpoint, this.readBuffer, this.readBuffer.length, 0);
                if (n < 0) {
                    throw new ConnectionException("USB read failed");
                }
                this.readStart = 0;
                this.readEnd = n;
                continue;
            }
            int take = Math.min(result.remaining(), this.readEnd - this.readStart);
            result.put(this.readBuffer, this.readStart, take);
            this.readStart += take;
        }
        result.flip();
        return result;
    }
}
