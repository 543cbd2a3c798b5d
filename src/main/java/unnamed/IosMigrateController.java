package unnamed;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.util.concurrent.ExecutorService;

public final class IosMigrateController implements TransferStateListener {
    private final IosMigrate migrate;
    private final DeviceRegistry stateListener;

    public IosMigrateController(IosMigrate iosMigrate, DeviceRegistry stateListener) {
        this.migrate = iosMigrate;
        stateListener.getClass();
        this.stateListener = stateListener;
    }

    public static IosMigrateController create(Context context, ExecutorService executor, MigrateHelperConnection settings, IosD2dTargetSideLogger iosLogger, ActivityLauncher activityLauncher, AppDataStorage dbHelper, MetricsEventWriter dataItemSync, ServiceConfig appRestoreLog, CoroutineScope networkDetector) {
        return new IosMigrateController(new IosMigrate(context, executor, settings, iosLogger, activityLauncher, new LazyProvider(context, 4), dbHelper, dataItemSync, appRestoreLog), iosLogger);
    }

    @Override // unnamed.TransferStateListener
    public final void onStart() {
    }

    @Override // unnamed.TransferStateListener
    public final void onStop() {
        D2dMigrateState.getInstance().prepareForPairing();
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        CollectionUtils.checkState(iosMigrate.iosMigrateHelper != null);
        IosMigrate.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "pairAndValidate", 265, "IosMigrate.java").log("Pair and Validate");
        iosMigrate.iosThread.execute(new PairAndValidateTask(iosMigrate));
    }

    @Override // unnamed.TransferStateListener
    public final void onPause() {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        CollectionUtils.checkState(iosMigrate.iosMigrateHelper != null);
        iosMigrate.future = iosMigrate.iosThread.submit(new MigrationStepRunnable(iosMigrate, 3));
    }

    @Override // unnamed.TransferStateListener
    public final void onResume() {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        CollectionUtils.checkState(iosMigrate.iosMigrateHelper != null);
        IosMigrate.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "onIosDecryptionPasswordVerified", 322, "IosMigrate.java").log("onIosDecryptionPasswordVerified");
        iosMigrate.iosThread.execute(new MigrationStepRunnable(iosMigrate, 5));
    }

    @Override // unnamed.TransferStateListener
    public final void onConnectionChanged(boolean connected) {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        CollectionUtils.checkState(iosMigrate.iosMigrateHelper != null);
        IosMigrate.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "onActionTakenOnDecryption", 312, "IosMigrate.java").log("onActionTakenOnDecryption");
        iosMigrate.iosThread.execute(new DispatchRunnable2(iosMigrate, connected, 6));
    }

    @Override // unnamed.TransferStateListener
    public final void onCancel() {
        throw new UnsupportedOperationException("requestAuthorization should not be called for iOS.");
    }

    @Override // unnamed.TransferStateListener
    public final void onFinish() {
        this.migrate.shutdown();
        this.stateListener.recordStatus(ConnectionType2.USB, 3);
    }

    @Override // unnamed.TransferStateListener
    public final void onProgress(BackupSessionProto progressInfo) {
    }

    @Override // unnamed.TransferStateListener
    public final void onComplete() {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        CollectionUtils.checkState(iosMigrate.iosMigrateHelper != null);
        IosMigrate.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "indexIphone", 290, "IosMigrate.java").log("indexing iPhone");
        iosMigrate.iosThread.execute(new IosIndexTask(iosMigrate));
    }

    @Override // unnamed.TransferStateListener
    public final void onError(RestoreStatusProto report) {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        CollectionUtils.checkState(iosMigrate.iosMigrateHelper != null);
        IosMigrate.LOGGER.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/ios/IosMigrate", "restoreData", 340, "IosMigrate.java").log("restoring data from iPhone");
        iosMigrate.iosThread.execute(new IosRestoreDataTask(iosMigrate, report));
    }

    @Override // unnamed.TransferStateListener
    public final void onReset() {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        iosMigrate.iosMigrateHelper.getClass();
        if (iosMigrate.future != null && !iosMigrate.future.isDone()) {
            if (iosMigrate.iosMigrateHelper.sessionManager != null) {
                ConnectCallback driverState = iosMigrate.iosMigrateHelper.driverState;
                if (driverState != null) {
                    driverState.cancel();
                }
            }
            iosMigrate.future.cancel(true);
        }
    }

    @Override // unnamed.TransferStateListener
    public final void onRetry() {
    }

    public final void connectUsb(UsbDevice usbDevice, ProtocolCallbacks pairingState) throws IphoneConnectException {
        IosMigrate iosMigrate = this.migrate;
        MigrateUtils.checkNotNull(iosMigrate.executor);
        String serialNumber = usbDevice.getSerialNumber();
        if (serialNumber == null) {
            throw new IphoneConnectException("Please replug the device to continue");
        }
        String replace = serialNumber.replace("\u0000", "");
        iosMigrate.connect(replace.length() == 24 ? String.format("%s-%s", replace.substring(0, 8), replace.substring(8, 24)) : replace, UsbSocket.create(iosMigrate.usbManager, usbDevice, iosMigrate.reporter, true), pairingState);
        this.stateListener.recordStatus(ConnectionType2.USB, 2);
    }

    public final void connectWithUdid(ConnectCallback udid, ProtocolCallbacks pairingState) throws IphoneConnectException {
        this.migrate.connect("e2eUdid", udid, pairingState);
        this.stateListener.recordStatus(ConnectionType2.USB, 2);
    }
}
