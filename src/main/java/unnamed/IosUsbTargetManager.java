/*
 * Runs the target side of an iPhone-to-Android migration over a USB cable or over an end-to-end
 * session that is keyed by a session id. Device-attach and session callbacks arrive on the
 * manager's executor and meet in the private initProtocolAndHandshake. That method makes or reuses
 * an IosMigrateController proxy, connects it, and then starts the handshake. Transfer, trust,
 * validation and WhatsApp callbacks change the shared d2dState inherited from MigrationManager and
 * report through usbHelper, which reset and onResetRequested install as the listener.
 * Smart-device, Wi-Fi and authentication callbacks of the base class throw
 * UnsupportedOperationException, because this flow has no use for them.
 */
package unnamed;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.internal.Intrinsics;

import android.content.Context;
import android.hardware.usb.UsbDevice;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class IosUsbTargetManager extends MigrationManager {
    /**
     * Logger whose entries are tagged with this class's path. Each call site below attaches a
     * method name and a source position to its entry.
     */
    private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager");
    private final ContentGateway contentGateway;
    public final AppDataStorage appDataStorage;
    private final ScheduledExecutorService scheduledExecutor;
    private final RestoreSummaryManager restoreSummaryManager;
    /**
     * Target-side logger for this flow. reset replaces it with a new instance and makes it the
     * listener, and onResetRequested restores it as the listener.
     */
    public IosD2dTargetSideLogger usbHelper;
    /**
     * Source of protocol proxies, wrapped by CollectionUtils.memoize. initProtocolAndHandshake
     * calls it only when the current protocolProxy is not already an IosMigrateController.
     */
    private final ConfigHolder3 protocolProxyFactory;

    public IosUsbTargetManager(Context context, ContentGateway session, ExecutorService executor,
            ConsentStateStore progressTracker, CoroutineDispatcher coroutineDispatcher,
            MigrationSetup migrationSetup, MigrateHelperConnection settings,
            AvailabilityChecker connectionHelper, AppDataStorage appDataStorage,
            AndroidMigrateClearcutLogger androidMigrateClearcutLogger, ActivityLauncher activityLauncher,
            CollectionUtils commonUtils, CoroutineScope coroutineScope,
            ApiClient chimeDeviceClient, ServiceConfig serviceConfig,
            MetricsEventWriter metricsEventWriter, MigrationLogBuilder migrationLogBuilder,
            MigrateFlowHolder migrateFlowHolder, AppRestoreManager deviceMonitor,
            PlaySetupServiceClient playSetupServiceClient, ScheduledExecutorService scheduler,
            StateMachine stateMachine, CoroutineContext coroutineContextHolder, SourceRepository coroutineDispatcher2,
            ProfileSyncController profileSyncController, SyncGate syncGate,
            RestoreSummaryManager restoreSummaryManager, AppDataRestoreChoiceFilter appDataRestoreChoiceFilter,
            ProfileSyncController profileSyncController2, RestoreFeatures restoreFeatures, PzrHolder pzrHolder,
            AndroidBackupClearcutLogger androidBackupClearcutLogger, ProgressSource progressSource) {
        super(context, session, executor, progressTracker, coroutineDispatcher, migrationSetup,
                settings, connectionHelper, new SmartSetupTargetApiHelper(new SmartSetupApi(context)),
                new AppDetailsHelper(context), androidMigrateClearcutLogger, activityLauncher,
                commonUtils, coroutineScope, chimeDeviceClient, serviceConfig, metricsEventWriter,
                migrateFlowHolder, deviceMonitor, playSetupServiceClient, stateMachine, coroutineContextHolder,
                appDataRestoreChoiceFilter, profileSyncController2, restoreFeatures, pzrHolder,
                androidBackupClearcutLogger, progressSource);
        this.contentGateway = session;
        this.appDataStorage = appDataStorage;
        this.scheduledExecutor = scheduler;
        this.restoreSummaryManager = restoreSummaryManager;
        // The first usbHelper is built with the inherited listener as its third argument. reset
        // later builds its replacement with the clearcut logger.
        this.usbHelper = new IosD2dTargetSideLogger(context, session, listener);
        this.protocolProxyFactory = CollectionUtils.memoize(new IosMigrateFactory(context, executor, settings, this,
                metricsEventWriter, serviceConfig, coroutineScope));
    }

    /**
     * Connects one source and then starts the handshake. A non-null device takes the USB path, and
     * a session id other than -1 takes the end-to-end path. The guard turns each side into 0 or 1
     * and throws when they match. For example, device set and id -1 gives 0 vs 1, which passes.
     * Device null and id 7 gives 1 vs 0, which passes. Device set and id 7 gives 0 vs 0, which
     * throws, and device null and id -1 gives 1 vs 1, which also throws.
     */
    private final void initProtocolAndHandshake(UsbDevice device, int sessionId) {
        // Exactly one of a USB device or an E2E session id must be given.
        if ((device != null ? 0 : 1) == (sessionId == -1 ? 1 : 0)) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        D2dMigrateState d2dState = this.d2dState;
        // If the target is already in ERROR or TRANSFER_CANCELED, the method only logs the state
        // and starts nothing.
        if (d2dState.getTargetState() != TransferState.ERROR && d2dState.getTargetState() != TransferState.TRANSFER_CANCELED) {
            d2dState.setInitializing(true);
            // onResetRequested runs before either connection path. It points the listener back to
            // usbHelper with loggingMode 2, so handleUsbDevice below reaches that logger.
            onResetRequested();
            try {
                if (device == null) {
                    ((LogBuilder) LOGGER.c()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                            "initProtocolForIosE2e", 528, "IosUsbTargetManager.kt")).v("initProtocolForIosE2e");
                    // An existing IosMigrateController proxy is reused. Any other proxy, or null,
                    // is replaced from the factory, and the cast on the next line depends on this.
                    if (!(this.protocolProxy instanceof IosMigrateController)) {
                        this.protocolProxy = (TransferStateListener) protocolProxyFactory.createProtocolProxy();
                    }
                    TransferStateListener protocolProxy = this.protocolProxy;
                    ((IosMigrateController) protocolProxy).connectWithUdid(new E2eConnectCallback(sessionId), this);
                } else {
                    TargetSideLogger restoreListener = this.listener;
                    if (restoreListener != null) {
                        restoreListener.handleUsbDevice(device);
                    }
                    if (!(this.protocolProxy instanceof IosMigrateController)) {
                        this.protocolProxy = (TransferStateListener) protocolProxyFactory.createProtocolProxy();
                    }
                    ((LogBuilder) LOGGER.c()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                            "initProtocolForIos", 522, "IosUsbTargetManager.kt")).v("initProtocolForIos");
                    TransferStateListener protocolProxy = this.protocolProxy;
                    ((IosMigrateController) protocolProxy).connectUsb(device, this);
                    // Only the USB path records the source as "ios" together with its
                    // manufacturer. When the device reports no manufacturer, an empty string is
                    // stored in its place.
                    ConsentStateStore progressTracker = this.progressTracker;
                    progressTracker.setSourceDevice("ios");
                    String manufacturerName = device.getManufacturerName();
                    progressTracker.setSourceDeviceManufacturer(manufacturerName == null ? "" : manufacturerName);
                }
                // The handshake starts only when connecting did not throw. IphoneConnectException
                // skips it and goes to onRequestConnection, which in this class also stops the
                // protocol unless the target state is INITIAL.
                startHandshake();
            } catch (IphoneConnectException e) {
                ((LogBuilder) ((LogBuilder) LOGGER.d()).k(e)
                        .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                        "initProtocolAndHandshake", 497, "IosUsbTargetManager.kt"))
                        .v("Could not find compatible device: ");
                onRequestConnection();
            }
        } else {
            ((LogBuilder) LOGGER.d()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                    "initProtocolAndHandshake", 486, "IosUsbTargetManager.kt"))
                    .y("initProtocolAndHandshake ignored due to bad state: %s", this.d2dState.getTargetState());
        }
    }

    @Override
    public final void onTransferProgress(int itemsRemaining, long timeEstimateMillis) {
        ThreadChecks.checkOnExecutor(executor);
        // The count of items still to send is stored as the total item count under "IOS_APPS" and
        // is also passed to the listener under "ios_apps" with the time estimate.
        BackupState.getInstance(this.context, scheduledExecutor).setTotalItemCount("IOS_APPS", itemsRemaining);
        TargetSideLogger restoreListener = this.listener;
        if (restoreListener != null) {
            restoreListener.updateFlavorLog("ios_apps", itemsRemaining, timeEstimateMillis);
        }
    }

    /**
     * This and the other overrides below that throw UnsupportedOperationException make base-class
     * callbacks outside the USB iOS flow fail at once.
     */
    @Override
    public final void onAuthenticationSuccess() {
        throw new UnsupportedOperationException("onAuthenticationSuccess not supported for iOS USB D2d.");
    }

    @Override
    public final void onRequestConnection() {
        super.onRequestConnection();
        // The base handling always runs. stopProtocol follows only once the target state has left
        // INITIAL.
        if (d2dState.getTargetState() != TransferState.INITIAL) {
            stopProtocol();
        }
    }

    @Override
    public final void onConnectionUpgradedResult(ConnectionResult connectionType) {
        throw new UnsupportedOperationException("onConnectionUpgradedResult not supported for iOS USB D2d.");
    }

    @Override
    public final void onDeviceAttached(UsbDevice device, boolean isIosDevice) {
        ThreadChecks.checkOnExecutor(executor);
        if (isIosDevice) {
            D2dMigrateState d2dState = this.d2dState;
            if (d2dState.isDataRestoreStarted()) {
                ((LogBuilder) LOGGER.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                        "shouldHandleConnectedDevice", 448, "IosUsbTargetManager.kt"))
                        .v("onDeviceAttached called after data restore has started. Ignoring.");
            } else {
                TransferState targetState = d2dState.getTargetState();
                if (targetState != null) {
                    switch (targetState.ordinal()) {
                        case 0:
                        case 1:
                        case 2:
                        case 3:
                        case 4:
                        case 5:
                        case 12:
                        case 14:
                        case 15:
                            {
                                LevelLogger logger = LOGGER;
                                ((LogBuilder) logger.c()
                                        .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                                        "onDeviceAttached", 287, "IosUsbTargetManager.kt"))
                                        .v("Device ready to communicate.");
                                // With the iOS D2D flag off, status 10 is recorded and restore
                                // choice 6 is made before returning. The device is not connected.
                                if (!(Boolean) BackupFlags.enableIosD2dMigrationFlow.get()) {
                                    ((LogBuilder) logger.e()
                                            .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                                            "onDeviceAttached", 289, "IosUsbTargetManager.kt"))
                                            .v("This phone is not supported");
                                    DeviceRegistry restoreListener = this.listener;
                                    if (restoreListener != null) {
                                        restoreListener.recordStatus(ConnectionType2.USB, 10);
                                    }
                                    onRestoreChoice(6);
                                    return;
                                }
                                // Status 6 is recorded before the serial check. A device that then
                                // fails the check therefore records 6 followed by 11.
                                DeviceRegistry restoreListener = this.listener;
                                if (restoreListener != null) {
                                    restoreListener.recordStatus(ConnectionType2.USB, 6);
                                }
                                // pendingRequest keeps the serial number of the first device
                                // accepted here. For example, after "A" is stored, attaching "A"
                                // again passes, while "B" records status 11, makes restore choice
                                // 10 and returns. While pendingRequest is null, any device passes.
                                String deviceSerial = this.pendingRequest;
                                if (deviceSerial != null && !Intrinsics.areEqual(deviceSerial, device.getSerialNumber())) {
                                    ((LogBuilder) logger.e()
                                            .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                                            "onDeviceAttached", 298, "IosUsbTargetManager.kt"))
                                            .v("Device serial does not match previously seen device.");
                                    DeviceRegistry currentListener = this.listener;
                                    if (currentListener != null) {
                                        currentListener.recordStatus(ConnectionType2.USB, 11);
                                    }
                                    onRestoreChoice(10);
                                    return;
                                }
                                this.pendingRequest = device.getSerialNumber();
                                // Passing -1 as the session id picks the USB path and satisfies
                                // the one-source rule in initProtocolAndHandshake.
                                initProtocolAndHandshake(device, -1);
                                return;
                            }
                        case 6:
                        case 7:
                        case 8:
                        case 9:
                        case 10:
                            break;
                        // GETTING_ITEM_META gets an error log but is otherwise treated like
                        // ordinals 6 to 10, falling through to the "not handling" log.
                        case 11:
                            ((LogBuilder) LOGGER.e()
                                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                                    "shouldHandleConnectedDevice", 468, "IosUsbTargetManager.kt"))
                                    .v("Unexpected GETTING_ITEM_META state in usb d2d migration");
                            break;
                        default:
                            ((LogBuilder) LOGGER.e()
                                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                                    "shouldHandleConnectedDevice", 474, "IosUsbTargetManager.kt"))
                                    .y("Unknown state %s, so not establishing connection", d2dState.getTargetState());
                            break;
                    }
                } else {
                    ((LogBuilder) LOGGER.e()
                            .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                            "shouldHandleConnectedDevice", 474, "IosUsbTargetManager.kt"))
                            .y("Unknown state %s, so not establishing connection", d2dState.getTargetState());
                }
            }
            ((LogBuilder) LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                    "onDeviceAttached", 283, "IosUsbTargetManager.kt")).v("Not handling connected device");
        } else {
            ((LogBuilder) LOGGER.e()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                    "onDeviceAttached", 278, "IosUsbTargetManager.kt"))
                    .v("Android device connected when paired using an iOS device, ignoring.");
        }
    }

    @Override
    public final void onIosSessionState(int sessionId, boolean isSignedIn) {
        // A signed-out session fails the requirement with IllegalArgumentException. The null
        // device sends the call down the end-to-end path, where a sessionId of -1 would also
        // throw.
        ThreadChecks.checkOnExecutor(executor);
        if (!isSignedIn) {
            throw new IllegalArgumentException("Failed requirement.");
        }
        initProtocolAndHandshake(null, sessionId);
    }

    @Override
    public final void onIosWhatsAppExportCanceled(boolean withWhatsApp) {
        // The timeout tracker is stopped when withWhatsApp is true. Otherwise it is completed with
        // whether the d2d state equals 16. This happens before the base handling runs.
        if (withWhatsApp) {
            this.usbHelper.timeoutTracker.stop();
        } else {
            this.usbHelper.timeoutTracker.complete(this.d2dState.getState() == 16);
        }
        super.onIosWhatsAppExportCanceled(withWhatsApp);
    }

    @Override
    public final void incrementCounter() {
        super.incrementCounter();
        // Sets migration state 1 after the base call. For other-ways restores it also records
        // "restore_started" and, when sessions are stored, updates them with
        // MigrationFunctions(19). onTransferEnded does the same with 2, "restore_finished" and 20.
        SettingsUtils.setMigrationState(context, 1);
        if (d2dState.isOtherWays()) {
            progressTracker.setRestoreStatus("restore_started");
            RestoreSummaryManager restoreSummaryManager = this.restoreSummaryManager;
            if (restoreSummaryManager.shouldStoreRestoreSession()) {
                restoreSummaryManager.updateSessions(new MigrationFunctions(19));
            }
        }
    }

    @Override
    public final void skipSmartDeviceOnUserRequest() {
        throw new UnsupportedOperationException("skipSmartDeviceOnUserRequest not supported for iOS USB D2d.");
    }

    @Override
    protected final void startSmartDevice() {
        throw new UnsupportedOperationException("startSmartDevice not supported for iOS USB D2d.");
    }

    @Override
    public final void onStateInitial() {
        // The first state this flow moves to is AWAITING_ADD_ACCOUNT.
        d2dState.setTargetState2(TransferState.AWAITING_ADD_ACCOUNT);
    }

    @Override
    public final void onSmartDeviceUiFinishedScreenShown() {
        throw new UnsupportedOperationException("onSmartDeviceUiFinishedScreenShown not supported for iOS USB D2d.");
    }

    @Override
    protected final void proceedAfterHandshakeSuccess() {
        ((LogBuilder) LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                "proceedAfterHandshakeSuccess", 309, "IosUsbTargetManager.kt")).v("#proceedAfterHandshakeSuccess.");
    }

    @Override
    public final void reset() {
        Context context = this.context;
        ContentGateway contentGateway = this.contentGateway;
        AndroidMigrateClearcutLogger clearcutLogger = this.clearcutLogger;
        // One new logger instance becomes both usbHelper and listener before the base reset runs.
        listener = usbHelper = new IosD2dTargetSideLogger(context, contentGateway, clearcutLogger);
        super.reset();
    }

    @Override
    public final void onResetRequested() {
        // The listener is pointed back to usbHelper, which may have been replaced by reset. The
        // null check protects the loggingMode write if usbHelper is null.
        this.listener = usbHelper;
        TargetSideLogger usbLoggerHelper = this.listener;
        if (usbLoggerHelper != null) {
            usbLoggerHelper.loggingMode = 2;
        }
    }

    @Override
    public final void onTransferEnded() {
        SettingsUtils.setMigrationState(context, 2);
        if (d2dState.isOtherWays()) {
            progressTracker.setRestoreStatus("restore_finished");
            RestoreSummaryManager restoreSummaryManager = this.restoreSummaryManager;
            if (restoreSummaryManager.shouldStoreRestoreSession()) {
                restoreSummaryManager.updateSessions(new MigrationFunctions(20));
            }
        }
    }

    @Override
    public final void onWifiD2dUnsupportedDetected(int count) {
        throw new UnsupportedOperationException("onWifiD2dUnsupportedDetected not supported for iOS USB D2d.");
    }

    @Override
    public final void onBackPressedInSmartDevice() {
        throw new UnsupportedOperationException("onBackPressedInSmartDevice not supported for iOS USB D2d.");
    }

    @Override
    public final void cancelProtocol() {
        // The d2d state is moved to phase four first. onResume is then sent to the protocol proxy,
        // if one exists.
        d2dState.setPhaseFour();
        TransferStateListener transferStateListener = this.protocolProxy;
        if (transferStateListener != null) {
            transferStateListener.onResume();
        }
    }

    @Override
    public final void onIosTrustAccepted() {
        ThreadChecks.checkOnExecutor(executor);
        d2dState.markUsbDisconnected();
    }

    @Override
    public final void onAccountAdded() {
        ThreadChecks.checkOnExecutor(executor);
        D2dMigrateState d2dState = this.d2dState;
        // The label is read again after the null check and falls back to an empty string. Event 27
        // is sent to the listener whether or not a label was present.
        if (d2dState.getDeviceLabel() != null) {
            String deviceLabel = d2dState.getDeviceLabel();
            setSourceAccountName(deviceLabel == null ? "" : deviceLabel);
        }
        DeviceRegistry restoreListener = this.listener;
        if (restoreListener != null) {
            restoreListener.notifyEvent(27);
        }
    }

    @Override
    public final void onIosPreIndexingValidationFailed() {
        ThreadChecks.checkOnExecutor(executor);
        D2dMigrateState d2dState = this.d2dState;
        // Only before an account is added does the failure move to the validation error state. Afterwards the
        // migration continues without the backup.
        if (d2dState.getFinalHoldStatus() == AddAccountStep.INITIAL) {
            d2dState.setIosValidationError();
        } else {
            ((LogBuilder) LOGGER.c()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                    "onIosPreIndexingValidationFailed", 337, "IosUsbTargetManager.kt"))
                    .v("Failed IosPreindex validation after add account, ignore activity callback,will proceed with migration excluding backup");
        }
    }

    @Override
    public final void onIosTrustDenied() {
        ThreadChecks.checkOnExecutor(executor);
        Context context = this.context;
        // The session is reset with a message loaded from the app's string resources.
        d2dState.resetSession(context.getString(2132018477));
        ((LogBuilder) LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager", "onIosTrustDenied",
                348, "IosUsbTargetManager.kt")).v("Ios Trust denied");
    }

    @Override
    public final void onSmartDeviceCanceledOnSource() {
        throw new UnsupportedOperationException("onSmartDeviceCanceledOnSource not supported for iOS USB D2d.");
    }

    @Override
    public final void onSmartDeviceComplete(boolean completed) {
        throw new UnsupportedOperationException("onSmartDeviceComplete not supported for iOS USB D2d.");
    }

    @Override
    public final void onWhatsAppNotificationReceived(WhatsappNotificationType message) {
        d2dState.onNotification(message);
    }

    @Override
    public final void onProceedRequested() {
        d2dState.setPasswordNeeded();
    }

    @Override
    public final void initProtocolAndHandshake() {
        // The no-argument overload from the base class cannot be used here. The USB flow enters
        // through the private two-argument overload instead, which onDeviceAttached and
        // onIosSessionState call.
        throw new UnsupportedOperationException("initProtocolAndHandshake not supported for USB D2d.");
    }

    @Override
    public final void iosDecryptionPasswordEntered(boolean isWiFi) {
        // Without a proxy the call is only logged. Otherwise a new TransferProgressTracker is
        // installed before the proxy is told about the connection change, so progress from that
        // point is counted by the new tracker.
        if (this.protocolProxy == null) {
            ((LogBuilder) LOGGER.e()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                    "iosDecryptionPasswordEntered", 251, "IosUsbTargetManager.kt"))
                    .v("protocolProxy is null when calling iosDecryptionPasswordEntered");
        } else {
            D2dMigrateState d2dState = this.d2dState;
            CollectionUtils commonUtils = this.commonUtils;
            d2dState.setTransferTracker(new TransferProgressTracker(commonUtils));
            TransferStateListener transferStateListener = this.protocolProxy;
            if (transferStateListener != null) {
                transferStateListener.onConnectionChanged(isWiFi);
            }
        }
    }

    @Override
    public final void onTransferPaused() {
        D2dMigrateState d2dMigrationState = this.d2dState;
        // The current connection state of d2dState is copied into usbHelper.
        this.usbHelper.setResult(d2dMigrationState.getConnectionState());
    }

    @Override
    public final void iosDeviceManagementRemoved() {
        // Without a proxy the call is only logged. Otherwise usbHelper's transfer count is raised
        // before onStop is sent to the proxy.
        if (this.protocolProxy == null) {
            ((LogBuilder) LOGGER.e()
                    .l("com/google/android/apps/pixelmigrate/migrate/service/usb/IosUsbTargetManager",
                    "iosDeviceManagementRemoved", 263, "IosUsbTargetManager.kt"))
                    .v("protocolProxy is null when calling iosDeviceManagementRemoved");
        } else {
            this.usbHelper.incrementTransferCount();
            TransferStateListener transferStateListener = this.protocolProxy;
            if (transferStateListener != null) {
                transferStateListener.onStop();
            }
        }
    }
}
