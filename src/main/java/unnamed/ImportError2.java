/*
 * Lists the failure reasons of the media import, and registers every constant with EnumUtil when
 * the enum loads.
 */
package unnamed;

public enum ImportError2 implements FailureReason3 {
    PROTO_PARSE,
    FCI_FAILED_TO_FETCH,
    MISSING_FILE_SOURCE,
    MISSING_METADATA,
    METADATA_GROUP_RESULT_ERROR,
    GROUP_RESULT_ERROR,
    IMPORT_EXCEPTION,
    INSERT_FAILED,
    MISSING_GROUP,
    IMPORT_GROUP_RESULT_ERROR,
    UNSUPPORTED_RAW_FILE,
    FILE_NOT_RECEIVED;

    static {
        EnumUtil.registerValues(values());
    }
}
