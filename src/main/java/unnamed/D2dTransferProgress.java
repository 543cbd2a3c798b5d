package unnamed;

/** The transfer progress of a D2D migration service (D2dFlowRunnable binds status only while it is unfinished). */
public final class D2dTransferProgress {
    public final BaseD2dMigrateService service;

    public D2dTransferProgress(BaseD2dMigrateService service) {
        this.service = service;
    }

    /** Finished once the manager's migration state says the transfer is complete. */
    // guess: no file shows the service's own progress; the migration state's is read
    public boolean isFinished() {
        MigrationManager manager = service.migrateController;
        return manager != null && manager.d2dState.isTransferComplete();
    }
}
