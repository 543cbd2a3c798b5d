package unnamed;

/**
 * The migrate service's task for its executor, chosen by case: 18 writes out the events of a
 * manager the service has reset and shut down. (Its handshake task, 19, is DispatchRunnable3's.)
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
            default:
                throw new IllegalArgumentException("Unknown case " + this.caseId);
        }
    }
}
