/*
 * Runnable that carries a target object and one boolean, and when run delivers that boolean to a
 * handler chosen by kind. Kind 0 reports async job 3 to a CloudRestoreFlowActivity, and kind 1
 * stores the value in a RestoreResultHolder. Kinds 2 to 5 forward it to the MigrationManager
 * reached through a MigrationBinder (network change, restore finish, Play final hold, WhatsApp
 * export cancel). Any other kind treats the value as whether the user entered an iOS decryption
 * password. The target's type must match the kind, or a cast throws.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.io.File;

public final class DispatchRunnable2 implements Runnable {
    private final int kind;
    public final Object target;
    public final boolean enabled;

    public DispatchRunnable2(Object target, boolean value, int kind) {
        this.kind = kind;
        this.target = target;
        this.enabled = value;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        if (kind != 0) {
            Object target = this.target;
            boolean enabled = this.enabled;
            if (kind != 1) {
                if (kind != 2) {
                    if (kind != 3) {
                        if (kind != 4) {
                            if (kind != 5) {
                                // This default branch covers every kind above 5 and every negative
                                // kind.
                                IosMigrateHelper helper = ((IosMigrate) target).iosMigrateHelper;
                                // True means a password was entered; step record 2 is logged
                                // before anything else happens.
                                if (enabled) {
                                    ((LogBuilder) ((LogBuilder) IosMigrateHelper.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "onActionTakenOnDecryption", 575, "IosMigrateHelper.java")).log("iOS decryption password entered by user.");
                                    IosD2dTargetSideLogger reporter = helper.reporter;
                                    reporter.addStepRecord(2);
                                    // When full backup is skipped during indexing, the password is
                                    // copied into the backup params and a Driver is started to
                                    // verify it; otherwise indexing is finalized at once with
                                    // true.
                                    if (MigrateUtil.shouldSkipFullBackupDuringIndexing()) {
                                        helper.backupParams.passcode = helper.progressTracker.getPassword();
                                        try {
                                            // guess: the decryption tool is the helper's first ArgumentChecker (backupManager); the value is not used here.
                                            ArgumentChecker decryptionTool = helper.backupManager;
                                            ConnectionPool sessionManager = helper.sessionManager;
                                            SharedPreferences sharedPreferences = helper.preferences;
                                            File backupDirectory = helper.backupDirectory;
                                            Context context = helper.context;
                                            // The driver gets a fresh UsageTracker that starts at
                                            // 0.
                                            UsageTracker progressTimer = new UsageTracker(0L, context);
                                            DeviceProfile backupParams = helper.backupParams;
                                            PairingContext driverCallbacks = helper.driverCallbacks;
                                            IosBackupDecryptor manifestFiles = helper.manifestFiles;
                                            FlavorHandlerManager handlerManager = helper.handlerManager;
                                            SetupCompanionController taskRunner = helper.taskRunner;
                                            // The driver takes its dependencies from the helper;
                                            // returning right after runDriver means
                                            // finalizeIndexing is not called on this path.
                                            helper.runDriver(new Driver(sessionManager, sharedPreferences, backupDirectory, progressTimer, backupParams, driverCallbacks, 6, manifestFiles, handlerManager, reporter, context, taskRunner));
                                            return;
                                        } catch (InterruptedException e) {
                                            ErrorReporter.logException(IosMigrateHelper.logger.atSevere(), "Failed to start verifying password", "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "onActionTakenOnDecryption", '\u0254', "IosMigrateHelper.java", e);
                                            return;
                                        }
                                    } else {
                                        helper.finalizeIndexing(true);
                                        return;
                                    }
                                } else {
                                    ((LogBuilder) ((LogBuilder) IosMigrateHelper.logger.atInfo()).atLocation("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "onActionTakenOnDecryption", 605, "IosMigrateHelper.java")).log("iOS decryption password skipped by user.");
                                    // A skipped password records step 5 and finalizes indexing
                                    // with false.
                                    helper.reporter.addStepRecord(5);
                                    helper.finalizeIndexing(false);
                                    return;
                                }
                            } else {
                                MigrationManager migrationManager = ((MigrationBinder) target).service.migrateController;
                                migrationManager.onIosWhatsAppExportCanceled(enabled);
                                return;
                            }
                        } else {
                            MigrationManager migrationManager2 = ((MigrationBinder) target).service.migrateController;
                            // Must run on the manager's executor; checkOnExecutor checks this
                            // before the flag is touched.
                            ThreadChecks.checkOnExecutor(migrationManager2.executor);
                            // This OR is sticky: once the flag is true, a later false leaves it
                            // true.
                            migrationManager2.playFinalHoldAllowed = enabled || migrationManager2.playFinalHoldAllowed;
                            return;
                        }
                    } else {
                        MigrationManager migrationManager3 = ((MigrationBinder) target).service.migrateController;
                        migrationManager3.finishRestore(enabled);
                        return;
                    }
                } else {
                    MigrationManager migrationManager4 = ((MigrationBinder) target).service.migrateController;
                    migrationManager4.onNetworkChanged(enabled);
                    return;
                }
            } else {
                // Kind 1 only stores the value; nothing else is notified.
                Object holder = ((CallbackStub) target).callback;
                ((RestoreResultHolder) holder).result = enabled;
                return;
            }
        } else {
            // Kind 0 passes the value on as the outcome of async job 3.
            CloudRestoreFlowActivity cloudRestoreFlowActivity = (CloudRestoreFlowActivity) this.target;
            boolean enabled2 = this.enabled;
            cloudRestoreFlowActivity.onAsyncJobCompleted(3, enabled2);
        }
    }
}
