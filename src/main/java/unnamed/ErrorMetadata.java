package unnamed;

/** The metadata of an operation's error (OperationResult.metadata); DEFAULT carries none. */
public final class ErrorMetadata {
    public static final ErrorMetadata DEFAULT = new ErrorMetadata();

    private ErrorMetadata() {
    }
}
