/*
 * Error codes for Drive upload, placeholder deletion and reading or saving restore id records.
 */
package unnamed;

public enum DriveRestoreErrorCode implements ErrorCode2 {
    EVENT_ID_MAP_READ_FAILED,
    DRIVE_UPLOAD_FAILED,
    RESTORED_SOURCE_ID_READ_FAILED,
    RESTORED_SOURCE_ID_SAVE_FAILED,
    DELETE_DRIVE_PLACEHOLDER_FAILED;

    static {
        EnumUtil.register(values());
    }
}
