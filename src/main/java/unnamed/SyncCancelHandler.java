/*
 * Logs the cancellation at error level; unlike the other handlers it saves no Notice and records
 * no timing.
 */
package unnamed;

public final class SyncCancelHandler implements OnCanceledListener {
    @Override
    public final void c() {
        PhenotypeSyncImpl.logger.e().l("com/google/android/apps/pixelmigrate/phenotype/sync/PhenotypeSyncImpl", "sync$<anonymous>", 144, "PhenotypeSyncImpl.kt")
                .v("Sync cancelled");
    }
}
