package unnamed;

/**
 * The migrate service's tasks for its executor, chosen by case: 19 starts the protocol and the
 * handshake of the service's current migration manager (for an OS migration, the import), 18 writes
 * out the events of a manager the service has reset and shut down.
 */
public final class ServiceRunnable implements Runnable {
    private final int caseId;
    public final Object target;

    public ServiceRunnable(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            case 18:
                ((MigrationManager) this.target).flushEvents();
                return;
            case 19:
                // The manager is read when the task runs: the one the service holds by then.
                ((BaseD2dMigrateService) this.target).migrateController.initProtocolAndHandshake();
                return;
            default:
                throw new IllegalArgumentException("Unknown case " + this.caseId);
        }
    }
}
