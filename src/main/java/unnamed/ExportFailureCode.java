/*
 * Failure reasons raised during export, from parsing and fetching through attachment insertion and
 * Drive upload.
 */
package unnamed;

public enum ExportFailureCode implements FailureReason3 {
    PROTO_PARSE,
    FCI_FAILED_TO_FETCH,
    MISSING_METADATA,
    ACCOUNT_NULL,
    NO_MAPPED_GOOGLE_EVENT,
    MISSING_CALENDAR_ID_OR_EVENT_ID,
    INSERT_ATTACHMENT_FAILED,
    FAILED_TO_GET_FILE_ID,
    DRIVE_UPLOAD_FAILED;

    static {
        EnumUtil.register(values());
    }
}
