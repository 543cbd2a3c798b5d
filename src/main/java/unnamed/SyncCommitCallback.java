/*
 * Chained after the sync call, it reads its owner's pendingSync to decide whether to commit the
 * synced config for the app package or to skip the commit.
 */
package unnamed;

public final class SyncCommitCallback implements SuccessContinuation {
    public final PhenotypeSyncImpl owner;

    public SyncCommitCallback(PhenotypeSyncImpl owner) {
        this.owner = owner;
    }

    @Override
    public final Task a(Object object) {
        PhenotypeSyncImpl sync = this.owner;
        Task pendingSync = sync.pendingSync;
        // The pending task is already complete when the timeout fired first.
        if (pendingSync != null && pendingSync.h()) {
            PhenotypeSyncImpl.logger.e().l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync$<anonymous>", 83, "PhenotypeSyncImpl.kt")
                    .v("registerSync task finished after timeout, not committing");
            // An already-successful task with a null result lets the chain finish without
            // committing.
            return ClientBuilder.createSuccessTask(null);
        }
        PhenotypeSyncImpl.logger.c().l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync$<anonymous>", 86, "PhenotypeSyncImpl.kt")
                .v("Committing to synced config");
        // The commit task returned here becomes the source that commitFuture in
        // PhenotypeSyncImpl.sync is built on.
        return sync.syncClient.q("com.google.android.apps.pixelmigrate");
    }
}
