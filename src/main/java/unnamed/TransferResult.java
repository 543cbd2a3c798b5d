package unnamed;

/**
 * Implemented by both the success and cancellation results, which each expose the migration
 * payload.
 */
public interface TransferResult {
    MigrationResultData getPayload();

    /** 0 for a success and 1 for a cancellation; callers switch on it and throw on any other. */
    static int kindOf(TransferResult result) {
        if (result instanceof SuccessResult3) {
            return 0;
        }
        return result instanceof CancellationResult ? 1 : -1;
    }
}
