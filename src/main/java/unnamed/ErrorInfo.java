package unnamed;

/** The error that an operation ended with (OperationResult.error): its status. */
public final class ErrorInfo {
    public final OperationStatus status;

    private ErrorInfo(OperationStatus status) {
        this.status = status;
    }

    public static ErrorInfo of(OperationStatus status) {
        return new ErrorInfo(status);
    }
}
