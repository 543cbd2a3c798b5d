/*
 * Enum for why a restore failed, with wire numbers 0–2; a() defers to UnknownValues for
 * UNRECOGNIZED.
 */
package unnamed;

public enum RestoreFailureReason implements NumberedProtoEnum {
    FAILED_REASON_UNSPECIFIED(0),
    FAILED_REASON_NOT_ENOUGH_STORAGE(1),
    FAILED_REASON_NO_GOOGLE_ACCOUNT(2),
    UNRECOGNIZED(-1);

    private final int number;

    private RestoreFailureReason(int i) {
        this.number = i;
    }

    public static RestoreFailureReason forNumber(int i) {
        // Numbers other than 0–2 give null, as forNumber(3) does, and RestoreEventConverter
        // replaces that null with UNRECOGNIZED before converting.
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    return null;
                }
                return FAILED_REASON_NO_GOOGLE_ACCOUNT;
            }
            return FAILED_REASON_NOT_ENOUGH_STORAGE;
        }
        return FAILED_REASON_UNSPECIFIED;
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
        return Integer.toString(this.number);
    }
}
