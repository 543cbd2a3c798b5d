/*
 * Eight FailureReason3 constants for import failures, whose values go through EnumUtil.checkValues
 * once when the enum loads.
 */
package unnamed;

public enum ImportErrorCode implements FailureReason3 {
    PROTO_PARSE,
    INCREMENT_FUN,
    BATCH_INSERT,
    IMPORT_EXCEPTION,
    IMPORT_EXCEPTION_TRANSACTION_TOO_LARGE,
    IMPORT_EXCEPTION_ILLEGAL_ARGUMENT,
    IMPORT_EXCEPTION_SQLITE,
    IMPORT_EXCEPTION_SECURITY;

    static {
        EnumUtil.checkValues(ImportErrorCode.values());
    }
}
