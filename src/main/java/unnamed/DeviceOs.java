/*
 * Enum for device operating systems with wire numbers 0–2. forNumber returns null, not
 * UNRECOGNIZED, for any other number, and a() asks UnknownValues for UNRECOGNIZED's number.
 */
package unnamed;

public enum DeviceOs implements NumberedProtoEnum {
    OS_UNKNOWN(0),
    OS_ANDROID(1),
    OS_IOS(2),
    UNRECOGNIZED(-1);

    private final int number;

    private DeviceOs(int i) {
        this.number = i;
    }

    public static DeviceOs forNumber(int i) {
        switch (i) {
            case 0:
                return OS_UNKNOWN;
            case 1:
                return OS_ANDROID;
            case 2:
                return OS_IOS;
            default:
                return null;
        }
    }

    @Override
    public final int a() {
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.number;
    }

    @Override
    public final String toString() {
        // Prints the stored number, so UNRECOGNIZED prints -1 even though a() may return something
        // else.
        return Integer.toString(this.number);
    }
}
