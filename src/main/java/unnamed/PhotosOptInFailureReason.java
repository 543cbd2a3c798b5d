/*
 * Eight constants numbered 0 to 7 in declaration order, with 0 as the unspecified default.
 * forNumber is the inverse of a: it returns the constant whose number matches. toString prints
 * that number instead of the name.
 */
package unnamed;

public enum PhotosOptInFailureReason implements NumberedProtoEnum {
    DEVICE_DATA_TOGGLE_ONLY_REASON_UNSPECIFIED(0),
    WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED(1),
    PHOTOS_SERVER_CHECK_REQUIRED_BUT_NOT_ALLOWED(2),
    PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE(3),
    PHOTOS_APP_NOT_IN_THE_RIGHT_STATE(4),
    PHOTOS_SERVER_CHECK_RETURNED_INELIGIBLE(5),
    PHOTOS_SERVER_CHECK_REQUIRED_BUT_NO_ACCOUNT_PROVIDED(6),
    ACCOUNT_SYNC_FAILED(7);

    public final int number;

    private PhotosOptInFailureReason(int i) {
        this.number = i;
    }

    public static PhotosOptInFailureReason forNumber(int i) {
        switch (i) {
            case 0:
                return DEVICE_DATA_TOGGLE_ONLY_REASON_UNSPECIFIED;
            case 1:
                return WAVEPOOL_OPT_IN_AND_PHOTOS_TOGGLE_DISABLED;
            case 2:
                return PHOTOS_SERVER_CHECK_REQUIRED_BUT_NOT_ALLOWED;
            case 3:
                return PHOTOS_STUB_NOT_IN_THE_RIGHT_STATE;
            case 4:
                return PHOTOS_APP_NOT_IN_THE_RIGHT_STATE;
            case 5:
                return PHOTOS_SERVER_CHECK_RETURNED_INELIGIBLE;
            case 6:
                return PHOTOS_SERVER_CHECK_REQUIRED_BUT_NO_ACCOUNT_PROVIDED;
            case 7:
                return ACCOUNT_SYNC_FAILED;
            default:
                // Numbers outside 0 to 7, such as -1 or 8, return null, so callers must handle a
                // missing constant.
                return null;
        }
    }

    @Override
    public final int a() {
        return this.number;
    }

    @Override // java.lang.Enum, java.lang.Object
    public final String toString() {
        // For ACCOUNT_SYNC_FAILED this yields "7"; name() still gives the constant's name.
        return Integer.toString(this.number);
    }
}
