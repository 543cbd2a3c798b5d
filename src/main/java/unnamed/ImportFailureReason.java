package unnamed;

public enum ImportFailureReason implements FailureReason3 {
    STAGED_FILE_MISSING,
    IO_EXCEPTION,
    SOCKET_TIMEOUT,
    QUOTA_EXCEEDED,
    UNAUTHORIZED,
    RATE_LIMIT,
    SERVER_ERROR,
    CLIENT_ERROR,
    GENERIC_EXCEPTION;

    static {
        EnumUtil.checkValues(ImportFailureReason.values());
    }
}
