/*
 * Opt-in consent reasons with fixed wire numbers 0 and 1; toString gives the number, not the name.
 */
package unnamed;

public enum OptInConsentReason implements NumberedEnum {
    NO_OPT_IN_REASON_UNSPECIFIED(0),
    PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED(1);

    public final int value;

    private OptInConsentReason(int value) {
        this.value = value;
    }

    /**
     * Any number other than 0 or 1 yields null rather than throwing.
     */
    public static OptInConsentReason fromNumber(int value) {
        switch (value) {
            case 0:
                return NO_OPT_IN_REASON_UNSPECIFIED;
            case 1:
                return PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED;
            default:
                return null;
        }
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
