package unnamed;

import android.content.Context;
import android.hardware.usb.UsbAccessory;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbManager;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * The device's USB state as the cable migration reads it: the ports, the attached devices and
 * accessory, and connections to a device, all through the system UsbManager.
 */
public class UsbPortManager {
    private final Context context;
    /** Where the callers run their USB work; the calls here are all synchronous. */
    public final Object dispatcher;

    public UsbPortManager(Context context, Object dispatcher) {
        context.getClass();
        this.context = context;
        this.dispatcher = dispatcher;
    }

    private UsbManager usbManager() {
        return (UsbManager) this.context.getSystemService(Context.USB_SERVICE);
    }

    /** A connection to the device, or null when it can't be opened. */
    public UsbDeviceConnection openDevice(UsbDevice device) {
        return usbManager().openDevice(device);
    }

    /** The USB ports (UsbPort) of this device. */
    public List<android.hardware.usb.UsbPort> getPorts() {
        List<android.hardware.usb.UsbPort> ports = usbManager().getPorts();
        return ports != null ? ports : Collections.emptyList();
    }

    /** The attached USB devices by their names, when this device is the host. */
    public Map<String, UsbDevice> getDevices() {
        Map devices = usbManager().getDeviceList();
        return devices != null ? devices : Collections.emptyMap();
    }

    /**
     * Marks the device that came up in accessory (AOA) mode as connected for packageName: grants
     * the package access to it without asking the user (UsbManager.grantPermission, a system API).
     */
    public void setAccessoryConnected(UsbDevice device, String packageName) {
        usbManager().grantPermission(device, packageName);
    }

    /** The attached accessory, or null when there is none. */
    public UsbAccessory getAccessory() {
        UsbAccessory[] accessories = usbManager().getAccessoryList();
        return accessories != null && accessories.length > 0 ? accessories[0] : null;
    }
}
