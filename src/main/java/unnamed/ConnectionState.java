/*
 * Immutable pair of USB and Wi-Fi status, built by ConnectionStateCombiner and by
 * ConnectionStateMonitor.stop and passed to the listener.
 */
package unnamed;

public final class ConnectionState {
    public final UsbStatus usbStatus;
    public final WifiStatus wifiStatus;

    public ConnectionState(UsbStatus usbStatus, WifiStatus wifiStatus) {
        this.usbStatus = usbStatus;
        this.wifiStatus = wifiStatus;
    }

    @Override
    public final boolean equals(Object other) {
        boolean result = true;

        // Enum fields are compared by reference, which is exact for enum constants.
        if (this != other) {
            if (other instanceof ConnectionState) {
                ConnectionState state = (ConnectionState) other;

                if (this.usbStatus != state.usbStatus) {
                    result = false;
                } else if (this.wifiStatus != state.wifiStatus) {
                    result = false;
                }
            } else {
                result = false;
            }
        }

        return result;
    }

    @Override
    public final int hashCode() {
        // Enum hashCode is identity based, so this value can differ between processes and must not
        // be stored; a null field throws a NullPointerException.
        return this.wifiStatus.hashCode() + (this.usbStatus.hashCode() * 31);
    }

    @Override
    public final String toString() {
        return "ConnectionState(usbStatus=" + this.usbStatus + ", wifiStatus=" + this.wifiStatus + ")";
    }
}
