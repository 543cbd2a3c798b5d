/*
 * Indexes an iPhone's backup data for an IosMigrate, but only once the helper has a session
 * manager. It picks an indexing mode, starting at 2 and switching to 4 when the backup is to be
 * ignored. It then resets every flavor handler and runs a Driver built from the helper's shared
 * state. After a successful run it marks indexing ready and either finalizes or asks for a
 * decryption password, depending on the tracker's phase.
 */
package unnamed;

import java.util.List;

public final class IosIndexTask implements Runnable {
    public final IosMigrate owner;

    public IosIndexTask(IosMigrate migrate) {
        this.owner = migrate;
    }

    @Override
    public final void run() {
        IosMigrate migrate = this.owner;
        try {
            IosMigrateHelper helper = migrate.iosMigrateHelper;
            if (helper.sessionManager != null) {
                // Default mode, which the Driver below receives unless a later branch overwrites
                // it with 4.
                helper.state = 2;
                DeviceProfile params = helper.backupParams;
                D2dMigrateState state = helper.progressTracker;
                // Copied before the Driver is built, since the Driver reads the passcode from
                // these same backupParams.
                params.passcode = state.getPassword();
                // Read once here and reused both for mode 4 below and for the metric reported
                // after the branches.
                boolean skipBackup = MigrateUtil.shouldSkipFullBackupDuringIndexing();
                // A locked backup is ignored unless a USB transfer is flagged; with the flag set,
                // indexing falls through to driver validation instead.
                if (helper.backupParams.isLocked && !state.isUsbTransferFlagged()) {
                    IosMigrateHelper.logger.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "indexIphoneData", 509, "IosMigrateHelper.java").info("Indexing ignoring backup, because it's encrypted");
                    helper.state = 4;
                } else if (helper.backupParams.isDisabled && !state.isUsbTransferFlagged()) {
                    IosMigrateHelper.logger.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "indexIphoneData", 512, "IosMigrateHelper.java").info("Indexing ignoring backup, because it requires encryption, but it's not set");
                    helper.state = 4;
                } else {
                    // On iOS 16 or newer with the full backup not skipped, startDriver is
                    // bypassed. Every other path needs it to succeed or indexing stops.
                    // guess: isIos16OrNewer is the helper's isIos16Point1OrLater (its only uncalled version check).
                    if (!MigrateUtil.shouldSkipFullBackupDuringIndexing() && helper.isIos16Point1OrLater()) {
                    } else if (!helper.startDriver()) {
                        IosMigrateHelper.logger.atWarning().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "indexIphoneData", 516, "IosMigrateHelper.java").info("Couldn't validate iPhone, not indexing");
                        return;
                    }
                    // Even after the driver is validated, the skip setting still drops the backup
                    // by switching the mode to 4.
                    if (skipBackup) {
                        IosMigrateHelper.logger.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "indexIphoneData", 519, "IosMigrateHelper.java").info("Ignoring backup during indexing.");
                        helper.state = 4;
                    }
                }
                IosMigrateHelper.logger.atInfo().at("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "indexIphoneData", 523, "IosMigrateHelper.java").infof("Indexing with mode %d", helper.state);
                IosD2dTargetSideLogger reporter = helper.reporter;
                // Reports the skip setting itself, so a backup ignored only for being locked or
                // disabled still records false here.
                reporter.recordFullBackupSkippedDuringIndexing(skipBackup);
                FlavorHandlerManager manager = helper.handlerManager;
                // Clears handler state before this run, because the same handler manager is passed
                // into the new Driver.
                for (AbstractFlavorHandler handler : manager.flavorHandlers) {
                    handler.reset();
                }
                // guess: IndexingContext is the progress UsageTracker that Driver takes (as Driver itself builds one).
                UsageTracker indexingContext = new UsageTracker(0L, helper.context);
                Driver driver = new Driver(helper.sessionManager, helper.preferences, helper.backupDirectory, indexingContext, helper.backupParams, helper.driverCallbacks, helper.state, helper.manifestFiles, manager, reporter, helper.context, helper.taskRunner);
                // A failed run, or a helper already marked finished, ends the task without setting
                // indexingReady.
                if (!helper.runDriver(driver) || helper.finished) {
                    return;
                }
                helper.indexingReady = true;
                // Unless the transfer is both ready and USB-flagged, indexing finalizes with false
                // and the phase is not consulted.
                if (!state.isTransferReady() || !state.isUsbTransferFlagged()) {
                    helper.finalizeIndexing(false);
                    return;
                }
                // A nonzero phase decides the outcome: phase 5 finalizes with false, phase 3
                // finalizes with true, and any other value, such as 4, asks the tracker for a
                // decryption password.
                int phase = state.getPhase();
                if (phase != 0) {
                    if (phase != 5) {
                        int phase2 = state.getPhase();
                        if (phase2 == 0) {
                            throw null;
                        }
                        if (phase2 == 3) {
                            helper.finalizeIndexing(true);
                            return;
                        } else {
                            state.requireDecryptionPassword();
                            return;
                        }
                    } else {
                        helper.finalizeIndexing(false);
                        return;
                    }
                } else {
                    throw null;
                }
            }
        } catch (InterruptedException e) {
            // An interruption from the driver calls above is logged at info level, and run then
            // returns.
            ErrorLogger.logError(IosMigrate.LOGGER.atInfo(), "Index was interrupted", "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "indexIphone", '\u0128', "IosMigrate.java", e);
        }
    }
}
