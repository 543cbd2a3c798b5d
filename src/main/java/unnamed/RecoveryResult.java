package unnamed;

/**
 * The outcome of a key recovery attempt: the code it travels under (the lock screen's result
 * extra, a recovery response's status) and the message shown for a failure.
 */
public enum RecoveryResult {
    UNKNOWN(0, R.string.key_recovery_error_unknown),
    SUCCESS(1, 0),
    INVALID_LSKF(2, R.string.key_recovery_error_incorrect_lskf),
    VAULT_LOCKED(3, 0),
    NETWORK_ERROR(4, R.string.key_recovery_error_network);

    public final int code;
    public final int messageId;

    RecoveryResult(int code, int messageId) {
        this.code = code;
        this.messageId = messageId;
    }

    /** The result with this code; UNKNOWN for a code that is not one of them. */
    public static RecoveryResult fromCode(int code) {
        for (RecoveryResult result : values()) {
            if (result.code == code) {
                return result;
            }
        }
        return UNKNOWN;
    }

    /** {@link #fromCode} for a recovery response's status code. */
    public static RecoveryResult fromValue(int value) {
        return fromCode(value);
    }
}
