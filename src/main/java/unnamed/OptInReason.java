/*
 * A two-value enum of numbered opt-in reasons. forNumber maps 0 and 1 back to their constants and
 * returns null for any other number, for example forNumber(2).
 */
package unnamed;

public enum OptInReason implements NumberedProtoEnum {
    NO_OPT_IN_REASON_UNSPECIFIED(0),
    PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED(1);

    public final int number;

    private OptInReason(int i) {
        this.number = i;
    }

    public static OptInReason forNumber(int i) {
        if (i == 0) {
            return NO_OPT_IN_REASON_UNSPECIFIED;
        }
        if (i != 1) {
            return null;
        }
        return PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED;
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override // java.lang.Enum, java.lang.Object
    public final String toString() {
        // Prints the number, so PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED shows as "1", not
        // as its name.
        return Integer.toString(this.number);
    }
}
