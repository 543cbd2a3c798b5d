/*
 * Lists the kinds of data migration update plus a DATAMIGRATIONUPDATE_NOT_SET marker. fromCode
 * turns a wire number into one of them.
 */
package unnamed;

public enum MigrationEvent {
    CONNECTION_ESTABLISHED,
    TARGET_DEVICE_INFO_SENT,
    SOURCE_DEVICE_INFO_RECEIVED,
    USER_SELECTION_RECEIVED,
    PROGRESS_UPDATED,
    MIGRATION_COMPLETED,
    RESTORE_ACCOUNT_SELECTED,
    MEDIUM_UPDATED,
    SLOW_WIFI_CONNECTION_DETECTED,
    CONNECTION_STATUS_CHANGED,
    DATAMIGRATIONUPDATE_NOT_SET;

    /**
     * Maps 0 to DATAMIGRATIONUPDATE_NOT_SET and 1 to 10 to the first ten constants in order, so 5
     * gives PROGRESS_UPDATED. The code is not the same as ordinal(): CONNECTION_ESTABLISHED has
     * ordinal 0 but code 1.
     */
    public static MigrationEvent fromCode(int i) {
        if (i == 0) {
            return DATAMIGRATIONUPDATE_NOT_SET;
        }
        switch (i) {
            case 1:
                return CONNECTION_ESTABLISHED;
            case 2:
                return TARGET_DEVICE_INFO_SENT;
            case 3:
                return SOURCE_DEVICE_INFO_RECEIVED;
            case 4:
                return USER_SELECTION_RECEIVED;
            case 5:
                return PROGRESS_UPDATED;
            case 6:
                return MIGRATION_COMPLETED;
            case 7:
                return RESTORE_ACCOUNT_SELECTED;
            case 8:
                return MEDIUM_UPDATED;
            case 9:
                return SLOW_WIFI_CONNECTION_DETECTED;
            case 10:
                return CONNECTION_STATUS_CHANGED;
            default:
                // Negative numbers and anything above 10 give null, so callers must check the
                // result.
                return null;
        }
    }
}
