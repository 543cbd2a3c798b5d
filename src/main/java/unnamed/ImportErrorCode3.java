/*
 * Eleven FailureReason3 values; the static block builds their enum entries once at class load, in
 * declaration order.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum ImportErrorCode3 implements FailureReason3 {
    PROTO_PARSE,
    FCI_FAILED_TO_FETCH,
    MISSING_METADATA,
    READ_FILE_FAILED,
    MISSING_FILE,
    ONLY_SUPPORT_EXTERNAL_STORAGE,
    FOLDER_ONLY_SUPPORT_EXTERNAL_STORAGE,
    IMPORTING_FILE_FAILED,
    IMPORT_EXCEPTION,
    FOLDER_IMPORT_EXCEPTION,
    EMPTY_IDENTIFIER;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
