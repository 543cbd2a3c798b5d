/*
 * Maps six device kinds to fixed int numbers and looks them up by number. toString prints the
 * number rather than the constant name.
 */
package unnamed;

public enum DeviceSubtype implements ProtoEnum
{
    SUBTYPE_UNKNOWN(0),
    SUBTYPE_OTHER(1),
    SUBTYPE_PHONE(2),
    SUBTYPE_TABLET(3),
    SUBTYPE_WEARABLE(4),
    SUBTYPE_DESKTOP(5);

    private final int value;
    
    private DeviceSubtype(final int value) {
        this.value = value;
    }
    
    /**
     * Checks 0 to 5 in turn. Any other number, such as -1 or 6, returns null, so callers must
     * handle an unknown subtype.
     */
    public static DeviceSubtype fromNumber(final int i) {
        if (i == 0) {
            return DeviceSubtype.SUBTYPE_UNKNOWN;
        }
        if (i == 1) {
            return DeviceSubtype.SUBTYPE_OTHER;
        }
        if (i == 2) {
            return DeviceSubtype.SUBTYPE_PHONE;
        }
        if (i == 3) {
            return DeviceSubtype.SUBTYPE_TABLET;
        }
        if (i == 4) {
            return DeviceSubtype.SUBTYPE_WEARABLE;
        }
        if (i == 5) {
            return DeviceSubtype.SUBTYPE_DESKTOP;
        }
        return null;
    }
    
    @Override
    public final int getNumber() {
        return this.value;
    }
    
    @Override
    public final String toString() {
        // SUBTYPE_TABLET prints as "3"; call name() to get the constant name.
        return Integer.toString(this.value);
    }
}
