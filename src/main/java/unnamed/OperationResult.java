package unnamed;

/**
 * What an operation ended with: its error (none for a success), the error's metadata and the
 * value it produced (null for a failure).
 */
public final class OperationResult {
    public final ErrorInfo error;
    public final ErrorMetadata metadata;
    public final Object value;

    public OperationResult(ErrorInfo error, ErrorMetadata metadata, Object value) {
        this.error = error;
        this.metadata = metadata;
        this.value = value;
    }
}
