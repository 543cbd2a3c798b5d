/*
 * Pairs with an iOS source device and validates it once the migration's helper has been set up.
 * run builds a Driver from the helper's collaborators and runs it, and only if that succeeds and
 * the helper is not yet finished does it carry on. It then records the device label, posts a
 * kind-7 MigrationStepRunnable and stores the device's product version. Next it checks whether the
 * "ProductType:ProductVersion" pair is a supported source model. A supported model is routed by
 * the profile's backup-encryption fields into a password, apps-pending or cleared state; an
 * unsupported one reports status 3, sets outcome 12 and posts a kind-10 step.
 */
package unnamed;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.net.URLEncoder;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.ExecutorService;

/**
 * Holds the IosMigrate whose helper supplies every collaborator that run reads.
 */
public final class PairAndValidateTask implements Runnable {
    public final IosMigrate migration;

    public PairAndValidateTask(IosMigrate iosMigrate) {
        this.migration = iosMigrate;
    }

    @Override
    public final void run() {
        IosMigrate iosMigrate = this.migration;
        // Only InterruptedException is caught here, so any other exception leaves run.
        try {
            IosMigrateHelper iosMigrateHelper = iosMigrate.iosMigrateHelper;
            ConnectionPool backupStream = iosMigrateHelper.sessionManager;
            SharedPreferences sharedPreferences = iosMigrateHelper.preferences;
            File file = iosMigrateHelper.backupDirectory;
            DeviceProfile deviceInfo = iosMigrateHelper.backupParams;
            IosD2dTargetSideLogger iosD2dTargetSideLogger = iosMigrateHelper.reporter;
            SetupCompanionController setupCompanionController = iosMigrateHelper.taskRunner;
            // Each collaborator is read once from the helper, so the Driver and the steps after it
            // work on the same references.
            Driver driver = new Driver(backupStream, sharedPreferences, file, null, deviceInfo, iosMigrateHelper.driverCallbacks, 0, null, iosMigrateHelper.handlerManager, iosD2dTargetSideLogger, iosMigrateHelper.context, setupCompanionController);
            // If runDriver returns false or the helper is already finished, run ends without
            // reporting anything.
            if (iosMigrateHelper.runDriver(driver) && !iosMigrateHelper.finished) {
                D2dMigrateState d2dMigrateState = iosMigrateHelper.progressTracker;
                d2dMigrateState.setDeviceLabel(iosMigrateHelper.backupParams.getOption("ProductType"));
                // The same executor later posts the kind-10 step on the unsupported path.
                Object obj = setupCompanionController.migrationStateStore;
                Object obj2 = setupCompanionController.context;
                // guess: ExecutorRunnable is MigrationStepRunnable (kind 7: pairing success; kind 10: handshake failed).
                ((ExecutorService) obj).execute(new MigrationStepRunnable(obj2, 7));
                iosD2dTargetSideLogger.logMetaData(iosMigrateHelper.backupParams);
                iosMigrateHelper.versionHelper.setIosVersion(iosMigrateHelper.backupParams.getOption("ProductVersion"));
                DeviceProfile deviceInfo2 = iosMigrateHelper.backupParams;
                // Both values are URL-encoded, so a colon inside either one becomes %3A and the
                // single ":" stays an unambiguous separator. For example, "iPhone12,1" and "17.0"
                // give "iPhone12%2C1:17.0".
                String join = TextUtils.join(":", new String[]{URLEncoder.encode(deviceInfo2.getOption("ProductType"), StandardCharsets.UTF_8), URLEncoder.encode(deviceInfo2.getOption("ProductVersion"), StandardCharsets.UTF_8)});
                if (MigrateUtil.isSourceDeviceModelSupported(join, true)) {
                    // Transport status 2 reports a supported model. The unsupported path below
                    // sends 3.
                    // guess: the helper's transport status is its reportError (the only (String, int) member).
                    iosMigrateHelper.reportError(join, 2);
                    // guess: "requires encryption" is DeviceProfile.isDisabled, as in the twin IosStepTask; "will encrypt" is isLocked.
                    DeviceProfile deviceInfo3 = iosMigrateHelper.backupParams;
                    AppLogger logger = IosMigrateHelper.logger;
                    ((LogRecord) ((LogRecord) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "checkAndHandleBackupEncryption", 453, "IosMigrateHelper.java")).log("Device will encrypt backups: %b", deviceInfo3.isLocked);
                    ((LogRecord) ((LogRecord) logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "checkAndHandleBackupEncryption", 454, "IosMigrateHelper.java")).log("Device requires encryption for backups: %b", deviceInfo3.isDisabled);
                    // The flag decides which encryption field wins when both are set. With the
                    // flag on, a profile where isDisabled and isLocked are both true gets outcome
                    // 6 and apps pending. With the flag off, the same profile gets outcome 3 and
                    // the password state.
                    if (MiscFlagsHolder.INSTANCE.get().checkRequiredEncryptionFirst()) {
                        if (deviceInfo3.isDisabled) {
                            iosD2dTargetSideLogger.setOutcome(6);
                            iosD2dTargetSideLogger.markSuccess();
                            d2dMigrateState.setAppsPending();
                            setupCompanionController.runPrimaryTask();
                            return;
                        } else if (deviceInfo3.isLocked) {
                            // A status code of 0 throws a NullPointerException. A code of 2 also
                            // calls markFlagD and clears apps pending quietly before the password
                            // state is set.
                            int statusCode = d2dMigrateState.getStatusCode();
                            if (statusCode == 0) {
                                throw null;
                            }
                            if (statusCode == 2) {
                                iosD2dTargetSideLogger.markFlagD();
                                d2dMigrateState.clearAppsPendingQuiet();
                            }
                            d2dMigrateState.markPasswordSet();
                            iosD2dTargetSideLogger.setOutcome(3);
                            setupCompanionController.runPrimaryTask();
                            return;
                        } else {
                            // In this branch neither field is set, so the apps-pending state is
                            // cleared and, unlike the other two branches, runPrimaryTask is not
                            // started.
                            int statusCode2 = d2dMigrateState.getStatusCode();
                            if (statusCode2 == 0) {
                                throw null;
                            }
                            if (statusCode2 == 2) {
                                iosD2dTargetSideLogger.markFlagD();
                            }
                            d2dMigrateState.clearAppsPending();
                            return;
                        }
                    }
                    // With the flag off, isLocked is checked before isDisabled. The else branch
                    // treats a status code of 0 and 2 the same way as the flag-on path does.
                    if (deviceInfo3.isLocked) {
                        d2dMigrateState.markPasswordSet();
                        iosD2dTargetSideLogger.setOutcome(3);
                        setupCompanionController.runPrimaryTask();
                    } else if (deviceInfo3.isDisabled) {
                        iosD2dTargetSideLogger.setOutcome(6);
                        iosD2dTargetSideLogger.markSuccess();
                        d2dMigrateState.setAppsPending();
                        setupCompanionController.runPrimaryTask();
                    } else {
                        int statusCode3 = d2dMigrateState.getStatusCode();
                        if (statusCode3 == 0) {
                            throw null;
                        }
                        if (statusCode3 == 2) {
                            iosD2dTargetSideLogger.markFlagD();
                        }
                        d2dMigrateState.clearAppsPending();
                    }
                    return;
                }
                ((LogRecord) ((LogRecord) IosMigrateHelper.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrateHelper", "pairAndValidate", 411, "IosMigrateHelper.java")).log("The source device model is not supported. %s - %s", iosMigrateHelper.backupParams.getOption("ProductType"), iosMigrateHelper.backupParams.getOption("ProductVersion"));
                iosMigrateHelper.reportError(join, 3);
                // The kind-10 step is given the controller itself, whereas the kind-7 step was
                // given the controller's context.
                iosD2dTargetSideLogger.setOutcome(12);
                ((ExecutorService) obj).execute(new MigrationStepRunnable(setupCompanionController, 10));
            }
        } catch (InterruptedException e) {
            // Interruption is only logged at info level, and run then returns normally.
            ErrorLogger.logException(IosMigrate.LOGGER.atInfo(), "pairAndValidate was interrupted", "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "pairAndValidate", (char) 271, "IosMigrate.java", e);
        }
    }
}
