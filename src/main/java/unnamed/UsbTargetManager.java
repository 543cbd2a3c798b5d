/*
 * Runs the target side of a USB device-to-device migration, taking either an Android-source path
 * or an iOS-source path depending on the restore-flow flag in the shared D2dMigrateState. A device
 * attach (onUsbDeviceChanged) or an end-to-end session request (onSessionState) leads into
 * initProtocolAndHandshake. That method picks the listener, builds either a
 * MultiTransportTargetProtocol over a UsbSocket wrapped in a WifiD2dTargetAdapter or an
 * IosMigrateController proxy, and then calls onProtocolStart. A successful handshake moves INITIAL
 * to SMART_DEVICE, and each completion path that runs in SMART_DEVICE ends in
 * AWAITING_ADD_ACCOUNT. Many callbacks first check that they run on the shared executor, and they
 * read or change the inherited d2dState, listener and protocolProxy fields.
 */
package unnamed;

import android.content.Context;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;

import java.util.Optional;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;

public final class UsbTargetManager extends MigrationManager
{
  public static final AppLogger LOGGER = AppLogger.getLogger("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager");
  /**
   * Built by initUsbMigrator and set to null by stopProtocol and resetService, so every reader
   * null-checks it.
   */
  public TargetProtocol usbTransfer;
  /**
   * Logger for the Android-source path, created in the non-iOS branch of onServiceStart;
   * onResetRequested makes it the listener.
   */
  public ClearcutLogger usbSession;
  /**
   * Logger for the iOS-source path, created lazily by getIosSession or replaced in onServiceStart;
   * cleared on the Android path.
   */
  private IosD2dTargetSideLogger iosSession;
  /**
   * Number of accounts on this device, sampled in onSetupStarted.
   */
  public int deviceCount = 0;
  private final ContentGateway migrationContext;
  /**
   * IosProtocolSupplier wrapped by CollectionUtils.memoize; it supplies the iOS proxy when
   * protocolProxy is not already an IosMigrateController.
   */
  private final ConfigHolder3 protocolProvider;
  private final MigrateFlowHolder notifier;
  /**
   * Smart-device completion timer: scheduled in onSetupFinished, cancelled in
   * cancelSmartDeviceTimeout.
   */
  private final TimeoutTracker timeoutTracker;
  private final CoroutineScope statusTracker;
  public final MultiTransportStateTracker sessionHelper;
  public final ScheduledExecutorService scheduledExecutor;
  private final PostSmartSetupAuthenticator dataRestorer;
  // guess: the protocol's token store (SourceRepository), as MultiTransportTargetManagerV2 hands it; only the twin UsbMigrationTaskFactory builds this class.
  private final SourceRepository taskRunner;
  private final ProfileSyncController preferences;
  private final SyncGate featureFlags;
  private final MigrationLogBuilder deviceInfo;
  private final RestoreSummaryManager restoreSummaryManager;

