package unnamed;

/**
 * A content provider call failed (remote error, runtime error or a null cursor); the cause says why.
 */
public class ContentAccessException extends RuntimeException {
    public ContentAccessException(Throwable cause) {
        super(cause);
    }
}
