package unnamed;

/**
 * Runs on the D2D service's executor: hands the app fetch's status pair (IndexedTask's index and
 * time) to the service's current migration controller as transfer progress.
 */
public final class ProgressTask implements Runnable {
    public final MigrationBinder binder;
    public final int index;
    public final long timeMillis;

    public ProgressTask(MigrationBinder binder, int index, long timeMillis) {
        this.binder = binder;
        this.index = index;
        this.timeMillis = timeMillis;
    }

    @Override
    public final void run() {
        // guess: the service side of onFetchStatus is MigrationManager.onTransferProgress, as the iPhone
        // flow's item-count log (IosUsbTargetManager) takes the same int/long pair.
        // The controller is read when the task runs, like DispatchRunnable3's binder cases.
        this.binder.service.migrateController.onTransferProgress(this.index, this.timeMillis);
    }
}
