/*
 * Lists the reasons a media item can be skipped, registered with EnumUtil.
 */
package unnamed;

public enum ImportSkipReason implements ErrorCode {
    SKIPPED_DELETED,
    SKIPPED_HIDDEN,
    SKIPPED,
    DUPLICATE,
    IMPORT_GROUP_RESULT_SKIPPED,
    UNSUPPORTED_RAW_FILE;

    static {
        EnumUtil.registerValues(values());
    }
}
