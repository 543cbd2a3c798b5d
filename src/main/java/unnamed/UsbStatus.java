/*
 * Five USB states produced by UsbStatusMapper; the static block passes values() to
 * EnumUtil.enumEntries.
 */
package unnamed;

public enum UsbStatus {
    USB_ATTACHED,
    USB_ATTACHED_AND_HAS_DEVICES,
    USB_CONNECTED,
    USB_DISCONNECTED,
    USB_INACTIVE;

    static {
        UsbStatus[] values = values();
        EnumUtil.enumEntries(values);
    }
}
