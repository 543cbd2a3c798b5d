/*
 * Maps an int tag, fixed at construction, to one call on a migration object, so one class serves
 * many queued actions. Tags 0, 2, 3, 7, 8, 10, 15, 16, 17 and 18 expect a MigrationManager. Tags
 * 1, 4, 5, 6, 9, 11, 12 and 14 expect a MigrationBinder and fetch its service's migrateController
 * at run time. Tag 13 expects a BaseD2dMigrateService, and tag 19 and every unlisted tag expect a
 * MultiTransportD2dMigrateServiceV2. Tag 19 decides whether to start the protocol handshake from
 * the shared D2dMigrateState instance.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

import java.util.Optional;

public final class DispatchRunnable3 implements Runnable {
    /**
     * Chooses the switch case; any value outside 0 to 19, for example 20, reaches the default
     * branch.
     */
    private final int classId;
    /**
     * Its runtime type must match what the chosen case casts it to, or run throws
     * ClassCastException.
     */
    public final Object target;

    public DispatchRunnable3(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.classId) {
            case 0:
                ((MigrationManager) this.target).onTransferPaused();
                return;
            case 1:
                ((MigrationBinder) this.target).service.migrateController.refreshConnection();
                return;
            case 2:
                ((MigrationManager) this.target).pauseTransfer();
                return;
            case 3:
                ((MigrationManager) this.target).startIosWhatsAppExport();
                return;
            case 4:
                ((MigrationBinder) this.target).service.migrateController.initOriginConnectionType();
                return;
            case 5:
                ((MigrationBinder) this.target).service.migrateController.notifyStateChanged();
                return;
            case 6:
                ((MigrationBinder) this.target).service.migrateController.onCancelComplete();
                return;
            case 7:
                ((MigrationManager) this.target).onTransferResumedAsync();
                return;
            case 8:
                ((MigrationManager) this.target).onSetupFinished();
                return;
            case 9:
                ((MigrationBinder) this.target).service.migrateController.cancelRestore(false);
                // Passes false as the only argument, so this tag always cancels with that fixed
                // flag.
                return;
            case 10:
                ((MigrationManager) this.target).onDeviceDisconnected();
                return;
            case 11:
                ((MigrationBinder) this.target).service.migrateController.onReadyToStartIndexing();
                return;
            case 12:
                ((MigrationBinder) this.target).service.migrateController.onReadyForTransfer();
                return;
            case 13:
                ((BaseD2dMigrateService) this.target).onInitialize();
                return;
            case 14:
                ((MigrationBinder) this.target).service.migrateController.onRestoreOptOutSelectedInOsMigration();
                return;
            case 15:
                ((MigrationManager) this.target).resumeTransfer();
                return;
            case 16:
                ((MigrationManager) this.target).skipSmartDeviceOnUserRequest();
                return;
            case 17:
                ((MigrationManager) this.target).d2dState.markCancelled();
                return;
            case 18:
                ((MigrationManager) this.target).resetService();
                return;
            case 19:
                // Tag 19 proceeds only when a shared state instance exists and its connection mode
                // is 2; otherwise it logs a severe message and does nothing else.
                Optional findInstance = D2dMigrateState.findInstance();
                if (!findInstance.isEmpty() && D2dMigrateState.getInstanceConnectionMode() == 2) {
                    MultiTransportD2dMigrateServiceV2 multiTransportD2dMigrateServiceV2 = (MultiTransportD2dMigrateServiceV2) this.target;
                    MigrationManager migrationManager = multiTransportD2dMigrateServiceV2.migrateController;
                    if (migrationManager != null) {
                        // Called before any of the checks below, so the reset is requested even
                        // when the handshake is then skipped.
                        migrationManager.onResetRequested();
                    }
                    // Safe to call get here because isEmpty was checked above.
                    D2dMigrateState d2dMigrateState = (D2dMigrateState) findInstance.get();
                    // Both flags must be set to skip; an aborted state that is not user-cancelled
                    // goes on to the next checks.
                    if (d2dMigrateState.isAborted() && d2dMigrateState.isUserCancelled()) {
                        ((LogBuilder) MultiTransportD2dMigrateServiceV2.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2$Companion", "shouldConnect", 737, "MultiTransportD2dMigrateServiceV2.kt")).log("OsMigration switchover flow, no need to initiate protocol again.");
                        return;
                    } else if (d2dMigrateState.canRestoreFlow()) {
                        ((LogBuilder) MultiTransportD2dMigrateServiceV2.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2$Companion", "shouldConnect", 741, "MultiTransportD2dMigrateServiceV2.kt")).log("Devices are already connected.");
                        return;
                    } else {
                        // A null target state skips the ordinal check and falls through to
                        // initProtocolAndHandshake.
                        TransferState targetState = d2dMigrateState.getTargetState();
                        if (targetState != null) {
                            // Matching is by ordinal, so reordering the TransferState constants
                            // changes which states block the connection. For example, a state with
                            // ordinal 7 logs and returns, while ordinal 3 falls through to the
                            // handshake.
                            switch (targetState.ordinal()) {
                                case 6:
                                case 7:
                                case 8:
                                case 9:
                                case 10:
                                    ((LogBuilder) MultiTransportD2dMigrateServiceV2.logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2$Companion", "shouldConnect", 751, "MultiTransportD2dMigrateServiceV2.kt")).log("Not connecting due to TargetState: %s", d2dMigrateState.getTargetState());
                                    return;
                            }
                        }
                        // initProtocolAndHandshake is reached only when none of the earlier exits
                        // applied, and only if the controller is non-null.
                        MigrationManager migrationManager2 = multiTransportD2dMigrateServiceV2.migrateController;
                        if (migrationManager2 != null) {
                            migrationManager2.initProtocolAndHandshake();
                            return;
                        }
                        return;
                    }
                }
                ((LogBuilder) MultiTransportD2dMigrateServiceV2.logger.atSevere().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2", "createInitProtocolAndHandshakeRunnable$<anonymous>", 491, "MultiTransportD2dMigrateServiceV2.kt")).log("Trying to run runnable without state, stopping now");
                return;
            // Handles every tag other than 0 through 19.
            default:
                // guess: the threshold-met step starts the multi-transport state handler's monitoring
                ((MultiTransportD2dMigrateServiceV2) this.target).getMultiTransportStateHandler().startMonitoring();
                return;
        }
    }
}
