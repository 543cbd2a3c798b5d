/*
 * Dispatches one of twenty-one steps, chosen by a step id, across the USB and multi-transport
 * migration services and the iOS transfer helpers. The type the target must have changes with the
 * id: a flow activity, a service, an IosMigrate, a SetupCompanionController, a MigrationManager, a
 * Driver or a TcpClient. A mismatch throws ClassCastException. Exceptions caught in the iOS driver
 * step and the TCP step are logged rather than rethrown.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.io.File;

public final class MigrationStepRunnable implements Runnable {
    /**
     * Fixed at construction. Any id outside 0 to 19 reaches the default TCP branch.
     */
    private final int stepId;
    public final Object target;

    public MigrationStepRunnable(Object obj, int i) {
        this.stepId = i;
        this.target = obj;
    }

    // The step id picks which migration step runs on the target.
    @Override
    public final void run() {
        MigrationManager migrationManager;
        int i = this.stepId;
        switch (i) {
            case 0:
                ((UsbD2dMigrateFlowActivity) this.target).navigator.onOtherWaysRequested();
                break;
            case 1:
                MigrationManager migrationManager3 = ((MultiTransportD2dMigrateServiceV2) this.target).migrateController;
                // With a null migrateController this step does nothing. The USB variant in case 2
                // reports a missing usbTargetManager through StringUtils2.fail instead.
                if (migrationManager3 != null) {
                    migrationManager3.onRemoteCounterReady();
                    break;
                }
                break;
            case 2:
                // usbTargetManager is handled here through the MigrationManager type.
                MigrationManager migrationManager4 = ((UsbD2dMigrateService) this.target).usbTargetManager;
                if (migrationManager4 == null) {
                    StringUtils2.fail("usbTargetManager");
                    migrationManager = null;
                } else {
                    migrationManager = migrationManager4;
                }
                migrationManager.onRemoteCounterReady();
                break;
            case 3:
                IosMigrate iosMigrate = (IosMigrate) this.target;
                try {
                    IosMigrateHelper iosMigrateHelper = iosMigrate.iosMigrateHelper;
                    ConnectionPool backupStream = iosMigrateHelper.sessionManager;
                    // The driver starts only when sessionManager is non-null. Otherwise the step
                    // ends without logging anything.
                    if (backupStream != null) {
                        // guess: this unused read is of the helper's ArgumentChecker (backupManager), not its SetupCompanionController.
                        ArgumentChecker argumentChecker = iosMigrateHelper.backupManager;
                        SharedPreferences sharedPreferences = iosMigrateHelper.preferences;
                        File file = iosMigrateHelper.backupDirectory;
                        DeviceProfile deviceProfile = iosMigrateHelper.backupParams;
                        PairingContext pairingContext = iosMigrateHelper.driverCallbacks;
                        IosBackupDecryptor iosBackupDecryptor = iosMigrateHelper.manifestFiles;
                        FlavorHandlerManager flavorHandlerManager = iosMigrateHelper.handlerManager;
                        IosD2dTargetSideLogger iosD2dTargetSideLogger = iosMigrateHelper.reporter;
                        Context context = iosMigrateHelper.context;
                        SetupCompanionController setupCompanionController = iosMigrateHelper.taskRunner;
                        // The Driver takes the helper's stream and fields, with null in the fourth
                        // position and the constant 5 in the seventh. An InterruptedException
                        // thrown here is caught below.
                        iosMigrateHelper.runDriver(new Driver(backupStream, sharedPreferences, file, null, deviceProfile, pairingContext, 5, iosBackupDecryptor, flavorHandlerManager, iosD2dTargetSideLogger, context, setupCompanionController));
                        break;
                    }
                } catch (InterruptedException e) {
                    // An interruption ends the step after a warning log.
                    ErrorReporter.logWithCause(IosMigrate.LOGGER.atWarning(), "observeNotifications was interrupted",
                            "com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "observeNotifications",
                            '\u016e', "IosMigrate.java", e);
                    break;
                }
                break;
            case 4:
                IosMigrate iosMigrate2 = (IosMigrate) this.target;
                SetupCompanionController setupCompanionController2 = iosMigrate2.iTunesService;
                // Reading the static field initializes the helper class first.
                Object helperLogger = IosMigrateHelper.logger;
                // The version helper is a shared instance from getInstance().
                IosVersionHelper instance = IosVersionHelper.getInstance();
                // Two separate ArgumentChecker instances are created, one for the ninth and one
                // for the eleventh constructor position.
                ArgumentChecker argumentChecker2 = new ArgumentChecker((char[]) null);
                IosBackupDecryptor iosBackupDecryptor2 = new IosBackupDecryptor();
                ArgumentChecker argumentChecker3 = new ArgumentChecker((char[]) null);
                // Replaces any earlier helper on IosMigrate. Cases 3 and 5 read the helper stored
                // here, so they depend on this step having run.
                iosMigrate2.iosMigrateHelper = new IosMigrateHelper(iosMigrate2.context, iosMigrate2.sharedPreferences, iosMigrate2.dataDir, setupCompanionController2, iosMigrate2.reporter, iosMigrate2.backupSource, iosMigrate2.handlerManager, instance, argumentChecker2, iosBackupDecryptor2, argumentChecker3, iosMigrate2.clock);
                break;
            case 5:
                IosMigrateHelper iosMigrateHelper2 = ((IosMigrate) this.target).iosMigrateHelper;
                // Does nothing unless MigrateUtil.isUsbTransferFlagSet() is true.
                if (MigrateUtil.isUsbTransferFlagSet()) {
                    // The state is copied from progressTracker before finalizeIndexing(true) runs.
                    iosMigrateHelper2.state = iosMigrateHelper2.progressTracker.getState();
                    iosMigrateHelper2.finalizeIndexing(true);
                    break;
                }
                break;
            case 6:
                // The controller's fields are cast to the type each call needs:
                // migrationStateStore to DeviceRegistry, context to MigrationManager and
                // packageInfoProvider to IosMigrate. The same casts recur in cases 9, 10, 13, 14
                // and 16.
                SetupCompanionController setupCompanionController3 = (SetupCompanionController) this.target;
                ((DeviceRegistry) setupCompanionController3.migrationStateStore).dispatchEvent(IosIdentity.getFlag(8, true));
                ((MigrationManager) setupCompanionController3.context).reportDeviceStatus();
                ((IosMigrate) setupCompanionController3.packageInfoProvider).shutdown();
                break;
            case 7:
                ((MigrationManager) this.target).onIosPairingSuccess();
                break;
            case 8:
                ((MigrationManager) this.target).onAbort();
                break;
            case 9:
                SetupCompanionController setupCompanionController4 = (SetupCompanionController) this.target;
                ((MigrationManager) setupCompanionController4.context).onStop();
                ((IosMigrate) setupCompanionController4.packageInfoProvider).shutdown();
                break;
            case 10:
                ((MigrationManager) ((SetupCompanionController) this.target).context).onHandshakeFailed(7);
                break;
            case 11:
                ((MigrationManager) this.target).onResume();
                break;
            case 12:
                ((MigrationManager) this.target).onSourceModelKnown();
                break;
            case 13:
                ((MigrationManager) ((SetupCompanionController) this.target).context).onHandshakeFailed(8);
                break;
            case 14:
                SetupCompanionController setupCompanionController5 = (SetupCompanionController) this.target;
                ((MigrationManager) setupCompanionController5.context).onIosPreIndexingValidated();
                ((IosMigrate) setupCompanionController5.packageInfoProvider).shutdown();
                break;
            case 15:
                ((MigrationManager) this.target).onIosTrustDenied();
                break;
            case 16:
                ((MigrationManager) ((SetupCompanionController) this.target).context).onTransferError(null);
                break;
            case 17:
                ((MigrationManager) this.target).onNetworkChanged();
                break;
            case 18:
                ((MigrationManager) this.target).onCorrectIosDecryptionPassword();
                break;
            case 19:
                ((LogBuilder) ((LogBuilder) BackupDriver.logger.atWarning()).withCaller("com/google/android/apps/pixelmigrate/migrate/ios/protocol/Driver", "<init>", 148, "Driver.java")).log("Read timed out, resetting");
                // After the warning, the step records an entry through driver.clock and then
                // closes every connection in driver.connections.
                Driver driver = (Driver) this.target;
                // guess: the timeout is the stats' (int, long) record, as IosDriver's recordError(8, 105L).
                driver.clock.recordError(5, 0L);
                driver.connections.closeAll();
                break;
            default:
                TcpClient tcpClient = (TcpClient) this.target;
                try {
                    // Sends only while connected, and only when the session's tryStartHandshake()
                    // returns true.
                    if (tcpClient.connected) {
                        TcpSession tcpSession = tcpClient.session;
                        if (tcpSession.tryStartHandshake()) {
                            tcpClient.send(null);
                        }
                    }
                } catch (InterruptedException e) {
                    ErrorReporter.logWithCause(TcpClient.LOGGER.atSevere(), "TCP ACK sending thread was interrupted",
                            "com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "<init>", 'A',
                            "TcpClient.java", e);
                    // Catching InterruptedException clears the thread's interrupt status, so it is
                    // set again here for code later on this thread to see.
                    Thread.currentThread().interrupt();
                } catch (TlsException usbException) {
                    ErrorReporter.logWithCause(TcpClient.LOGGER.atWarning(), "Got usb exception",
                            "com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "<init>", 'D',
                            "TcpClient.java", usbException);
                } catch (TcpException transportException) {
                    ErrorReporter.logWithCause(TcpClient.LOGGER.atWarning(), "Got transport exception",
                            "com/google/android/apps/pixelmigrate/migrate/ios/tcp/TcpClient", "<init>", 'F',
                            "TcpClient.java", transportException);
                }
                break;
        }
    }
}
