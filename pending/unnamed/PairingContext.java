package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * What the iOS pairing and validation steps report to: the migrate helper, the companion
 * controller whose executor runs the protocol callbacks, and the device registry that keeps the
 * pairing state.
 */
public final class PairingContext {
    public final Object migrateHelper;
    public final Object companionController;
    public final Object deviceRegistry;

    public PairingContext(Object migrateHelper, Object companionController, Object deviceRegistry) {
        this.migrateHelper = migrateHelper;
        this.companionController = companionController;
        this.deviceRegistry = deviceRegistry;
    }

    /** The iPhone accepted the pairing and sent its escrow bag: the session starts. */
    public void onEscrowBagReceived() {
        startSession();
    }

    /** Pairing validation finished (trust and encryption known): the session starts. */
    public void onSessionReady() {
        startSession();
    }

    private void startSession() {
        SetupCompanionController controller = (SetupCompanionController) companionController;
        ((ExecutorService) controller.migrationStateStore).execute(new MigrationStepRunnable(controller.context, 7));
    }
}
