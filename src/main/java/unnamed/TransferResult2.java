/*
 * Fixed ErrorCode2 values; the importer tallies the first two for unknown-error and
 * unsupported-format transfer errors.
 */
package unnamed;

public enum TransferResult2 implements ErrorCode2
{
    TRANSFER_ERROR_UNKNOWN_ERROR, 
    TRANSFER_ERROR_UNSUPPORTED_FORMAT, 
    SYSTEM_APP_RESULT_MORE_IGNORE_REASONS_THAN_COUNT, 
    SYSTEM_APP_RESULT_MORE_FAILURE_REASONS_THAN_COUNT;
    
    static {
        EnumUtil.entriesOf(values());
    }
}