  /**
   * Forwards most dependencies to MigrationManager, adding a SmartSetupTargetApiHelper and an
   * AppDetailsHelper built from the context, and keeps the USB-specific ones in fields.
   */
  public UsbTargetManager(Context context, ContentGateway migrationContext, ExecutorService executor,
      ConsentStateStore progressTracker, CoroutineDispatcher baseTaskRunner, MigrationSetup migrationNotifier,
      MigrateHelperConnection gmsClient, AvailabilityChecker accountHelper, AppDataStorage iosDeviceConnector,
      AndroidMigrateClearcutLogger logSink, ActivityLauncher eventLogger, TimeoutTracker timeoutTracker, CollectionUtils messageSender,
      CoroutineScope statusTracker, ApiClient serviceLifecycle, MigrateFlowHolder notifier,
      ServiceConfig messagesApiClient, MetricsEventWriter metricsLogger, MigrationLogBuilder deviceInfo,
      AppRestoreManager notificationHelper, MultiTransportStateTracker sessionHelper, ScheduledExecutorService scheduledExecutor,
      PostSmartSetupAuthenticator dataRestorer, PlaySetupServiceClient powerManagerHelper, StateMachine storageChecker,
      CoroutineContext clockProvider, SourceRepository taskRunner, ProfileSyncController preferences, SyncGate featureFlags,
      RestoreSummaryManager restoreSummaryManager, AppDataRestoreChoiceFilter usbPermissionHelper,
      ProfileSyncController basePreferences, RestoreFeatures backgroundScheduler, PzrHolder asyncRunner,
      AndroidBackupClearcutLogger cloudRestoreClient, ProgressSource setupWizardHelper) {
    super(context, migrationContext, executor, progressTracker, baseTaskRunner, migrationNotifier, gmsClient,
        accountHelper, new SmartSetupTargetApiHelper(new SmartSetupApi(context)), new AppDetailsHelper(context), logSink,
        eventLogger, messageSender, statusTracker, serviceLifecycle, messagesApiClient, metricsLogger, notifier,
        notificationHelper, powerManagerHelper, storageChecker, clockProvider, usbPermissionHelper, basePreferences,
        backgroundScheduler, asyncRunner, cloudRestoreClient, setupWizardHelper);
    this.migrationContext = migrationContext;
    // The supplier captures this manager, so the iOS proxy it builds can call back into it.
    this.protocolProvider = CollectionUtils.memoize(new IosProtocolSupplier(this, context, executor, gmsClient,
        eventLogger, iosDeviceConnector, metricsLogger, messagesApiClient, statusTracker));
    this.notifier = notifier;
    this.timeoutTracker = timeoutTracker;
    this.statusTracker = statusTracker;
    this.sessionHelper = sessionHelper;
    this.scheduledExecutor = scheduledExecutor;
    this.dataRestorer = dataRestorer;
    this.taskRunner = taskRunner;
    this.preferences = preferences;
    this.featureFlags = featureFlags;
    this.deviceInfo = deviceInfo;
    this.restoreSummaryManager = restoreSummaryManager;
  }

  /**
   * Wraps the connect callback in two TransportComposer layers (the outer one wraps the inner) and
   * builds the USB-tagged MultiTransportTargetProtocol into usbTransfer. It passes the current
   * usbSession as the upload logger, so it expects onServiceStart's Android branch to have run
   * first.
   */
  private void initUsbMigrator(ConnectCallback connectCallback)
  {
    final TransportComposer usbTransport = new TransportComposer(this, connectCallback, 2);
    final TransportComposer composerWithOverrides = new TransportComposer(this, usbTransport, 3);
    final ClearcutLogger uploadLogger = this.usbSession;
    final ActivityLauncher eventLogger = this.eventLogger;
    final MigrateHelperConnection helperConnection = this.gmsClient;
    final CollectionUtils messageSender = this.messageSender;
    final D2dMigrateState d2dMigrateState = this.d2dState;
    final MigrateFlowHolder notifier = this.notifier;
    final ConnectionType2 senderKey = ConnectionType2.USB;
    this.usbTransfer = new MultiTransportTargetProtocol(this.context, this.migrationContext, this.executor, composerWithOverrides, (MigrationManager)this, this.dataRestorer, uploadLogger, eventLogger, helperConnection, messageSender, d2dMigrateState, notifier, this.serviceConfig, this.metricsLogger, this.deviceInfo, this.statusTracker, senderKey, this.taskRunner, this.preferences, this.featureFlags);
  }
  
  @Override
  public final void onSessionState(final int n, final boolean b) {
    ThreadChecks.checkExecutor(this.executor);
    this.initProtocolAndHandshake(null, false /* not used */, n, b);
  }
  
  @Override
  public final void incrementCounter() {
    super.incrementCounter();
    SettingsUtils.setMigrationState(this.context, 1);
    final D2dMigrateState d2dState = this.d2dState;
    if (!d2dState.isOtherWays()) {
      return;
    }
    final ConsentStateStore progressTracker = this.progressTracker;
    progressTracker.setRestoreStatus("restore_started");
    final RestoreSummaryManager restoreSummaryManager = this.restoreSummaryManager;
    if (restoreSummaryManager.shouldStoreRestoreSession()) {
      restoreSummaryManager.updateSessions(new RestoreStatusMapper(0));
    }
    if (this.hasRestorableData() && d2dState.isRestoreFlowFlag() == false) {
      final String hashAndroidId = this.hashAndroidId(d2dState.getMigrationPlanA().bytes_);
      progressTracker.setSourceDeviceAndroidIdHash(hashAndroidId);
    }
  }
  
