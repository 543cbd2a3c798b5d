/*
 * Enum of twelve combined connection states numbered 0 to 11 in declaration order. Its number is
 * private and is read only through getNumber.
 */
package unnamed;

public enum UsbWifiConnectionState implements ProtoEnum {
    MULTI_TRANSPORT_STATUS_UNKNOWN(0),
    USB_AND_WIFI_CONNECTED(1),
    WIFI_CONNECTED_USB_CONNECTING(2),
    ONLY_USB_CONNECTED(3),
    ONLY_WIFI_CONNECTED(4),
    WIFI_CONNECTED_USB_DISCONNECTED(5),
    USB_CONNECTED_WIFI_DISCONNECTED(6),
    USB_AND_WIFI_DISCONNECTED(7),
    WIFI_CONNECTED_USB_CONNECTION_FAILURE(8),
    USB_NOT_INITIATED_WIFI_DISCONNECTED(9),
    USB_MONITORING_NOT_INITIATED(10),
    ONLY_WIFI_CONNECTED_INITIATE_USB_CONNECTION(11);

    private final int value;

    UsbWifiConnectionState(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        return this.value;
    }

    @Override
    public final String toString() {
        return Integer.toString(this.value);
    }
}
