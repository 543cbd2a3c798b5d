/*
 * Fixed failure reasons, the enum counterpart of the free-text CustomFailureReason.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum SystemFailureReason implements FailureReason {
    PROTO_PARSE,
    FCI_FAILED_TO_FETCH,
    MISSING_METADATA,
    SYSTEM_APP_RESULT_FAILURE,
    SYSTEM_APP_RESULT_UNSPECIFIED_FAILURE,
    TRANSFER_ERROR_UNKNOWN_ERROR,
    TRANSFER_ERROR_UNSUPPORTED_FORMAT,
    EMPTY_IDENTIFIER;

    static {
        // Builds the Kotlin entries list from values() and discards the result.
        EnumEntriesKt.enumEntries(values());
    }
}
