package unnamed;

/**
 * The worker that imports credentials left pending after a migration; its work request is built
 * for this type and enqueued under its unique name.
 */
public interface PendingCredentialsImportWorker extends WorkerDelegate {
}