  @Override
  protected final void onSetupStarted() {
    if (ContactPhotoFlagsHolder.shouldQuitFlowIfDeviceManagementSetup()) {
      // Stored through setUserId; onSmartDeviceComplete compares the current provisioning state
      // against this snapshot.
      this.d2dState.setUserId(RestoreSetupUtils.getUserProvisioningState2(this.context));
    }
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.isRestoreFlowFlag()) {
      setAndLogState(TransferState.INDEXING);
    }
    else {
      setAndLogState(TransferState.SMART_DEVICE);
    }
    this.deviceCount = AccountsUtils.getAccounts(this.context).length;
    if (d2dState.canRestoreFlow()) {
      if (d2dState.isRestoreFlowFlag()) {
        resumeProtocol();
      }
      else {
        d2dState.setAccountSwitching(true);
        final TargetProtocol usbTransfer = this.usbTransfer;
        // usbTransfer is null after stopProtocol or resetService, in which case only account
        // switching is set.
        if (usbTransfer != null) {
          usbTransfer.startSmartDevice();
        }
      }
      return;
    }
    LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "startSmartDevice", 528, "UsbTargetManager.java").log("Ignoring startSmartDevice because there is no connection.");
    this.requestConnection();
  }
  
  @Override
  public final void requestConnection() {
    super.requestConnection();
    if (this.d2dState.getTargetState() != TransferState.INITIAL) {
      this.stopProtocol();
    }
  }
  
  @Override
  protected final void stopProtocol() {
    super.stopProtocol();
    this.usbTransfer = null;
  }
  
  @Override
  protected final void onStateInitial() {
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.isRestoreFlowFlag()) {
      d2dState.setTargetState2(TransferState.AWAITING_ADD_ACCOUNT);
    }
    else {
      d2dState.setTargetState2(TransferState.SMART_DEVICE);
    }
  }
  
  /**
   * Exactly one source must be given, checked by XOR. For example, a device attach passes (device,
   * b, -1, false): true ^ false passes; onSessionState passes (null, false, 5, b): false ^ true
   * passes; (null, ..., -1, ...) fails. Calls are ignored in ERROR or TRANSFER_CANCELED. On
   * IphoneConnectException it logs the error and requests a new connection instead of starting the
   * protocol.
   */
  final void initProtocolAndHandshake(final UsbDevice usbDevice, final boolean usb, final int n, final boolean b) {
    CollectionUtils.checkArgument(usbDevice != null ^ n != -1);
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.getTargetState() == TransferState.ERROR || d2dState.getTargetState() == TransferState.TRANSFER_CANCELED) {
      LOGGER.atSevere().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "initProtocolAndHandshake", 343, "UsbTargetManager.java").logFormat("initProtocolAndHandshake ignored due to bad state: %s", this.d2dState.getTargetState());
      return;
    }
    // With an attached device its own flag decides; without one the caller's flag does
    d2dState.setRestoreFlowFlag(usbDevice != null ? usb : b);
    // Must follow setting the flag, because onResetRequested reads it to choose the iOS or USB
    // logger as listener.
    this.onResetRequested();
    try {
      if (usbDevice != null) {
        // The listener learns of the device before the socket is created with that same listener.
        this.listener.handleUsbDevice(usbDevice);
        if (!d2dState.isRestoreFlowFlag()) {
          final UsbSocket usbTransport = UsbSocket.create((UsbManager)this.context.getSystemService("usb"), usbDevice, this.listener, false);
          final String usbSpecNumber = usbTransport.usbSpecNumber;
          if (usbSpecNumber != null) {
            final Optional<D2dMigrateState> instance = D2dMigrateState.findInstance();
            // The spec number is handed on through DeferredSupplier.target, and only when a shared
            // D2dMigrateState instance is found.
            final DeferredSupplier domTarget = new DeferredSupplier(usbSpecNumber, 7);
            if (instance.isPresent()) {
              instance.get().setUsbSpecNumber((String)domTarget.target);
            }
          }
          this.initUsbMigrator(usbTransport);
          // The adapter wraps the usbTransfer that initUsbMigrator has just built.
          this.protocolProxy = new WifiD2dTargetAdapter(this.usbTransfer, 1, null);
        }
        else {
          // An existing iOS controller is reused; otherwise the provider supplies one, and the
          // cast below needs it to be an IosMigrateController.
          if (this.protocolProxy instanceof IosMigrateController == false) {
            this.protocolProxy = (TransferStateListener)this.protocolProvider.createProtocolProxy();
          }
          LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "initProtocolForIos", 472, "UsbTargetManager.java").log("initProtocolForIos");
          ((IosMigrateController)this.protocolProxy).connectUsb(usbDevice, this);
        }
        // Records the source platform from the flag ("android" or "ios") and the device's
        // manufacturer, with null turned into an empty string.
        final ConsentStateStore progressTracker = this.progressTracker;
        final boolean restoreFlowFlag = d2dState.isRestoreFlowFlag();
        final String sourceDevice = "ios";
        if (!restoreFlowFlag) {
          progressTracker.setSourceDevice("android");
        }
        else {
          progressTracker.setSourceDevice(sourceDevice);
        }
        progressTracker.setSourceDeviceManufacturer(CollectionUtils.nullToEmpty(usbDevice.getManufacturerName()));
      }
      else {
        // End-to-end paths use E2eConnectCallback(n) in place of a USB socket or device.
        if (d2dState.isRestoreFlowFlag() == false) {
          LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "initProtocolForAndroidE2e", 407, "UsbTargetManager.java").log("initProtocolForAndroidE2e");
          this.initUsbMigrator(new E2eConnectCallback(n));
          this.protocolProxy = new WifiD2dTargetAdapter(this.usbTransfer, 1, null);
        }
        else {
          LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "initProtocolForIosE2e", 456, "UsbTargetManager.java").log("initProtocolForIosE2e");
          if (this.protocolProxy instanceof IosMigrateController == false) {
            this.protocolProxy = (TransferStateListener)this.protocolProvider.createProtocolProxy();
          }
          ((IosMigrateController)this.protocolProxy).connectWithUdid(new E2eConnectCallback(n), this);
        }
      }
      // Reached only when no IphoneConnectException was thrown above.
      this.onProtocolStart();
    }
    catch (IphoneConnectException ex) {
      ErrorReporter.report(LOGGER.atSevere(), "Could not find compatible device: ", "com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "initProtocolAndHandshake", '\u0164', "UsbTargetManager.java", ex);
      this.requestConnection();
    }
  }
  
  @Override
  public final void initProtocolAndHandshake() {
    throw new UnsupportedOperationException("initProtocolAndHandshake not supported for USB D2d.");
  }
  
  /**
   * Creates the iOS logger on first use with the current listener; later calls return the same
   * instance until onServiceStart replaces or clears it.
   */
  public final IosD2dTargetSideLogger getIosSession() {
    IosD2dTargetSideLogger loggingTransport;
    if ((loggingTransport = this.iosSession) == null) {
      loggingTransport = new IosD2dTargetSideLogger(this.context, this.migrationContext, this.listener);
      this.iosSession = loggingTransport;
    }
    return loggingTransport;
  }
  
  @Override
  public final void skipSmartDeviceOnUserRequest() {
    ThreadChecks.checkExecutor(this.executor);
    // onSmartDeviceComplete(false) acts only in SMART_DEVICE. In other states this call just
    // signals the event and aborts the smart-device step.
    this.listener.notifyEvent(24);
    final TargetProtocol usbTransfer = this.usbTransfer;
    if (usbTransfer != null) {
      usbTransfer.attemptToAbortSmartDeviceTransfer();
    }
    this.onSmartDeviceComplete(false);
  }
  
  @Override
  public final void onSetupFinished() {
    if (this.d2dState.getTargetState() == TransferState.SMART_DEVICE && UsbFlagsHolder.getSmartDeviceCompletionTimeoutMs() != 0L) {
      LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onSmartDeviceUiFinishedScreenShown", 540, "UsbTargetManager.java").log("Smart Device Ui Finished Fragment shown, should start a Smart Device timeout tracker");
      ThreadChecks.checkExecutor(this.executor);
      final DispatchTask dispatchTask = new DispatchTask(this, 13);
      this.timeoutTracker.schedule(dispatchTask, UsbFlagsHolder.getSmartDeviceCompletionTimeoutMs());
    }
  }
  
  /**
   * Called at the start of onSmartDeviceComplete, before its state check, so the pending tracker
   * is cancelled even when completion is ignored.
   */
  public final void cancelSmartDeviceTimeout() {
    LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "cancelSmartDeviceCompletionTimeoutTracker", 716, "UsbTargetManager.java").log("Canceling timeout tracker");
    this.timeoutTracker.cancel();
  }
  
  @Override
  protected final void onRestoreStarted() {
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.getTargetState() == TransferState.SMART_DEVICE) {
      if (d2dState.isOtherWays()) {
        LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldUseSmartDevice", 686, "UsbTargetManager.java").log("QuickStart flow, not using smart device.");
      }
      else {
        final Context context = this.context;
        if (!RestoreSetupUtils.isUserProvisioningActive(context)) {
          if (!AccountsUtils.hasGoogleAccount(context)) {
            LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldUseSmartDevice", 698, "UsbTargetManager.java").log("Starting smart device because user has no account on target device");
            this.onSetupStarted();
            return;
          }
          // The flag value is unboxed from Boolean; both conditions must hold.
          if (this.isDeferred && (Boolean) BackupFlags.doSmartSetupWithAccountDeferred.get()) {
            LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldUseSmartDevice", 702, "UsbTargetManager.java").log("Starting smart device, user already has account but we transfer anyway in deferred");
            this.onSetupStarted();
            return;
          }
          LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldUseSmartDevice", 706, "UsbTargetManager.java").logFormat("Not starting smart device, user has account: %s isDeferred: %s shouldDoSmartSetupWithAccountDeferred: %s", AccountsUtils.hasGoogleAccount(context), this.isDeferred, BackupFlags.doSmartSetupWithAccountDeferred.get());
        }
        else {
          LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldUseSmartDevice", 693, "UsbTargetManager.java").log("Device is managed not using smart device.");
        }
      }
      this.setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
      d2dState.setResultFromFlags(true, false);
      return;
    }
    super.onRestoreStarted();
  }
  
  @Override
  protected final void onServiceStart() {
    if (this.d2dState.isRestoreFlowFlag()) {
      this.iosSession = new IosD2dTargetSideLogger(this.context, this.migrationContext, this.clearcutLogger);
      this.listener = (TargetSideLogger)this.iosSession;
    }
    else {
      this.usbSession = new ClearcutLogger(this.context, this.migrationContext, this.clearcutLogger);
      this.listener = (TargetSideLogger)this.usbSession;
      this.iosSession = null;
    }
    super.onServiceStart();
  }
  
  @Override
  public final void resetService() {
    // Resets without keeping iOS state and drops usbTransfer.
    super.resetServiceAndKeepIosState(false);
    this.usbTransfer = null;
  }
  
  @Override
  public final void onResetRequested() {
    if (this.d2dState.isRestoreFlowFlag()) {
      this.listener = this.getIosSession();
      this.listener.listenMode = 2;
    }
    else {
      this.listener = this.usbSession;
      this.listener.listenMode = 4;
    }
  }
  
  @Override
  protected final void onTransferEnded() {
    SettingsUtils.setMigrationState(this.context, 2);
    if (this.d2dState.isOtherWays()) {
      final ConsentStateStore progressTracker = this.progressTracker;
      progressTracker.setRestoreStatus("restore_finished");
      final RestoreSummaryManager restoreSummaryManager = this.restoreSummaryManager;
      if (restoreSummaryManager.shouldStoreRestoreSession()) {
        restoreSummaryManager.updateSessions(new RestoreStatusMapper(1));
      }
    }
  }
  
  @Override
  public final void onIosTrustDenied() {
    ThreadChecks.checkExecutor(this.executor);
    final Context context = this.context;
    this.d2dState.resetSession(context.getString(2132018477));
    LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onIosTrustDenied", 787, "UsbTargetManager.java").log("Ios Trust denied");
  }
  
  @Override
  public final void onIosTrustCancelled() {
    final TransferStateListener mainThreadTargetProtocolProxy = this.protocolProxy;
    if (mainThreadTargetProtocolProxy != null) {
      mainThreadTargetProtocolProxy.onStart();
    }
    this.d2dState.resetSession(this.context.getString(2132018477));
  }
  
  @Override
  public final void onSmartDeviceComplete(final boolean b) {
    ThreadChecks.checkExecutor(this.executor);
    this.cancelSmartDeviceTimeout();
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.getTargetState() != TransferState.SMART_DEVICE) {
      LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onSmartDeviceComplete", 733, "UsbTargetManager.java").logFormat("Ignoring onSmartDeviceComplete as usbState.is not SMART_DEVICE; usbState.is: %s", d2dState.getTargetState());
      return;
    }
    if (ContactPhotoFlagsHolder.shouldQuitFlowIfDeviceManagementSetup()) {
      final int userProvisioningState = RestoreSetupUtils.getUserProvisioningState2(this.context);
      // When the state is unchanged from the snapshot, or changed to a value other than 2 or 3,
      // the normal path below runs.
      if (userProvisioningState != d2dState.getUserId() && (userProvisioningState == 2 || userProvisioningState == 3)) {
        LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onSmartDeviceComplete", 744, "UsbTargetManager.java").log("User has set up device management whilst in Smart Device");
        this.setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
        d2dState.setResultFromFlags(false, true);
        return;
      }
    }
    if (b) {
      d2dState.markTransferring();
    }
    else {
      this.listener.notifyStep(4);
    }
    this.setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
    d2dState.setResultFromFlags(b, false);
  }
  
  @Override
  public final void onWhatsAppNotificationReceived(final WhatsappNotificationType notification) {
    this.d2dState.onNotification(notification);
  }
  
  @Override
  public final void onNetworkChanged(final boolean b) {
    if (this.protocolProxy == null) {
      LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "iosDecryptionPasswordEntered", 595, "UsbTargetManager.java").log("protocolProxy is null when calling iosDecryptionPasswordEntered");
    }
    else {
      this.d2dState.setTransferTracker(new TransferProgressTracker(this.messageSender));
      this.protocolProxy.onConnectionChanged(b);
    }
  }
  
  @Override
  public final void onTransferPaused() {
    this.getIosSession().setResult(this.d2dState.getConnectionState());
  }
  
  @Override
  public final void onTransferResumedAsync() {
    if (this.protocolProxy == null) {
      LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "iosDeviceManagementRemoved", 608, "UsbTargetManager.java").log("protocolProxy is null when calling iosDeviceManagementRemoved");
    }
    else {
      this.getIosSession().incrementTransferCount();
      this.protocolProxy.onStop();
    }
  }
  
  @Override
  public final void onAbort() {
    this.d2dState.markAborted();
    final TransferStateListener protocolProxy = this.protocolProxy;
    if (protocolProxy != null) {
      protocolProxy.onResume();
    }
  }
  
  @Override
  public final void onResume() {
    ThreadChecks.checkExecutor(this.executor);
    this.d2dState.markUsbDisconnected();
  }
  
  @Override
  public final void onSourceModelKnown() {
    ThreadChecks.checkExecutor(this.executor);
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.getDeviceLabel() != null) {
      this.setSourceAccountName(d2dState.getDeviceLabel());
    }
    this.listener.notifyEvent(27);
  }
  
  @Override
  public final void onSourceSideError(final int n, final String s) {
    int n2 = n;
    // For code 9, the USB transfer aborts its smart-device step before the base class handles the error.
    if (n == 9) {
      final TargetProtocol usbTransfer = this.usbTransfer;
      if (usbTransfer != null) {
        usbTransfer.attemptToAbortSmartDeviceTransfer();
      }
      n2 = 9;
    }
    super.onSourceSideError(n2, s);
  }
  
  @Override
  public final void onIosPreIndexingValidated() {
    ThreadChecks.checkExecutor(this.executor);
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.getFinalHoldStatus() == AddAccountStep.INITIAL) {
      d2dState.setIosValidationError();
    }
    else {
      LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onIosPreIndexingValidationFailed", 776, "UsbTargetManager.java").log("Failed IosPreindex validation after add account, ignore activity callback,will proceed with migration excluding backup");
    }
  }
  
  @Override
  public final void onBackupDone() {
    this.d2dState.setPasswordNeeded();
  }
  
  @Override
  public final void onBackupProgress(final int n) {
    throw new UnsupportedOperationException("onWifiD2dUnsupportedDetected called for usb connection");
  }
  
  @Override
  public final void onDeviceEvent(final ConnectionResult connectionResult) {
    throw new UnsupportedOperationException("onConnectionUpgradedResult called for usb connection");
  }
  
  @Override
  public final void onStop() {
    throw new UnsupportedOperationException("onAuthenticationSuccess called for usb connection");
  }
  
  @Override
  public final void onFinish() {
    this.d2dState.markTransferFinished();
    this.resetService();
  }
  
  @Override
  public final void onMigrationFinished(final boolean success) {
    if (!success) {
      final boolean hasErrorCode16 = this.d2dState.getState() == 16;
      this.getIosSession().sessionMetrics.onFailure(hasErrorCode16);
    }
    else {
      this.getIosSession().sessionMetrics.onSuccess();
    }
    super.onMigrationFinished(success);
  }
  
  @Override
  public final void onTransferProgress(final int n, final long n2) {
    ThreadChecks.checkExecutor(this.executor);
    if (this.d2dState.isRestoreFlowFlag()) {
      final BackupState forContext = BackupState.getInstance(this.context);
      forContext.setTotalItemCount(MigrationCategory2.IOS_APPS.name(), n);
      this.listener.updateFlavorLog("ios_apps", n, n2);
    }
  }
  
  @Override
  public final void onUsbDeviceChanged(final UsbDevice usbDevice, final boolean b) {
    ThreadChecks.checkExecutor(this.executor);
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.isUsbDisconnected()) {
      // USB Disconnected Case
      LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldHandleConnectedDevice", 949, "UsbTargetManager.java").log("onDeviceAttached called after data restore has started. Ignoring.");
    } else {
      // NOT USB Disconnected Case
      final TransferState state = d2dState.getTargetState();
      switch (state.ordinal()) {
        case 0:
        case 1:
        case 2:
        case 3:
        case 4:
        case 5:
        case 12:
        case 14:
        case 15:
          LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onDeviceAttached", 906, "UsbTargetManager.java").log("Device ready to communicate.");
          if ((Boolean) BackupFlags.enableIosD2dMigrationFlow.get() || !b) {
            // b false records status 5 and b true records status 6.
            this.listener.recordStatus(ConnectionType2.USB, true != b ? 5 : 6);
            final String serialNumber = this.pendingRequest;
            // pendingRequest is null before the first accepted attach, so any serial passes then.
            if (serialNumber != null && !serialNumber.equals(usbDevice.getSerialNumber())) {
              LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onDeviceAttached", 920, "UsbTargetManager.java").log("Device serial does not match previously seen device.");
              this.listener.recordStatus(ConnectionType2.USB, 11);
              this.onRestoreChoice(10);
            } else if (MigrateUtil.isRestoreAnytime() && this.progressTracker.getRestoreType().equals("ios_usb") && !b) {
              LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onDeviceAttached", 927, "UsbTargetManager.java").log("Attach Android device when restore anytime from iOS.");
              this.listener.recordStatus(ConnectionType2.USB, 11);
              this.onRestoreChoice(17);
            } else {
              this.pendingRequest = usbDevice.getSerialNumber();
              this.initProtocolAndHandshake(usbDevice, b, -1, false);
            }
          } else {
            LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onDeviceAttached", 909, "UsbTargetManager.java").log("This phone is not supported");
            this.listener.recordStatus(ConnectionType2.USB, 10);
            this.onRestoreChoice(6);
          }
          // Only the ready states return here; every other path falls through to the closing "Not
          // handling" log.
          return;
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
          break;
        case 11: // GETTING_ITEM_META
          LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldHandleConnectedDevice", 966, "UsbTargetManager.java").log("Unexpected GETTING_ITEM_META state in usb d2d migration");
          break;
        default:
          LOGGER.atWarning().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "shouldHandleConnectedDevice", 970, "UsbTargetManager.java").logFormat("Unknown state %s, so not establishing connection", d2dState.getTargetState());
          break;
      }
    }
    LOGGER.atInfo().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onDeviceAttached", 902, "UsbTargetManager.java").log("Not handling connected device");
  }

  @Override
  public final void onHandshakeSuccess(final int n) {
    ThreadChecks.checkExecutor(this.executor);
    if (!E2eTestGate.isEnabled() && this.protocolProxy != null) {
      this.knownPackages.add(this.pendingRequest);
    }
    final D2dMigrateState d2dState = this.d2dState;
    if (d2dState.getTargetState() == TransferState.INITIAL) {
      this.setAndLogState(TransferState.SMART_DEVICE);
    }
    if (MigrateUtil.isSourceDeviceModelSupported(d2dState.getDeviceLabel(), d2dState.isRestoreFlowFlag())) {
      this.logSourceDeviceInfo(RestoreTransport.RESTORE_TRANSPORT_USB, 2);
      super.onHandshakeSuccess(n);
    }
    else {
      LOGGER.atSevere().withSource("com/google/android/apps/pixelmigrate/migrate/service/usb/UsbTargetManager", "onHandshakeSuccess", 659, "UsbTargetManager.java").logFormat("The source device model (%s) is not supported.", d2dState.getDeviceLabel());
      this.logSourceDeviceInfo(RestoreTransport.RESTORE_TRANSPORT_USB, 3);
      this.onRestoreChoice(7);
    }
  }
}
