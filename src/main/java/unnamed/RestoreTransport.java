/*
 * Enum of four restore transports, each carrying the wire number it is declared with.
 */
package unnamed;

public enum RestoreTransport implements ProtoEnum {
    RESTORE_TRANSPORT_UNSPECIFIED(0),
    RESTORE_TRANSPORT_WIFI(1),
    RESTORE_TRANSPORT_USB(2),
    RESTORE_TRANSPORT_CLOUD(3);
    
    public final int number;

    private RestoreTransport(int value) {
        this.number = value;
    }

    @Override
    public final int getNumber() {
        return this.number;
    }

    
    public static RestoreTransport forNumber(int value) {
        // Maps a wire number back to its constant, and any other value, such as 4 or -1, returns
        // null.
        switch (value) {
            case 0:
                return RESTORE_TRANSPORT_UNSPECIFIED;
            case 1:
                return RESTORE_TRANSPORT_WIFI;
            case 2:
                return RESTORE_TRANSPORT_USB;
            case 3:
                return RESTORE_TRANSPORT_CLOUD;
            default:
                return null;
        }
    }

    @Override
    public final String toString() {
        // Prints the number, so RESTORE_TRANSPORT_USB gives "2", while name() still returns the
        // constant name.
        return Integer.toString(this.number);
    }
}
