/*
 * Transfer and result-count error codes, a separate type from SystemFailureReason despite sharing
 * two constant names.
 */
package unnamed;
import kotlin.enums.EnumEntriesKt;

public enum TransferErrorReason implements ErrorCode2 {
    TRANSFER_ERROR_UNKNOWN_ERROR,
    TRANSFER_ERROR_UNSUPPORTED_FORMAT,
    SYSTEM_APP_RESULT_MORE_IGNORE_REASONS_THAN_COUNT,
    SYSTEM_APP_RESULT_MORE_FAILURE_REASONS_THAN_COUNT;

    static {
        EnumEntriesKt.enumEntries(values());
    }
}
