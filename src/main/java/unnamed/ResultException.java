package unnamed;

// guess: an operation's failure that carries the OperationResult to return
// (TriggerScanContinuation kind 1 logs a FailureEvent and returns the result). The class is in no file.
public final class ResultException extends RuntimeException {
    public final OperationResult result;

    /** guess: a failure with no result to carry (ResourceWrapper.loadWithCallback). */
    public ResultException() {
        this(null);
    }

    public ResultException(OperationResult result) {
        this.result = result;
    }
}
