package unnamed;

import java.util.concurrent.CancellationException;

/**
 * The status of an operation: a code (0 OK, 1 cancelled, 2 unknown failure), a message, and the
 * failure behind it if there was one.
 */
public final class OperationStatus {
    public static final int OK = 0;
    public static final int CANCELLED = 1;
    public static final int UNKNOWN = 2;

    public final int code;
    public final String message;
    public final Throwable cause;

    public OperationStatus(int code, String message, Throwable cause) {
        this.code = code;
        this.message = message;
        this.cause = cause;
    }

    /** The status of an operation that ended with this failure: cancelled or an unknown failure. */
    public static OperationStatus fromThrowable(Throwable failure) {
        int code = failure instanceof CancellationException ? CANCELLED : UNKNOWN;
        return new OperationStatus(code, String.valueOf(failure.getMessage()), failure);
    }

    public final boolean isOk() {
        return code == OK;
    }

    @Override
    public String toString() {
        return "OperationStatus{code=" + code + ", message=" + message + "}";
    }
}
