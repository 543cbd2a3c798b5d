/*
 * Backup-check outcomes, each carrying a fixed wire number; fromNumber maps a number back to its
 * constant and toString prints the number rather than the name.
 */
package unnamed;

public enum BackupCheckResult implements NumberedEnum {
    RESULT_UNSPECIFIED(0),
    ENABLED(1),
    /**
     * Declared ahead of DISABLED though its number is higher, so ordinal() and getNumber()
     * disagree here: ordinal 2, number 6. Store getNumber(), not the ordinal.
     */
    ENABLED_APK_MISSING(6),
    DISABLED(5),
    ERROR_UNKNOWN(2),
    ERROR_MISSING_PERMISSIONS(3),
    ERROR_APK_ISSUE(4);

    public final int value;

    private BackupCheckResult(int value) {
        this.value = value;
    }

    /**
     * Any number outside 0 to 6 yields null rather than an exception.
     */
    public static BackupCheckResult fromNumber(int value) {
        switch (value) {
            case 0:
                return RESULT_UNSPECIFIED;
            case 1:
                return ENABLED;
            case 2:
                return ERROR_UNKNOWN;
            case 3:
                return ERROR_MISSING_PERMISSIONS;
            case 4:
                return ERROR_APK_ISSUE;
            case 5:
                return DISABLED;
            case 6:
                return ENABLED_APK_MISSING;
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
