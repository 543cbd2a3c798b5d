/*
 * Two ErrorCode2 constants, whose values are passed to EnumUtil.checkValues once when the enum
 * loads.
 */
package unnamed;

public enum CallLogQueryError implements ErrorCode2 {
    CALL_LOG_QUERY_FOR_FILTER_FAILED,
    REMOVE_DUPLICATE_CALLS_FAILED;

    static {
        EnumUtil.checkValues(CallLogQueryError.values());
    }
}
