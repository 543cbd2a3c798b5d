/*
 * Decides how a restore continues once indexing finishes. It clears the data-safe flag and records
 * the indexing-complete session state, then branches on the ordinal of the restore mode. Ordinal 0
 * returns, and ordinal 2 shows the Customize UI. Ordinal 1 runs three fallback checks (target
 * storage, required permissions, a USB switchover test on total size), then either shows Customize
 * or starts an express restore. Starting a restore picks the CUSTOM or EXPRESS flow from the HMR
 * check, applies any stored selection, then calls startRestore; a null mode or any other ordinal
 * is only logged.
 */
package unnamed;

import android.content.Context;

import java.util.Collection;

public final class ReadyToRestoreTask implements Runnable {
    public final MigrateState2 migrationManager;

    public ReadyToRestoreTask(MigrateState2 migrationManager) {
        this.migrationManager = migrationManager;
    }

    @Override
    public final void run() {
        MigrateState2 migrationManager = this.migrationManager;
        // The manager's executor must already be assigned when this runs; the checked value is not
        // used afterwards.
        ArgumentChecker.checkNotNull(migrationManager.executor);
        MigrationState state = migrationManager.d2dState;
        // Reset on every run; only the USB switchover fallback in shouldFallbackToCustomize sets
        // it back to true, so after this method it is true only when that case fired.
        state.setDataSafe(false);
        // Recorded before the mode is read, so every outcome leaves the session marked as indexing
        // complete, including the early return for ordinal 0 and the unhandled-mode log.
        state.updateRestoreSessionState(RestoreState2.RESTORE_STATE_INDEXING_COMPLETE);

        RestoreMode2 restoreMode = state.getRestoreMode();
        if (restoreMode != null) {
            // Branching uses declaration position rather than the constant itself, so reordering
            // or inserting constants in the mode enum changes which flow runs.
            int ordinal = restoreMode.ordinal();
            if (ordinal == 0) {
                // UNKNOWN: step aside for the non-One-Tap flow
                ((LogRecord) MigrateState2.LOGGER.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "onReadyToRestore", 584, "MigrationManager.kt"))
                        .v("onReadyToRestore: RestoreMode is UNKNOWN. Stepping aside for non-One-Tap flow.");
                return;
            } else if (ordinal == 1) {
                // One-Tap: Check eligibility for automated restore
                boolean shouldFallback = shouldFallbackToCustomize(migrationManager, state);
                // True when any one of the eligibility checks fails; the Customize UI is then
                // shown instead of starting a restore.
                if (shouldFallback) {
                    ((LogRecord) MigrateState2.LOGGER.c()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "onReadyToRestore", 568, "MigrationManager.kt"))
                            .v("Express mode selected but conditions not met. Showing Customise UI.");
                    migrationManager.prepareAndShowCustomizeUi();
                } else {
                    prepareAndStartExpressRestore(migrationManager, state);
                }
                return;
            } else if (ordinal == 2) {
                // Show the Customize UI for user selection
                migrationManager.prepareAndShowCustomizeUi();
                return;
            }
        }

        // Fallback for null or unhandled modes
        ((LogRecord) MigrateState2.LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "onReadyToRestore", 589, "MigrationManager.kt"))
                .y("onReadyToRestore: Unhandled mode: %s", state.getRestoreMode());
    }

    /**
     * Checks if a One-Tap Express restore should be fallback to Customize flow.
     * 
     * @param migrationManager The manager instance.
     * @param state The current migration state.
     * @return True if fallback to Customize is required.
     */
    private boolean shouldFallbackToCustomize(MigrateState2 migrationManager, MigrationState state) {
        // The checks run in a fixed order and the first failure returns, so with low storage the
        // permission and size checks are never reached or logged.
        if (HybridMediaRestoreUtils.isTargetStorageInsufficient(state)) {
            ((LogRecord) MigrateState2.LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "shouldFallbackToCustomize", 596, "MigrationManager.kt"))
                    .v("One-Tap: Fallback to Customize - Insufficient storage.");
            return true;
        }

        // Any non-empty collection forces the fallback, and the log lists every entry it holds.
        Collection<String> missingPermissions = RestoreChoiceUtils.getRequiredPermissions(migrationManager.context, state);
        if (!missingPermissions.isEmpty()) {
            ((LogRecord) MigrateState2.LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "shouldFallbackToCustomize", 604, "MigrationManager.kt"))
                    .y("One-Tap: Fallback to Customize - Missing permissions: %s", missingPermissions);
            return true;
        }

        long sizeToTransferWithoutApps = RestoreChoiceUtils.sizeOfNonAppItems(state);
        long sizeOfAppsToTransfer = RestoreChoiceUtils.sizeOfAppsToTransfer(state);
        ((LogRecord) MigrateState2.LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "shouldFallbackToCustomize", 613, "MigrationManager.kt"))
                .F("sizeToTransferWithoutApps: %d, sizeOfAppsToTransfer: %d", sizeToTransferWithoutApps, sizeOfAppsToTransfer);

        // The test gets the sum of both sizes; for example, 3000 bytes of non-app items plus 1000
        // bytes of apps passes 4000.
        if (RestoreChoiceUtils.shouldShowSwitchOverToUsbDialog(state, sizeToTransferWithoutApps + sizeOfAppsToTransfer)) {
            // A side effect of this predicate: it is the one place in this class that sets the
            // data-safe flag to true, and it happens before returning true.
            state.setDataSafe(true);
            ((LogRecord) MigrateState2.LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "shouldFallbackToCustomize", 622, "MigrationManager.kt"))
                    .x("One-Tap: Fallback to Customize - USB Switchover recommended for size: %d", sizeToTransferWithoutApps + sizeOfAppsToTransfer);
            return true;
        }

        // Express restore is allowed only when storage is sufficient, no permissions are missing
        // and no USB switchover is recommended.
        return false;
    }

    /**
     * Selects the express or custom flow depending on HMR support and starts the restore.
     */
    private void prepareAndStartExpressRestore(MigrateState2 migrationManager, MigrationState state) {
        Context context = migrationManager.context;
        // True selects the CUSTOM flow below, false the EXPRESS flow.
        boolean useOriginalFlavor = isHmrUnsupportedOrFailed(context, state);
        ((LogRecord) MigrateState2.LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "prepareAndStartExpressRestore", 656, "MigrationManager.kt"))
                .y("One-Tap: Preparing Express Restore. Using Original flavor summary: %s", useOriginalFlavor);
        // The flow is set before the selection is applied and before startRestore, so the restore
        // begins with the chosen flow in place.
        migrationManager.setRestoreFlow(useOriginalFlavor ? RestoreFlow.CUSTOM : RestoreFlow.EXPRESS, false);
        RestoreSelection restoreSelection = state.getRestoreSelection();
        // With no stored selection the restore still starts, just without this step.
        if (restoreSelection != null) {
            RestoreChoiceUtils.applyRestoreSelection(context, restoreSelection);
        }
        migrationManager.startRestore();
    }

    /**
     * Returns true when HMR cannot be used, so the original flavor summary applies.
     */
    private boolean isHmrUnsupportedOrFailed(Context context, MigrationState state) {
        // Starts as true; only one branch below can clear it.
        boolean unsupportedOrFailed = true;
        // Read on every call but dereferenced only when HMR is enabled, so a null summary fails
        // only in that case.
        SourceSummary sourceSummary = state.getSourceSummary();
        if (!HybridMediaRestoreUtils.isHmrEnabled(new HmrFeatureConfig(context))) {
            ((LogRecord) MigrateState2.LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "isHmrUnsupportedOrFailed", 636, "MigrationManager.kt"))
                    .v("One-Tap: HMR fallback - HMR is not enabled on the target device.");
        } else if ((sourceSummary.bitField0_ & 8) != 0) {
            // The source device reported HMR information in its summary
            if (HybridMediaRestoreUtils.hasHmrFailure(sourceSummary)) {
                ((LogRecord) MigrateState2.LOGGER.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "isHmrUnsupportedOrFailed", 646, "MigrationManager.kt"))
                        .v("One-Tap: HMR fallback - HMR failure detected in summary.");
            } else {
                // Reached only when HMR is enabled, the summary's 0x8 presence bit is set and no
                // HMR failure is found; every other combination keeps the default true.
                unsupportedOrFailed = false;
            }
        } else {
            ((LogRecord) MigrateState2.LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "isHmrUnsupportedOrFailed", 641, "MigrationManager.kt"))
                    .v("One-Tap: HMR fallback - Source device does not support HMR.");
        }
        return unsupportedOrFailed;
    }
}
