/*
 * Lists the reasons a data transfer can fail; at class load every constant is passed to
 * EnumUtil.checkValues.
 */
package unnamed;

public enum TransferFailureReason implements FailureReason3 {
    FCI_FAILED_TO_FETCH,
    MISSING_FILE_SOURCE,
    IMPORT_FAILED,
    METADATA_MISSING_FOR_DATA_CLASS,
    NO_DATA_FILE_RECEIVED,
    FILE_EXTRACTION_FAILED,
    SYSTEM_APP_RESULT_FAILURE,
    ;

    static {
        EnumUtil.checkValues(TransferFailureReason.values());
    }
}
