package unnamed;

/**
 * The worker that clears stale Photos backup opt-in data; WorkRequests schedules it by this type.
 */
public interface PhotosBackupCleanupWorker extends WorkerDelegate {
}
