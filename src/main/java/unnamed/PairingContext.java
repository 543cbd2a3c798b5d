package unnamed;

import java.util.concurrent.ExecutorService;

/**
 * What the iOS pairing and validation steps report to: the migrate helper, the companion
 * controller whose executor runs the protocol callbacks, and the device registry that keeps the
 * pairing state. It is also the older cable flow's MigrationCallbacks: DriverStateMachine's states
 * report through a NotificationDispatcher (OldFlowDriverArgs), and each event runs the older
 * flow's step for it on the controller's executor, as PairStateMachine queues them.
 */
// guess: the events the older states never sent go to the ProtocolCallbacks method of the same meaning.
public final class PairingContext implements MigrationCallbacks {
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

    private SetupCompanionController controller() {
        return (SetupCompanionController) companionController;
    }

    private ProtocolCallbacks callbacks() {
        return (ProtocolCallbacks) controller().context;
    }

    private void runStep(Object target, int step) {
        ((ExecutorService) controller().migrationStateStore).execute(new MigrationStepRunnable(target, step));
    }

    /** The device refused pairing: the helper's driver loop ends (PairStateMachine's denial paths). */
    private void markRefused() {
        ((IosMigrateHelper) migrateHelper).finished = true;
    }

    /**
     * An IosCallbackTask of the newer states: 2 the user denied trust (step 12, as PairStateMachine),
     * 3 the iPhone still shows its pairing dialog (step 8); other kinds have no older-flow step.
     */
    public void onCallbackTask(int kind) {
        switch (kind) {
            case 2:
                markRefused();
                runStep(controller().context, 12);
                return;
            case 3:
                runStep(controller().context, 8);
                return;
            default:
                return;
        }
    }

    /** A device notification relayed by NotificationStateMachine. */
    public void onNotification(WhatsappNotificationType event) {
        callbacks().handleDeviceMessage(event);
    }

    @Override
    public void onPeerConnected() {
        callbacks().onConnected();
    }

    @Override
    public void onPeerDisconnected() {
        callbacks().onDisconnected();
    }

    @Override
    public void onTransportFailed() {
        callbacks().onFatalError();
    }

    @Override
    public void onHandshakeError(int errorCode) {
        callbacks().onHandshakeFailed(errorCode);
    }

    @Override
    public void onHandshakeSucceeded(int sourceGmsCoreVersion) {
        callbacks().setSourceGmsCoreVersion(sourceGmsCoreVersion);
    }

    @Override
    public void onSourceDeviceModel(String deviceModel) {
        callbacks().setSourceDeviceModel(deviceModel);
    }

    @Override
    public void onAuthorizationGranted(AuthorizationInfo authorization) {
        callbacks().onAuthorizationGranted(authorization);
    }

    @Override
    public void onRemoteStatus(int code, String detail) {
        callbacks().onStatusPacket(code, detail);
    }

    @Override
    public void onSummaryReceived(RestoreRequestMessage summary) {
        // The older flow sends its summary itself (IosMigrateHelper.finalizeIndexing).
    }

    @Override
    public void onRestoreRequested(RestoreRequestMessage request) {
        // No iPhone asks the older flow for a restore.
    }

    @Override
    public void onTransferCompleted() {
        callbacks().onTransferFinished();
    }

    /** 8: pairing is disallowed (step 13, as PairStateMachine); 7: the model is unsupported (step 10). */
    @Override
    public void setState(int state) {
        if (state == 8) {
            markRefused();
            runStep(controller(), 13);
        } else {
            runStep(controller(), 10);
        }
    }

    /** The USB connection closed: the controller stops and IosMigrate shuts down (step 9). */
    @Override
    public void finish() {
        runStep(controller(), 9);
    }

    @Override
    public void finishRestore() {
        runStep(controller(), 9);
    }

    /** Pairing finished (IosStartTask.start): the session starts. */
    @Override
    public void setResult(Object result) {
        startSession();
    }

    /** The driver stopped on an error it recorded: the controller stops and IosMigrate shuts down (step 9). */
    @Override
    public void notifyComplete() {
        runStep(controller(), 9);
    }
}
