package unnamed;

/**
 * Runs one step of the bound service's MigrationManager on the service's executor; kind picks the step.
 * Kind 18 is the flow activity's direct restore start (startDataRestore, "Calling service startRestore
 * directly"), kind 19 its initial-state step (onInitialState).
 */
final class ControllerRunnable implements Runnable {
    private final MigrationManager controller;
    private final int kind;

    ControllerRunnable(MigrationManager controller, int kind) {
        this.controller = controller;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 18:
                // guess: the no-argument restore start of the manager.
                controller.prepareAndStartRestore();
                return;
            default:
                controller.onStateInitial();
                return;
        }
    }
}
