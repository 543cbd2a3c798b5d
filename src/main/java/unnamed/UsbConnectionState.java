/*
 * Enum of seven connection states numbered 0 to 6 in declaration order, so each number also equals
 * its ordinal.
 */
package unnamed;

public enum UsbConnectionState implements ProtoEnum {
    USB_STATUS_UNKNOWN(0),
    USB_CONNECTED(1),
    USB_CONNECTING(2),
    USB_DISCONNECTED(3),
    USB_CONNECTION_FAILURE(4),
    USB_CONNECTION_NOT_INITIATED(5),
    USB_MONITORING_NOT_INITIATED(6);

    public final int value;

    /**
     * Any number outside 0 to 6, including negative ones, returns null.
     */
    public static UsbConnectionState forNumber(int i) {
        switch (i) {
            case 0:
                return USB_STATUS_UNKNOWN;
            case 1:
                return USB_CONNECTED;
            case 2:
                return USB_CONNECTING;
            case 3:
                return USB_DISCONNECTED;
            case 4:
                return USB_CONNECTION_FAILURE;
            case 5:
                return USB_CONNECTION_NOT_INITIATED;
            case 6:
                return USB_MONITORING_NOT_INITIATED;
            default:
                return null;
        }
    }

    UsbConnectionState(int i) {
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
