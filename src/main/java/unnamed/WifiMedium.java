/*
 * EnumLite constants with fixed int codes 0 to 5, plus UNRECOGNIZED holding -1.
 */
package unnamed;

public enum WifiMedium implements EnumLite {
    MEDIUM_UNSPECIFIED(0),
    MEDIUM_USB(1),
    MEDIUM_WIFI_LAN(2),
    MEDIUM_WIFI_AWARE(3),
    MEDIUM_WIFI_DIRECT(4),
    MEDIUM_WIFI_HOTSPOT(5),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        // For UNRECOGNIZED the number comes from Internal.unrecognizedNumber(), not from the
        // stored -1.
        if (this == UNRECOGNIZED) return Internal.unrecognizedNumber();
        return value;
    }

    @Override
    public final String toString() {
        // Prints the stored code rather than the name: MEDIUM_WIFI_LAN gives "2" and UNRECOGNIZED
        // gives "-1".
        return Integer.toString(value);
    }

    private final int value;

    WifiMedium(int value) {
        this.value = value;
    }
}
