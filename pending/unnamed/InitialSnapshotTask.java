/*
 * When ViewTreeHelper.isActive holds for the gateway and account, asks the SnapshotManager to load
 * a snapshot with argument true and logs any failure under 329; otherwise it returns
 * CompletedResult.EMPTY.
 */
package unnamed;

import j$.util.Optional;

public final class InitialSnapshotTask implements StartupTask {
    public final ContentGateway request;
    public final Optional optionalAccount;
    public final SnapshotManager manager;

    public InitialSnapshotTask(ContentGateway contentGateway, Optional optional,
                               SnapshotManager snapshotManager) {
        this.request = contentGateway;
        this.optionalAccount = optional;
        this.manager = snapshotManager;
    }

    @Override
    public final PendingResult3 run() {
        PendingResult3 snapshotFuture;

        if (ViewTreeHelper.isActive(this.request, this.optionalAccount)) {
            snapshotFuture = this.manager.loadSnapshot(true);
            // The same future is returned, so callers still observe a failure that has been
            // logged.
            ErrorReporter2.logOnFailure(329, snapshotFuture, "Failed to obtain initial snapshot");
        } else {
            snapshotFuture = CompletedResult.EMPTY;
        }

        return snapshotFuture;
    }
}
