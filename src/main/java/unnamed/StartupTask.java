package unnamed;

/**
 * A task that runs when the app starts (InitialSnapshotTask, BulkRegistrationTask): run() starts its
 * work and gives the work's pending result, which a starter may wait for or drop.
 */
public interface StartupTask {
    PendingResult3 run();
}
