/*
 * Three import failure reasons exposed as FailureReason3 values.
 */
package unnamed;

public enum ImportError implements FailureReason3 {
    PROTO_PARSE,
    INTENT_FAILED,
    INCREMENT_FUN;

    static {
        EnumUtil.enumEntries(values());
    }
}
