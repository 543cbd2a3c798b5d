/*
 * Enum of restore sources with fixed numbers 0 to 7, plus UNRECOGNIZED; forNumber and getNumber
 * convert between constant and number.
 */
package unnamed;

public enum RestoreType implements ProtoEnum {
    RESTORE_TYPE_UNKNOWN(0),
    RESTORE_TYPE_ANDROID_USB(1),
    RESTORE_TYPE_ANDROID_WIFI(2),
    RESTORE_TYPE_IOS_USB(3),
    RESTORE_TYPE_IOS_WIFI(4),
    RESTORE_TYPE_CLOUD(5),
    RESTORE_TYPE_IOS_SWITCH(6),
    RESTORE_TYPE_OS_MIGRATION_IMPORT(7),
    UNRECOGNIZED(-1);

    private final int value;

    private RestoreType(int i) {
        this.value = i;
    }

    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no number of its own; its value comes from UnknownValues.
        if (this == UNRECOGNIZED) {
            return UnknownValues.unrecognizedNumber();
        }
        return this.value;
    }

    @Override
    public final String toString() {
        // Returns the stored value, so UNRECOGNIZED prints as -1 regardless of what getNumber
        // returns.
        return Integer.toString(this.value);
    }

    public static RestoreType forNumber(int i) {
        switch (i) {
            case 0:
                return RESTORE_TYPE_UNKNOWN;
            case 1:
                return RESTORE_TYPE_ANDROID_USB;
            case 2:
                return RESTORE_TYPE_ANDROID_WIFI;
            case 3:
                return RESTORE_TYPE_IOS_USB;
            case 4:
                return RESTORE_TYPE_IOS_WIFI;
            case 5:
                return RESTORE_TYPE_CLOUD;
            case 6:
                return RESTORE_TYPE_IOS_SWITCH;
            case 7:
                return RESTORE_TYPE_OS_MIGRATION_IMPORT;
            // Numbers outside 0 to 7, including -1, give null rather than UNRECOGNIZED, so callers
            // must handle null.
            default:
                return null;
        }
    }
}
