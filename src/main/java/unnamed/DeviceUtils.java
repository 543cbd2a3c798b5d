package unnamed;

import android.hardware.usb.UsbDeviceConnection;

/** Describes a USB connection for the migration logs (ClearcutLogger.handleUsbConnection). */
public final class DeviceUtils {
    private DeviceUtils() {
    }

    /**
     * The connection as the session log holds it: its file descriptor, as the iPhone session's log
     * records it too (IosD2dTargetSideLogger). A null connection gives the empty message.
     */
    public static UsbConnectionProto toProto(UsbDeviceConnection connection) {
        MessageBuilder builder = UsbConnectionProto.DEFAULT_INSTANCE.newBuilder();
        if (connection != null) {
            builder.ensureMutable();
            UsbConnectionProto proto = (UsbConnectionProto) builder.message;
            proto.bitField0 |= 1;
            proto.fileDescriptor = connection.getFileDescriptor();
        }
        return (UsbConnectionProto) builder.build();
    }
}
