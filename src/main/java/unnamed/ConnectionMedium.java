package unnamed;

/**
 * Protocol buffer enum.
 */
public enum ConnectionMedium implements ProtoEnum {
    /**
     * <code>MEDIUM_UNSPECIFIED = 0;</code>
     */
    MEDIUM_UNSPECIFIED(0),
    /**
     * <code>MEDIUM_USB = 1;</code>
     */
    MEDIUM_USB(1),
    /**
     * <code>MEDIUM_WIFI_LAN = 2;</code>
     */
    MEDIUM_WIFI_LAN(2),
    /**
     * <code>MEDIUM_WIFI_AWARE = 3;</code>
     */
    MEDIUM_WIFI_AWARE(3),
    /**
     * <code>MEDIUM_WIFI_DIRECT = 4;</code>
     */
    MEDIUM_WIFI_DIRECT(4),
    /**
     * <code>MEDIUM_WIFI_HOTSPOT = 5;</code>
     */
    MEDIUM_WIFI_HOTSPOT(5),
    UNRECOGNIZED(-1),
    ;

    @Override
    public final int getNumber() {
        if (this == UNRECOGNIZED) {
            return UnrecognizedEnum.number();
        }
        return value;
    }

    /** {@link #getNumber} under its shrunk name. */
    public final int a() {
        return getNumber();
    }

    @Override
    public final String toString() {
        return "" + value;
    }

    private final int value;

    private ConnectionMedium(int value) {
        this.value = value;
    }
}
