/*
 * Enum of numbered opt-in responses in which the numbers 0 to 11 each appear exactly once, but not
 * in declaration order. For example, DEVICE_DATA_AND_PHOTOS_TOGGLES has ordinal 9 but number 5, so
 * code must use getNumber() rather than ordinal().
 */
package unnamed;

public enum OptInResponseType implements ProtoEnum {
    GOOGLE_SERVICES_OPT_IN_TYPE_RESPONSE_UNSPECIFIED(0),
    DEVICE_DATA_TOGGLE_WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED(1),
    @Deprecated
    DEVICE_DATA_TOGGLE_PHOTOS_SERVER_CHECK_REQUIRED_BUT_NOT_ALLOWED(2),
    DEVICE_DATA_TOGGLE_PHOTOS_APP_NOT_IN_THE_RIGHT_STATE(3),
    DEVICE_DATA_TOGGLE_PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE(4),
    @Deprecated
    DEVICE_DATA_TOGGLE_PHOTOS_SERVER_CHECK_RETURNED_INELIGIBLE(7),
    @Deprecated
    DEVICE_DATA_TOGGLE_PHOTOS_SERVER_CHECK_REQUIRED_BUT_NO_ACCOUNT_PROVIDED(8),
    DEVICE_DATA_TOGGLE_ACCOUNT_SYNC_FAILED(9),
    DEVICE_DATA_TOGGLE_WAVEPOOL_OPT_IN_DISABLED_FOR_OS_MEDIA(11),
    DEVICE_DATA_AND_PHOTOS_TOGGLES(5),
    WAVEPOOL_OPT_IN(6),
    NO_OPT_IN_PHOTOS_AND_DEVICE_DATA_CONSENT_ALREADY_HANDLED(10);

    public final int number;

    private OptInResponseType(int i) {
        this.number = i;
    }

    @Override
    public final String toString() {
        // This prints the number rather than the name, so WAVEPOOL_OPT_IN prints as 6.
        return Integer.toString(this.number);
    }

    @Override
    public final int getNumber() {
        return this.number;
    }
}
