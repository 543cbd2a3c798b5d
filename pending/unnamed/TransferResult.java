package unnamed;

/**
 * Implemented by both the success and cancellation results, which each expose the migration
 * payload.
 */
public interface TransferResult {
    MigrationResultData getPayload();
}
