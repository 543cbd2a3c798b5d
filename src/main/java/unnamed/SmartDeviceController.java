/*
 * Drives a cable device-to-device transfer on the target device, from either an Android or an iOS
 * source. initProtocol works out the source platform from the USB device or from the end-to-end
 * flag, picks the store, builds the matching delegate and starts the handshake. After handshake
 * success the controller either starts Smart Device or moves on to the transfer. Android sources
 * go through an AndroidTargetController wrapped in ControllerDelegateAdapter, and iOS sources
 * through IosTransferCallbacks from the cached supplier. Most entry points must run on the
 * controller's executor, and progress is tracked in usbState, the UsbMigrationState made by
 * createState.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.concurrent.ThreadPoolExecutor;

public final class SmartDeviceController extends BaseController {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("unnamed/SmartDeviceController");
    private AndroidTargetController androidController;
    /**
     * Created lazily by getOrCreateDataStore and dropped by clearSession, so the next session gets
     * a new store bound to whatever store is current then.
     */
    private PreferenceStore dataStore;
    /**
     * resetState sets the two role fields back to 0, but the time fields keep their values across
     * a reset.
     */
    public int lastStatusRole;
    public long lastStatusTime;
    public int lastUsbRole;
    public long lastUsbTime;
    public String sourceModel;
    public long lastErrorTime;
    /**
     * initProtocol asks this provider only when the current delegate is not already an
     * IosTransferCallbacks.
     */
    private final InstanceProvider<IosTransferCallbacks> smartDeviceProvider;
    public UsbMigrationState usbState;
    /** The USB service; UsbDeviceAttachedTask requires it before handling an attach. */
    public android.hardware.usb.UsbManager usbManager;
    /** The transfer's state, which tells whether data restore has started. */
    // guess: the D2D migrate state whose isDataRestoreStarted the iOS USB manager also reads; the shared (USB) instance,
    // made with the controller when the flow has none yet (the cable screen waits for it).
    public D2dMigrateState protocolState;
    /** The port information that UsbUtils.isReady is given (it reads only the device). */
    public Object portInfo;
    /** The USB attach metrics. */
    public UsbAttachMetrics metrics;
    /** The serial of the first ready device; later attaches must match it. */
    public String lastSerial;

    public SmartDeviceController(Context context, ThreadPoolExecutor threadPoolExecutor, Analytics analytics, Settings settings, BlockstoreNotifier blockstoreNotifier, MigrateHelperConnection keys, AppDataStorage delegateAccount) {
        super(context, threadPoolExecutor, analytics, settings, blockstoreNotifier, keys, Defaults.DEFAULT, new ClearcutLogger(StorageHelper.create(context)), new PackageRestoreHelper(context));
        this.lastUsbTime = 0L;
        this.lastUsbRole = 0;
        this.lastStatusTime = 0L;
        this.lastStatusRole = 0;
        this.sourceModel = null;
        this.lastErrorTime = 0L;
        this.usbManager = (android.hardware.usb.UsbManager) context.getSystemService(Context.USB_SERVICE);
        this.metrics = new UsbAttachMetrics(analytics);
        this.protocolState = D2dMigrateState.getInstance(context, ConnectionType2.USB);
        this.smartDeviceProvider = InstanceProviders.caching(new SmartDeviceSupplier(this, context, threadPoolExecutor, keys, delegateAccount));
        // The flow's state (made by the flow activity that started the service) is in place before a device
        // arrives: initProtocol and the end-to-end start read usbState before any handshake.
        this.migrationState = createState();
    }

    @Override
    protected final void proceedAfterHandshakeSuccess() {
        // Smart Device is considered only when usbState reports state 1; every other state goes
        // straight to proceedToTransfer.
        if (this.state == 1) {
            // Order of checks: a managed device never starts Smart Device. Otherwise it starts
            // when the target has no account, or when it has one but the session is deferred and
            // the deferred flag is on.
            if (RestoreSetupUtils.isUserProvisioningActive(this.context)) {
                this.logger.info("Device is managed not using smart device.");
            } else if (!AccountUtils.hasAccountOnTarget(this.context)) {
                this.logger.info("Starting smart device because user has on account on target device");
                startSmartDevice();
                return;
            } else if (this.isDeferred && FeatureFlags.SMART_DEVICE_DEFERRED.get().booleanValue()) {
                this.logger.info("Starting smart device, user already has account but we transfer anyway in deferred");
                startSmartDevice();
                return;
            } else {
                Logger logger = this.logger;
                // The account check is repeated here only to build the log message.
                boolean hasAccountOnTarget = AccountUtils.hasAccountOnTarget(this.context);
                boolean deferred = this.isDeferred;
                String flagValue = String.valueOf(FeatureFlags.SMART_DEVICE_DEFERRED.get());
                int length = flagValue.length();
                StringBuilder sb = new StringBuilder(length + 108);
                sb.append("Not starting smart device, user has account: ");
                sb.append(hasAccountOnTarget);
                sb.append(" isDeferred: ");
                sb.append(deferred);
                sb.append(" shouldDoSmartSetupWithAccountDeferred: ");
                sb.append(flagValue);
                logger.info(sb.toString());
            }
            // Both branches that do not start Smart Device, the managed one included, reach this
            // point and call selectMigrationSource with (true, false).
            setState(2);
            this.usbState.selectMigrationSource(true, false);
            return;
        }
        proceedToTransfer();
    }

    @Override
    protected final BaseTransport transport() {
        return this.androidController;
    }

    /**
     * An iPhone has no handshake of its own: once its connection is in, the flow's state shows it attached, and the
     * bound flow asks for its pairing and validation (onPreparingRestore: IosTransferCallbacks.prepare, "Pair and
     * Validate"), which stand for the handshake.
     */
    // guess: the iPhone's link is shown as attached (connection status 2), as onPeerConnected shows a transport's
    @Override
    public final void startHandshake() {
        super.startHandshake();
        if (this.delegate instanceof IosTransferCallbacks) {
            this.usbState.setConnectionStatus(2);
        }
    }

    /** An iPhone's summary is offered on the flow's restore choice (phase 3), which sends the request back. */
    // guess: showRestoreChoice is the iPhone flow's restore choice phase (the password screen moves there too)
    @Override
    public final void onSummaryReceived(RestoreRequestMessage summary) {
        super.onSummaryReceived(summary);
        if (this.usbState.isIos()) {
            this.usbState.showRestoreChoice();
        }
    }

    @Override
    protected final void clearSession() {
        this.dataStore = null;
        super.clearSession();
    }

    @Override
    public final void resetState() {
        // The base state is cleared first; then the Android controller, source model and role
        // fields are reset.
        super.resetState();
        this.androidController = null;
        this.sourceModel = null;
        this.lastStatusRole = 0;
        this.lastUsbRole = 0;
    }

    @Override
    protected final void reportSessionEnd() {
        RestoreProgressReporter.report(this.context, 2);
    }

    @Override
    protected final void reportSessionStart() {
        RestoreProgressReporter.report(this.context, 1);
    }

    @Override
    public final void cancelSmartDevice() {
        // Log event 24 is written before the controller is stopped. onSmartDeviceComplete(false)
        // then takes the usual failure path, which records failure 4 only while the state is still
        // 1.
        PreconditionUtils.checkOnExecutor(this.executor);
        store.notifyEvent(24);
        AndroidTargetController androidTargetController = this.androidController;
        if (androidTargetController != null) {
            androidTargetController.stop();
        }
        onSmartDeviceComplete(false);
    }

    @Override
    protected final void startSmartDevice() {
        // When the management quit flag is on, the management state at start is saved as the retry
        // index, so onSmartDeviceComplete can spot a change made during Smart Device.
        if (ContactPhotoFlagsHolder.shouldQuitFlowIfDeviceManagementSetup()) {
            this.usbState.setRetryIndex(RestoreSetupUtils.getUserProvisioningState2(this.context));
        }
        // The state (3 for iOS, 1 otherwise) is set before the connection check, so it holds even
        // when there is no connection and onTransferError runs.
        if (this.usbState.isIos()) {
            setState(3);
        } else {
            setState(1);
        }
        if (this.usbState.hasConnection()) {
            // iOS sources skip Smart Device and go straight to restore.
            if (this.usbState.isIos()) {
                startRestore();
                return;
            }
            this.usbState.setSmartDeviceStarted(true);
            AndroidTargetController androidTargetController = this.androidController;
            // If no Android controller exists yet, the method returns after setting the started
            // flag, with no completion callback.
            if (androidTargetController != null) {
                // Each refusal reports a failed completion through the owning controller, so
                // onSmartDeviceComplete still moves the state on.
                if (!FeatureFlags.SMART_DEVICE_ENABLED.get().booleanValue()) {
                    androidTargetController.logger.info("Not starting Smart Device; disabled by flag.");
                    androidTargetController.controller.onSmartDeviceComplete(false);
                    return;
                }
                if (!SmartDeviceHelper.isSmartDeviceInstalled(androidTargetController.context)) {
                    androidTargetController.logger.info("Not starting Smart Device; not enabled.");
                    androidTargetController.controller.onSmartDeviceComplete(false);
                    return;
                }
                if (androidTargetController.frpChecker.isChallengeRequired()) {
                    androidTargetController.logger.info("Not starting Smart Device; FRP challenge required.");
                    androidTargetController.controller.onSmartDeviceComplete(false);
                    return;
                }
                // A repeated start stops the existing target controller before a new one is taken
                // from the provider.
                if (androidTargetController.targetController != null) {
                    androidTargetController.logger.warning("Target controller already initialized, but got Initialized command");
                    androidTargetController.stop();
                }
                androidTargetController.logger.info("Starting SmartDevice");
                androidTargetController.targetController = androidTargetController.targetControllerProvider.get();
                androidTargetController.targetController.start();
            }
            return;
        }
        // Without a connection, nothing is started and the error path releases the protocol unless
        // the state is 0.
        this.logger.notice("Ignoring startSmartDevice because there is no connection.");
        onTransferError();
    }

    @Override
    protected final void releaseProtocol() {
        super.releaseProtocol();
        // The Android controller reference is cleared after the base release, so cancelSmartDevice
        // and onError no longer reach a released controller.
        this.androidController = null;
    }

    @Override
    protected final void updateSourcePhase() {
        if (this.usbState.isIos()) {
            this.usbState.setPhase(2);
        } else {
            this.usbState.setPhase(1);
        }
    }

    @Override
    public final void restart() {
        // The migration state returns to awaiting before the controller's own fields are reset.
        this.usbState.resetToAwaiting();
        resetState();
    }

    @Override
    public final void onHotspotCreationResult(int i, HotspotInfo hotspotInfo) {
        // Cable transfers never create a hotspot, so this callback is refused outright.
        throw new UnsupportedOperationException("onHotspotCreationResult should not be called for cable D2D");
    }

    @Override
    public final void onPreparingRestore() {
        TransferCallbacks transferCallbacks = this.delegate;
        if (transferCallbacks != null) {
            transferCallbacks.prepare();
        }
        // The delegate may still be null here; usbState enters its preparing phase with the
        // localized message either way.
        this.usbState.begin(this.context.getString(R.string.preparing_to_restore));
    }

    @Override
    public final void onSmartDeviceComplete(boolean success) {
        PreconditionUtils.checkOnExecutor(this.executor);
        // The timeout is cancelled before the state check, so even an ignored completion stops the
        // pending timeout.
        cancelTimeout();
        if (this.state != 1) {
            this.logger.notice("Ignoring onSmartDeviceComplete as usbState.is not SMART_DEVICE; usbState.is: %s", this.state);
            return;
        }
        if (ContactPhotoFlagsHolder.shouldQuitFlowIfDeviceManagementSetup()) {
            int managementState = RestoreSetupUtils.getUserProvisioningState2(this.context);
            // Example: if the retry index saved at start was 0 and the management state is now 2,
            // management was set up during Smart Device, so the flow leaves with (false, true) and
            // records neither success nor failure.
            if (managementState != this.usbState.getRetryIndex() && managementState == 2) {
                this.logger.info("User has set up device management whilst in Smart Device");
                setState(2);
                this.usbState.selectMigrationSource(false, true);
                return;
            }
        }
        if (success) {
            this.usbState.onSmartDeviceSuccess();
        } else {
            // A failed Smart Device is recorded as failure 4, but the flow still moves on to
            // source selection below.
            this.store.notifyStep(4);
        }
        setState(2);
        this.usbState.selectMigrationSource(success, false);
    }

    public final PreferenceStore getOrCreateDataStore() {
        // Built on the store current at first call; later reassignment of store does not affect it
        // until clearSession drops it.
        if (this.dataStore == null) {
            this.dataStore = new PreferenceStore(this.context, this.store);
        }
        return this.dataStore;
    }

    public final void initProtocol(UsbDevice usbDevice, int e2ePort, boolean iosE2e) {
        boolean hasDevice;
        boolean hasPort;
        if (usbDevice != null) {
            hasDevice = true;
        } else {
            hasDevice = false;
        }
        if (e2ePort != -1) {
            hasPort = true;
        } else {
            hasPort = false;
        }
        // Exactly one of a USB device or an end-to-end port must be given.
        Checks.checkArgument(hasDevice != hasPort);
        // States 10 and 9 turn the call into a no-op with only a warning.
        if (this.state == 10 || this.state == 9) {
            this.logger.warning("initProtocolAndHandshake ignored due to bad state: %d", this.state);
            return;
        }
        boolean isIos = true;
        // A USB device decides by its own check; without one, the iosE2e flag decides. Example: a
        // null device with iosE2e true gives iOS, while a non-iOS device with iosE2e true still
        // gives Android.
        if (usbDevice == null || !UsbDeviceFilter.isSupported(usbDevice)) {
            isIos = usbDevice == null && iosE2e;
        }
        this.usbState.setIsIos(isIos);
        // iOS uses the shared PreferenceStore in mode 2; Android uses connectionStore in mode 4
        // and persists it at once. This comes before delegate creation because
        // TargetProtocolFactory reads store and openConnection is given it.
        if (isIos) {
            this.store = getOrCreateDataStore();
            this.store.setMode(2);
        } else {
            ClearcutLogger connectionStore = this.connectionStore;
            this.store = connectionStore;
            connectionStore.loggingMode = 4;
            connectionStore.startConnectionAttempt();
        }
        try {
            if (usbDevice == null) {
                if (this.usbState.isIos()) {
                    this.logger.debug("initProtocolForIosE2e");
                    if (!(this.delegate instanceof IosTransferCallbacks)) {
                        // An existing iOS delegate is reused, so repeated calls keep the same
                        // driver.
                        this.delegate = this.smartDeviceProvider.get();
                    }
                    IosTransferCallbacks iosTransferCallbacks = (IosTransferCallbacks) this.delegate;
                    // End-to-end iOS connects with a fixed udid and the given port instead of a
                    // USB connection.
                    iosTransferCallbacks.controller.connect("e2eUdid", new E2eConnectCallback(e2ePort), this);
                    iosTransferCallbacks.store.setStatus(2, 2);
                } else {
                    this.logger.debug("initProtocolForAndroidE2e");
                    this.androidController = AndroidTargetController.create(this.context, this.executor, new TargetProtocolFactory(this, new E2eConnectCallback(e2ePort)), this, this.connectionStore, this.options);
                    this.delegate = new ControllerDelegateAdapter(this.androidController, 1);
                }
            } else {
                this.store.setDevice(usbDevice);
                if (this.usbState.isIos()) {
                    if (!(this.delegate instanceof IosTransferCallbacks)) {
                        this.delegate = this.smartDeviceProvider.get();
                    }
                    this.logger.debug("initProtocolForIos");
                    IosTransferCallbacks iosCallbacks = (IosTransferCallbacks) this.delegate;
                    IosMigrationManager driver = iosCallbacks.controller;
                    // The driver must be on its own executor before the USB connection is opened
                    // for it.
                    PreconditionUtils.checkOnExecutor(driver.executor);
                    driver.connect(IosDriver.readSerialNumber(usbDevice), UsbSocket.create(driver.usbManager, usbDevice, driver.stats, true), this);
                    iosCallbacks.store.setStatus(2, 2);
                } else {
                    // The store passed to openConnection here is connectionStore, since store was
                    // set to it above.
                    this.androidController = AndroidTargetController.create(this.context, this.executor, new TargetProtocolFactory(this, UsbSocket.create((UsbManager) this.context.getSystemService("usb"), usbDevice, this.store, false), 1), this, this.connectionStore, this.options);
                    this.delegate = new ControllerDelegateAdapter(this.androidController, 1);
                }
                // Analytics are tagged only for real USB devices; end-to-end runs record neither
                // platform nor manufacturer.
                this.analytics.setSourcePlatform(true == this.usbState.isIos() ? "ios" : "android");
                this.analytics.properties.put("source_device_manufacturer", usbDevice.getManufacturerName());
            }
            // The handshake starts only once the delegate is in place; a DeviceConnectException
            // while connecting skips it and reports a transfer error.
            startHandshake();
        } catch (DeviceConnectException e) {
            this.logger.error("Could not find compatible device: ", e);
            onTransferError();
        }
    }

    @Override
    protected final BaseMigrationState createState() {
        // The created state is kept in usbState as well as returned, so the subclass can use its
        // USB-specific methods.
        UsbMigrationState migrationState = (UsbMigrationState) createComponent(UsbMigrationState.defaultOption, this.context);
        this.usbState = migrationState;
        return migrationState;
    }

    @Override
    public final void onIosDecryptionPasswordEntered(boolean entered) {
        // A fresh transfer tracker replaces the old one before forwarding; ControllerDelegateAdapter throws on
        // this call, so it is only valid with an iOS delegate.
        this.usbState.setTransferTracker(new TransferProgressTracker(new CollectionUtils()));
        this.delegate.onIosDecryptionPasswordEntered(entered);
    }

    @Override
    public final void observeProgress() {
        // Progress goes to usbState's listener through the shared data store, created on demand.
        getOrCreateDataStore().startObserving(this.usbState.getProgressListener());
    }

    @Override
    public final void finishTransfer() {
        // Observing stops before the delegate finishes, so no progress arrives after finish.
        getOrCreateDataStore().stopObserving();
        this.delegate.finish();
    }

    @Override
    public final void onIosAppsProgress(int i, long j) {
        PreconditionUtils.checkOnExecutor(this.executor);
        // Item counts are recorded only for iOS sources; calls for Android sources are ignored.
        if (this.usbState.isIos()) {
            BackupState.getInstance(this.context).setTotalItemCount(MigrationCategory2.IOS_APPS.name(), i);
            this.store.updateFlavorLog("ios_apps", i, j);
        }
    }

    @Override
    public final void onTransferError() {
        super.onTransferError();
        // In state 0 only the base handling applies: no error screen is shown and the protocol is
        // kept.
        if (this.state == 0) {
            return;
        }
        showError(R.string.rest_transfer_error_shared);
        releaseProtocol();
    }

    @Override
    public final void onSourceDeviceReady(int i) {
        PreconditionUtils.checkOnExecutor(this.executor);
        // When ThreadGuard is inactive and a delegate exists, pendingItem is queued before the
        // model check runs.
        if (!ThreadGuard.isActive() && this.delegate != null) {
            this.pending.add(this.pendingItem);
        }
        if (this.state == 0) {
            setState(1);
        }
        // An unsupported source model fails with code 7 and never reaches the base handler.
        if (!MigrateUtil.isSourceDeviceModelSupported(this.usbState.getSourceDevice(), this.usbState.isIos())) {
            this.logger.warning("The source device model (%s) is not supported.", this.usbState.getSourceDevice());
            fail(7);
            return;
        }
        super.onSourceDeviceReady(i);
    }

    @Override
    public final void onError(int i, String str) {
        // Error 9 also stops the Android target controller before the base handling runs.
        if (i == 9) {
            AndroidTargetController androidTargetController = this.androidController;
            if (androidTargetController != null) {
                androidTargetController.stop();
            }
        }
        super.onError(i, str);
    }
}
