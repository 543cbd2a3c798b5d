/*
 * Error codes for a failed calendar sync and for reading or saving event and calendar id maps.
 */
package unnamed;

public enum CalendarSyncErrorCode implements ErrorCode2 {
    CALENDAR_SYNC_FAILED,
    CALENDAR_ID_MAP_READ_FAILED,
    RESTORED_IDS_READ_FAILED,
    EVENT_ID_MAP_SAVE_FAILED,
    EVENT_ID_MAP_READ_FAILED;

    static {
        EnumUtil.register(values());
    }
}
