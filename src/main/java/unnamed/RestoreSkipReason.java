/*
 * Reasons a restore skips an item, from earlier restores to attachment source, upload setting and
 * attachment count limits.
 */
package unnamed;

public enum RestoreSkipReason implements ErrorCode {
    RA_ALREADY_RESTORED,
    NON_GOOGLE_DRIVE_ATTACHMENT,
    SKIPPED_DRIVE_UPLOAD_DISABLED,
    EXCEEDED_MAX_ALLOWED_ATTACHMENTS;

    static {
        EnumUtil.register(values());
    }
}
