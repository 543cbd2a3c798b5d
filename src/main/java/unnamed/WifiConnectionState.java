/*
 * Enum of five connection states numbered 0 to 4, with a lookup from a number back to its
 * constant.
 */
package unnamed;

public enum WifiConnectionState implements ProtoEnum {
    WIFI_STATUS_UNKNOWN(0),
    WIFI_CONNECTED(1),
    WIFI_DISCONNECTED(2),
    WIFI_CONNECTION_FAILURE(3),
    WIFI_CONNECTION_NOT_INITIATED(4);

    public final int value;

    /**
     * Returns null for any number other than 0 through 4, so callers must handle unknown values.
     */
    public static WifiConnectionState forNumber(int i) {
        switch (i) {
            case 0:
                return WIFI_STATUS_UNKNOWN;
            case 1:
                return WIFI_CONNECTED;
            case 2:
                return WIFI_DISCONNECTED;
            case 3:
                return WIFI_CONNECTION_FAILURE;
            case 4:
                return WIFI_CONNECTION_NOT_INITIATED;
            default:
                return null;
        }
    }

    WifiConnectionState(int i) {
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
