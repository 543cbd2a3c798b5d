/*
 * Reasons with sparse wire numbers 0, 1, 3, 4, 7 and 9; fromNumber maps a number back to its
 * constant and toString prints the number.
 */
package unnamed;

public enum WavepoolOptInReason implements NumberedEnum {
    DEVICE_DATA_TOGGLE_ONLY_REASON_UNSPECIFIED(0),
    WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED(1),
    PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE(3),
    PHOTOS_APP_NOT_IN_THE_RIGHT_STATE(4),
    ACCOUNT_SYNC_FAILED(7),
    WAVEPOOL_OPT_IN_DISABLED_FOR_OS_MEDIA(9);

    /**
     * Numbers are not ordinals: ACCOUNT_SYNC_FAILED has ordinal 4 but value 7.
     */
    public final int value;

    private WavepoolOptInReason(int value) {
        this.value = value;
    }

    /**
     * Gaps fall through to the default branch, so 2, 5, 6 and 8 return null just like an
     * out-of-range number such as 10.
     */
    public static WavepoolOptInReason fromNumber(int value) {
        switch (value) {
            case 0:
                return DEVICE_DATA_TOGGLE_ONLY_REASON_UNSPECIFIED;
            case 1:
                return WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED;
            case 3:
                return PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE;
            case 4:
                return PHOTOS_APP_NOT_IN_THE_RIGHT_STATE;
            case 7:
                return ACCOUNT_SYNC_FAILED;
            case 9:
                return WAVEPOOL_OPT_IN_DISABLED_FOR_OS_MEDIA;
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
