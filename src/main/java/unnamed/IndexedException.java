package unnamed;

/**
 * Unchecked exception whose message ends with the index; for example, "read failed" and 3 give
 * "read failed: 3".
 */
public final class IndexedException extends RuntimeException {
    public IndexedException(String message, int index, Throwable cause) {
        super(message + ": " + index, cause);
    }
}
