/*
 * Target-side manager for an Android-to-Android migration over Wi-Fi or a USB cable, with nearly
 * every callback branching on getOriginConnectionType. A protocol is built in one of two ways:
 * resetProtocol on the Wi-Fi path, or initProtocolAndHandshakeForUsbD2d for an attached USB device
 * or an E2E port. Each way calls createProtocol, wraps the result in protocolProxy and then calls
 * onProtocolStart. Later callbacks (handshake success, bandwidth-upgrade result, smart-device
 * steps, source errors) move the shared d2dState between TransferState values and write metrics
 * events. A USB-connection monitor for duplexing is started and stopped around these steps, and a
 * sliding window of connection timestamps detects a flaky cable. Callbacks that belong to other
 * flows throw UnsupportedOperationException.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.Job;
import kotlin.jvm.internal.Ref.BooleanRef;
import kotlin.jvm.functions.Function1;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbManager;
import android.os.SystemClock;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.collections.ArrayDeque;

public final class MultiTransportTargetManagerV2 extends MigrationManager {
  /**
   * Static, so every instance shares it. MultiTransportTargetProtocol has its own logger, which
   * startAuthentication uses.
   */
  public static final Logger3 logger =
      Logger3.forClassName(
          "com/google/android/apps/pixelmigrate/migrate/service/multi/MultiTransportTargetManagerV2");

  private final ContentGateway contentGateway;
  /**
   * Set by createStateHandler only while it is null. initProtocolAndHandshakeForUsbD2d clears it
   * right after building the protocol, so each USB or E2E setup gets a new TransportComposer.
   */
  public TransportFactory transportFactory;
  /**
   * Non-null only while resetProtocol runs: it is created there when missing and set back to null
   * at the end of that method.
   */
  public TransportFactory smartDeviceFactory;
  public final PostSmartSetupAuthenticator socketConfig;
  /**
   * Replaced by createProtocol and set to null by stopProtocol and resetService, so callers test
   * it for null before use.
   */
  public TargetProtocol protocol;
  public final TargetUsbManager usbManager;
  public final CoroutineScope migrationScope;

  public final MultiTransportStateTracker stateTracker;
  private final MigrationLogBuilder migrationLogBuilder;
  private final ComplianceWarningsHandler complianceWarningsHandler;
  private final MigrateFlowHolder migrateFlowHolder;
  public final ScheduledExecutorService scheduledExecutor;
  final TimeoutTracker timeoutTracker;
  private final Executor workExecutor;
  private final SourceRepository ioDispatcher;
  private final ProfileSyncController profileSyncController;
  private final SyncGate syncGate;

  private final ConfigHolder3<StringUtils2> preconditionsSupplier;
  private final RestoreSummaryManager restoreSummaryManager;
  private final ConfigHolder3<Boolean> enabledSupplier;
  /**
   * onDeviceEvent stores the upgrade result here before it counts down connectionLatch. Because of
   * CountDownLatch's memory rules, a thread returning from await on that latch sees the stored
   * value.
   */
  public ConnectionResult connectionResult;
  /**
   * Has a count of one, so the first non-fallback onDeviceEvent releases it. resetProtocol
   * installs a new latch and an UNKNOWN result for each Wi-Fi protocol.
   */
  public CountDownLatch connectionLatch;
  /** The cable connection's state as the screens watch it; postConnectionEvent sets it on executor. */
  public final kotlinx.coroutines.flow.MutableStateFlow<UsbConnectionState> usbStatusFlow =
      kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(UsbConnectionState.USB_CONNECTION_NOT_INITIATED);
  /**
   * Sliding window of SystemClock.elapsedRealtime values read by checkIfCableConnectionFlaky.
   * startMonitoringUsbConnectionForDuplexing replaces it with an empty deque, so each monitoring
   * session counts from zero.
   */
  private ArrayDeque usbConnectionTimestamps;
  /**
   * Set to true when onHandshakeSuccess or startTransfer starts the duplexing monitor.
   * onDeviceDisconnected and onBackupProgress read it to decide whether to stop the monitor.
   */
  private final AtomicBoolean usbDuplexingMonitored;
  /**
   * Count of accounts on the device, taken when onSetupStarted begins the smart-device step.
   */
  public int accountCount;
  /**
   * Coroutine launched at the end of startMonitoringUsbConnectionForDuplexing.
   * stopMonitoringUsbConnectionForDuplexing cancels it.
   */
  private Job usbConnectionTracker;
  public Job cableConnectionTracker;
  /**
   * cancelCableConnectionTracker clears this flag on every call, whether or not the job is still
   * active.
   */
  public boolean cableTrackingActive;
  /**
   * Registered only when E2eTestGate is enabled. The stop method unregisters it and sets it to
   * null.
   */
  private BroadcastReceiver e2eReceiver;
  /**
   * Set only by a SUCCESS upgrade result. In onBackupProgress, while it is false, a quick-start
   * flow is sent to the other-ways path rather than to the mid-transfer fallback check.
   */
  private boolean upgradeSucceeded;
  public final long bandwidthUpgradeTimeoutMs;
  /** The bandwidth upgrade's outcome and its metrics (MigrationTaskRunnable writes a failed upgrade). */
  public final UpgradeStatus upgradeStatus = new UpgradeStatus();
  /**
   * Field initializers run after the super(...) call returns, so eventLogger here is the inherited
   * field read after the base constructor has run, not the constructor parameter.
   */
  public final UpgradeMetrics upgradeMetrics = new UpgradeMetrics(eventLogger);
  private final ProgressSource progressSource;
  public ClearcutLogger clearcutLogger;

  /**
   * Passes most collaborators to the base class, plus a SmartSetupTargetApiHelper and an
   * AppDetailsHelper built from context, and keeps the rest in fields. The CoroutineDispatcher
   * parameter ioDispatcher goes only to the base. The field named ioDispatcher holds the
   * SourceRepository passed as dataRestoreDispatcher. The two ProfileSyncController parameters are
   * separate: profileSyncHelper goes to the base and profileSyncController is kept here.
   */
  public MultiTransportTargetManagerV2(
      Context context,
      ContentGateway contentGateway,
      ExecutorService executor,
      ConsentStateStore progressTracker,
      CoroutineDispatcher ioDispatcher,
      MigrationSetup migrationSetup,
      MigrateHelperConnection gmsClient,
      AvailabilityChecker eventLogger,
      AndroidMigrateClearcutLogger metricsLogger,
      ActivityLauncher restoreHandler,
      CollectionUtils messageSender,
      CoroutineScope scope,
      ApiClient messagesApiClient,
      PostSmartSetupAuthenticator socketConfig,
      ServiceConfig migrateConfigProvider,
      TargetUsbManager usbManager,
      CoroutineScope migrationScope,
      MultiTransportStateTracker stateTracker,
      MetricsEventWriter apWorkCoordinator,
      MigrationLogBuilder migrationLogBuilder,
      ComplianceWarningsHandler complianceWarningsHandler,
      MigrateFlowHolder uiStateHolder,
      AppRestoreManager androidNetworkMonitor,
      ScheduledExecutorService scheduledExecutor,
      PlaySetupServiceClient playSetupServiceClient,
      TimeoutTracker timeoutTracker,
      Executor workExecutor,
      StateMachine stateMachine,
      CoroutineContext dataCopyCoroutineContextHolder,
      SourceRepository dataRestoreDispatcher,
      ProfileSyncController profileSyncController,
      SyncGate syncGate,
      RestoreSummaryManager restoreSummaryManager,
      AppDataRestoreChoiceFilter appDataRestoreChoiceFilter,
      ProfileSyncController profileSyncHelper,
      RestoreFeatures restoreFeatures,
      PzrHolder pzrHolder,
      AndroidBackupClearcutLogger androidBackupClearcutLogger,
      ProgressSource progressSource) {
    super(
        context,
        contentGateway,
        executor,
        progressTracker,
        ioDispatcher,
        migrationSetup,
        gmsClient,
        eventLogger,
        new SmartSetupTargetApiHelper(new SmartSetupApi(context)),
        new AppDetailsHelper(context),
        metricsLogger,
        restoreHandler,
        messageSender,
        scope,
        messagesApiClient,
        migrateConfigProvider,
        apWorkCoordinator,
        uiStateHolder,
        androidNetworkMonitor,
        playSetupServiceClient,
        stateMachine,
        dataCopyCoroutineContextHolder,
        appDataRestoreChoiceFilter,
        profileSyncHelper,
        restoreFeatures,
        pzrHolder,
        androidBackupClearcutLogger,
        progressSource);
    this.contentGateway = contentGateway;
    this.socketConfig = socketConfig;
    this.usbManager = usbManager;
    this.migrationScope = migrationScope;
    this.stateTracker = stateTracker;
    this.migrationLogBuilder = migrationLogBuilder;
    this.complianceWarningsHandler = complianceWarningsHandler;
    this.migrateFlowHolder = uiStateHolder;
    this.scheduledExecutor = scheduledExecutor;
    this.timeoutTracker = timeoutTracker;
    this.workExecutor = workExecutor;
    this.ioDispatcher = dataRestoreDispatcher;
    this.profileSyncController = profileSyncController;
    this.syncGate = syncGate;
    this.restoreSummaryManager = restoreSummaryManager;
    this.progressSource = progressSource;
    // Both suppliers are wrapped with CollectionUtils.lazy. preconditionsSupplier.get() is called
    // for its effect when monitoring starts and stops. enabledSupplier's Boolean picks the Wi-Fi
    // branch in onRestoreStarted.
    this.preconditionsSupplier = CollectionUtils.lazy(new ObjectSupplier(2));
    this.enabledSupplier = CollectionUtils.lazy(new ObjectSupplier(3));
    this.connectionResult = ConnectionResult.UNKNOWN;
    this.connectionLatch = new CountDownLatch(1);
    this.usbConnectionTimestamps = new ArrayDeque();
    this.usbDuplexingMonitored = new AtomicBoolean(false);
    // d2dState is the inherited state, already set by the base constructor. The default upgrade
    // timeout comes from a flag, and a quick-start ("other ways") flow uses its own flag value
    // instead.
    MigrationFlagsHolder migrationFlags = MigrationFlagsHolder.INSTANCE;
    long timeoutMs = migrationFlags.getFlags().getBandwidthUpgradeTimeoutMs();
    if (d2dState.isOtherWays()) {
      timeoutMs = migrationFlags.getFlags().getQuickStartBandwidthUpgradeTimeoutMs();
    }
    logger.atInfo().log("Using %d ms as bandwidth upgrade timeout.", timeoutMs);
    // Assigned once here. A later change to the flags does not affect this manager instance.
    bandwidthUpgradeTimeoutMs = timeoutMs;
  }

  /**
   * Creates a transport state handler.
   */
  private TransportFactory createStateHandler(ConnectCallback listener) {
    // The composer is created around the given callback only when no factory is pending, and it is
    // kept only in the field. The returned value is a new ManagerTransportFactory bound to this
    // manager, not usbHandler.
    if (transportFactory == null) {
      TransportFactory usbHandler = new TransportComposer(this, listener, 1);
      this.transportFactory = usbHandler;
    }
    return new ManagerTransportFactory(this, 0);
  }

  /**
   * Creates a MultiTransportTargetProtocol over the given transport factory.
   */
  private void createProtocol(TransportFactory transportFactory) {
    // With the reset flag on and an old protocol present, the old one is stopped first, and
    // stopProtocol also sets protocol to null. With the flag off, the old protocol reference is
    // simply overwritten.
    if (MigrationFlagsHolder.INSTANCE.getFlags().shouldResetProtocolOnCreate() && this.protocol != null) {
      stopProtocol();
    }
    // The protocol gets getOriginConnectionType() as it is at creation time, together with the
    // shared d2dState and the current clearcutLogger.
    TargetProtocol targetProtocol =
        new MultiTransportTargetProtocol(
            context,
            contentGateway,
            executor,
            transportFactory,
            this,
            socketConfig,
            clearcutLogger,
            eventLogger,
            gmsClient,
            messageSender,
            d2dState,
            migrateFlowHolder,
            serviceConfig,
            metricsLogger,
            migrationLogBuilder,
            scope,
            getOriginConnectionType(),
            ioDispatcher,
            profileSyncController,
            syncGate);
    this.protocol = targetProtocol;
  }

  /**
   * Sets up a USB-side protocol either for a real UsbDevice (port -1) or for an E2E TCP port
   * (device null). For example, device non-null with port -1 passes the check, device null with
   * port 5 passes, and null with -1 or a device with 5 throws.
   */
  private void initProtocolAndHandshakeForUsbD2d(UsbDevice usbDevice, int i) {
    // Exactly one of usbDevice and the E2E port must be set.
    if ((usbDevice == null) == (i == -1)) {
      throw new IllegalArgumentException("Failed requirement.");
    }
    D2dMigrateState d2dState = this.d2dState;
    // A transfer that has already failed or been cancelled must not get a new protocol, so the
    // call returns without touching any state.
    if (d2dState.getTargetState() == TransferState.ERROR
        || d2dState.getTargetState() == TransferState.TRANSFER_CANCELED) {
      logger
          .atWarning()
          .log(
              "initProtocolAndHandshake ignored due to bad state: %s",
              this.d2dState.getTargetState());
      return;
    }
    // The restore-flow flag is cleared before onResetRequested. For USB, onResetRequested makes
    // clearcutLogger the listener again and sets its logging mode to 4.
    d2dState.setRestoreFlowFlag(false);
    onResetRequested();
    try {
      if (usbDevice == null) {
        logger.atInfo().log("initProtocolForAndroidE2e");
        // E2E path: the transport wraps an E2eConnectCallback for port i. The pending factory is
        // cleared right after so the next setup builds a new one.
        createProtocol(createStateHandler(new E2eConnectCallback(i)));
        protocolProxy = new WifiD2dTargetAdapter(protocol, 1, null);
        this.transportFactory = null;
      } else {
        TargetSideLogger listener = this.listener;
        if (listener != null) {
          listener.handleUsbDevice(usbDevice);
        }

        UsbManager usbManager =
            (UsbManager) context.getSystemService(Context.USB_SERVICE);
        // Any IphoneConnectException thrown inside this try block, on either path, is caught below
        // and turned into a new connection request.
        UsbSocket usbTransportFactory =
            UsbSocket.create(usbManager, usbDevice, this.listener, false);
        // When the socket reports a serial number, it is passed through a TaskDispatcher and
        // ConsumerHolder to the current D2dMigrateState instance, if one exists. Nothing is done
        // when there is none.
        String serialNumber = usbTransportFactory.usbSpecNumber;
        if (serialNumber != null) {
          Optional currentState = D2dMigrateState.findInstance();
          TaskDispatcher serialTask = new TaskDispatcher(serialNumber, 19);
          ConsumerHolder stateConsumer = new ConsumerHolder(serialTask, 4);
          if (currentState.isPresent()) {
            Object state = currentState.get();
            ((Function1) stateConsumer.function).invoke(state);
          }
        }

        createProtocol(createStateHandler(usbTransportFactory));
        protocolProxy = new WifiD2dTargetAdapter(protocol, 1, null);
        this.transportFactory = null;
        // Records "android" as the source device and stores the cable device's manufacturer name.
        sendDeviceManufacturerName(usbDevice);
      }
      // Runs for both the E2E and the device path, only after protocolProxy has been replaced.
      onProtocolStart();
    } catch (IphoneConnectException e) {
      logger.atWarning().withCause(e).log("Could not find compatible device: ");
      // For USB, requestConnection stops the protocol unless the target state is still INITIAL.
      requestConnection();
    }
  }


  /**
   * Wi-Fi path protocol setup. The latch and result are replaced after createProtocol so that an
   * upgrade result for the new protocol counts down a fresh latch with count one.
   */
  private void resetProtocol() {
    if (smartDeviceFactory == null) {
      smartDeviceFactory = new ManagerTransportFactory(this, 2);
    }
    createProtocol(new ManagerTransportFactory(this, 1));
    protocolProxy = new WifiD2dTargetAdapter(protocol, 1, null);
    connectionLatch = new CountDownLatch(1);
    connectionResult = ConnectionResult.UNKNOWN;
    smartDeviceFactory = null;
  }

  /**
   * Progress updates are ignored by this manager.
   */
  @Override
  public void onTransferProgress(int i, long j) {}

  @Override
  public void onStop() {
    // Requires a Wi-Fi origin and then continues with the base class's requestAuthorization.
    logger.atInfo().log("#onAuthenticationSuccess");
    checkConnectionType(ConnectionType2.WIFI);
    requestAuthorization();
  }

  @Override
  public void requestConnection() {
    // The base class runs first. On Wi-Fi the protocol is then stopped in every case, and it is
    // rebuilt only for the states in the first group below.
    super.requestConnection();
    ConnectionType2 connectionType = getOriginConnectionType();
    if (connectionType == ConnectionType2.WIFI) {
      stopProtocol();
      TransferState targetState = d2dState.getTargetState();
      if (targetState == null) {
        logger.atWarning().log("Returning false from shouldRestartProtocolOnConnectionLost()"
                + " as targetState is null. Should not happen!");
      } else {
        // Cases are TransferState ordinals.
        switch (targetState.ordinal()) {
          case 0:
          case 2:
          case 3:
          case 4:
          case 5:
          case 11:
          case 14:
            stopMonitoringUsbConnectionForDuplexing();
            resetProtocol();
            onProtocolStart();
            break;
          case 1:
          case 12:
          case 13:
          case 15:
            logger.atWarning().log(
                "Invalid state %s, so not establishing connection", targetState);
            break;
          case 6:
          case 7:
          case 8:
          case 9:
          case 10:
            break;
          default:
            throw new UnexpectedBranchException();
        }
      }
    } else {
      // USB path: the protocol is torn down unless the flow is still at INITIAL.
      if (d2dState.getTargetState() != TransferState.INITIAL) {
        stopProtocol();
      }
    }
  }

  @Override
  public void onDeviceEvent(ConnectionResult connectionResult) {
      logger.atInfo().log("#onConnectionUpgradeResult");

      D2dMigrateState d2dState2 = d2dState;
      int transferType = d2dState2.getTransferType2();

      // Transfer type 7 is what onBackupProgress sets when it switches to USB for mid-transfer
      // fallback. In that case the upgrade result is dropped and the latch is not counted down.
      if (transferType == 7) {

          logger
                  .atFine()
                  .log("Ignoring onConnectionUpgradedResult because Mid-Transfer Fallback is in progress.");
      } else {
          checkConnectionType(ConnectionType2.WIFI);
          this.connectionResult = connectionResult;
          this.connectionLatch.countDown();
          // Only SUCCESS sets upgradeSucceeded and marks the final state complete. Any other
          // result is still stored and still releases the latch.
          if (connectionResult == ConnectionResult.SUCCESS) {
              this.upgradeSucceeded = true;
              d2dState2.markFinalComplete();
          }
      }
  }

  @Override
  public void onUsbDeviceChanged(UsbDevice usbDevice, boolean z) {
    logger.atInfo().log("#onDeviceAttached");
    ConnectionType2 usbType = ConnectionType2.USB;
    // Requires a USB origin and must run on executor. A true flag means the attached device
    // belongs to another pairing and is ignored.
    checkConnectionType(usbType);
    StringUtils2.assertOnExecutor(executor);
    if (z) {
      logger.atFine().log("iOS device connected when paired using Android device, ignoring.");
    } else {
      D2dMigrateState d2dState = this.d2dState;
      boolean isUsbDisconnected = d2dState.isUsbDisconnected();
      // Once the state reports the USB link as disconnected after data restore has begun, new
      // attachments are ignored.
      if (isUsbDisconnected) {
        logger.atInfo().log("onDeviceAttached called"
                + " after data restore has started. Ignoring.");
      } else {
        TransferState transferState = d2dState.getTargetState();
        if (transferState != null) {
          // Cases are TransferState ordinals.
          switch (transferState.ordinal()) {
            case 0:
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 12:
            case 14:
            case 15:
              logger.atInfo().log("Device ready to communicate.");

              // Status 5 is recorded for every attachment in the ready states, before the serial
              // and restore checks below, which may reject the device.
              DeviceRegistry registry = this.listener;
              if (registry != null) {
                registry.recordStatus(usbType, 5);
              }

              String pendingRequest = this.pendingRequest;
              // A device is accepted only if its serial matches the first serial seen.
              // Objects.equals also handles a null serial: with "A" remembered, a serial of "B" or
              // null is rejected with status 11 and restore choice 10. With nothing remembered,
              // any device is accepted.
              if (pendingRequest != null && !Objects.equals(pendingRequest, usbDevice.getSerialNumber())) {
                logger.atFine().log("Device serial does not match previously seen device.");
                DeviceRegistry listener = this.listener;
                if (listener != null) {
                  listener.recordStatus(usbType, 11);
                }
                onRestoreChoice(10);
                return;
              }

              // A restore-anytime session whose restore type is "ios_usb" refuses an Android
              // device and records restore choice 17.
              if (MigrateUtil.isRestoreAnytime() && Objects.equals(progressTracker.getRestoreType(), "ios_usb")) {
                logger.atFine().log("Attach Android device when restore anytime from iOS.");
                DeviceRegistry listener = this.listener;
                if (listener != null) {
                  listener.recordStatus(usbType, 11);
                }
                onRestoreChoice(17);
                return;
              }

              // The serial is remembered before setup, so a later attachment of a different cable
              // device is rejected by the check above.
              this.pendingRequest = usbDevice.getSerialNumber();
              initProtocolAndHandshakeForUsbD2d(usbDevice, -1);
              return;
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
              break;
            case 11:
              logger.atFine().log("Unexpected GETTING_ITEM_META state in usb d2d migration");
              break;
            default:
              logger.atFine().log("Unknown state %s, so not establishing connection", d2dState.getTargetState());
              break;
          }
        } else {
          logger.atFine().log("Unknown state %s, so not establishing connection", d2dState.getTargetState());
        }
      }
      // Reached by every state outside the ready group and by a null state. Returns in the ready
      // group skip this log.
      logger.atInfo().log("Not handling connected device");
    }
  }

  @Override
  public void onSessionState(int i, boolean bl) {
      logger.atInfo().log("#onE2eTcpDeviceAttached");
      checkConnectionType(ConnectionType2.USB);
      // Only a false flag is accepted. The port is passed on with a null device, so port -1 would
      // fail the helper's exactly-one check.
      if (bl) {
        throw new IllegalArgumentException("Failed requirement.");
      }
      StringUtils2.assertOnExecutor(executor);
      initProtocolAndHandshakeForUsbD2d(null, i);
  }

  @Override
  public void onHandshakeSuccess(int serial) {
    StringUtils2.assertOnExecutor(executor);
    ConnectionType2 connectionType = getOriginConnectionType();

    if (connectionType == ConnectionType2.WIFI) {
      AppContext storageInfo = MigrationFlagsHolder.getMigrationStorageInfo();
      D2dMigrateState d2dMigrateState = this.d2dState;
      String deviceLabel = d2dMigrateState.getDeviceLabel();
      // On Wi-Fi the handshake is refused when any entry in allowedPackages matches the source
      // device label through MatcherPredicate. The refusal records a response code, logs source
      // info with result 3 and goes through onBackupProgress(3), which sets transfer type 3.
      if (Collection$_EL.stream(storageInfo.allowedPackages).anyMatch(new MatcherPredicate(deviceLabel, 14))) {
        logger.atWarning().log("The source device model (%s) is not supported.", d2dMigrateState.getDeviceLabel());

        TargetSideLogger listener = this.listener;
        if (listener != null) {
          listener.recordUnavailable(ResponseLogger.responseCodeOf(7));
        }
        logSourceDeviceInfo(RestoreTransport.RESTORE_TRANSPORT_WIFI, 3);
        onBackupProgress(3);
      } else {
        logSourceDeviceInfo(RestoreTransport.RESTORE_TRANSPORT_WIFI, 2);
        super.onHandshakeSuccess(serial);
      }
    } else {
      // Outside E2E tests, once a proxy exists, the remembered cable serial is added to
      // knownPackages.
      if (!E2eTestGate.isEnabled() && this.protocolProxy != null) {
        this.knownPackages.add(this.pendingRequest);
      }

      D2dMigrateState d2dMigrateState2 = this.d2dState;
      // A USB handshake that arrives while still at INITIAL moves the flow to SMART_DEVICE before
      // the model check.
      if (d2dMigrateState2.getTargetState() == TransferState.INITIAL) {
        setAndLogState(TransferState.SMART_DEVICE);
      }

      boolean isSourceDeviceModelSupported = MigrateUtil.isSourceDeviceModelSupported(
              d2dMigrateState2.getDeviceLabel(), d2dMigrateState2.isRestoreFlowFlag());

      if (!isSourceDeviceModelSupported) {
        logger.atWarning().log("The source device model (%s) is not supported.", d2dMigrateState2.getDeviceLabel());

        logSourceDeviceInfo(RestoreTransport.RESTORE_TRANSPORT_USB, 3);
        // An unsupported source model on USB ends with restore choice 7 instead of the base
        // handshake handling.
        onRestoreChoice(7);
      } else {
        logSourceDeviceInfo(RestoreTransport.RESTORE_TRANSPORT_USB, 2);
        super.onHandshakeSuccess(serial);
      }
    }

    // This duplexing check runs after every branch above, including the unsupported-model ones, so
    // it can start monitoring even after onBackupProgress has stopped it.
    D2dDuplexingConditionChecker duplexChecker = D2dDuplexingConditionChecker.instance;
    D2dMigrateState state = d2dState;

    if (duplexChecker.isDuplexingFlowEnabled(state)) {
      logger.atInfo().log("Starting monitoring USB connection for duplexing after handshake success.");

      startMonitoringUsbConnectionForDuplexing();
      this.usbDuplexingMonitored.set(true);
    }
  }

  @Override
  public void onDeviceDisconnected() {
    logger.atInfo().log("onOtherWaysToMigrateSelected");
    // The base handling runs first. Monitoring is stopped only if one of the start sites set the
    // flag.
    super.onDeviceDisconnected();
    if (this.usbDuplexingMonitored.get()) {
      logger.atInfo().log("Stopping monitoring USB connection for duplexing.");

      stopMonitoringUsbConnectionForDuplexing();
    }
  }

  @Override
  public void incrementCounter() {
    super.incrementCounter();

    // Migration state 4 marks a started Wi-Fi migration and 1 a started USB one. onTransferEnded
    // writes 5 and 2 for the matching ends.
    int migrationState = getOriginConnectionType() == ConnectionType2.WIFI ? 4 : 1;

    SettingsUtils.setMigrationState(context, migrationState);
    D2dMigrateState d2dState = this.d2dState;
    if (d2dState.isOtherWays()) {
      ConsentStateStore progressTracker = this.progressTracker;
      progressTracker.setRestoreStatus("restore_started");

      RestoreSummaryManager summaryManager = restoreSummaryManager;
      if (summaryManager.shouldStoreRestoreSession()) {
        summaryManager.updateSessions(new MigrationFunctions(15));
      }

      // Stores a hash of the migration plan's bytes as the source device id, only for quick-start
      // flows and only when shouldUseAndroidId() allows it.
      if (shouldUseAndroidId()) {
        String androidIdHash = hashAndroidId(d2dState.getMigrationPlanA().bytes_);
        progressTracker.setSourceDeviceAndroidIdHash(androidIdHash);
      }
    }
  }

  @Override
  public void skipSmartDeviceOnUserRequest() {
    // USB only, on executor. The abort request goes to the protocol first, and
    // onSmartDeviceComplete(false) then cancels the timeout and, if still in SMART_DEVICE, moves
    // on to AWAITING_ADD_ACCOUNT with a failed result.
    logger.atInfo().log("#skipSmartDeviceOnUserRequest");
    checkConnectionType(ConnectionType2.USB);
    StringUtils2.assertOnExecutor(executor);
    DeviceRegistry registry = this.listener;
    if (registry != null) {
      registry.notifyEvent(24);
    }

    TargetProtocol targetProtocol = this.protocol;
    if (targetProtocol != null) {
      targetProtocol.attemptToAbortSmartDeviceTransfer();
    }
    onSmartDeviceComplete(false);
  }

  @Override
  protected void onSetupStarted() {
    logger.atInfo().log("#startSmartDevice");
    checkConnectionType(ConnectionType2.USB);

    // The provisioning state stored here is what onSmartDeviceComplete compares against to detect
    // device management that was set up during the smart-device step.
    if (ContactPhotoFlagsHolder.shouldQuitFlowIfDeviceManagementSetup()) {
      this.d2dState.setUserId(RestoreSetupUtils.getUserProvisioningState2(context));
    }

    setAndLogState(TransferState.SMART_DEVICE);
    this.accountCount = AccountsUtils.getAccounts(context).length;
    D2dMigrateState d2dMigrateState2 = this.d2dState;
    // Without a restorable connection, the smart-device step is not started and a new connection
    // is requested instead. The SMART_DEVICE state and account count set above remain.
    if (d2dMigrateState2.canRestoreFlow()) {
      d2dMigrateState2.setAccountSwitching(true);
      TargetProtocol targetProtocol = this.protocol;
      if (targetProtocol != null) {
        targetProtocol.startSmartDevice();
      }
    } else {
      logger.atFine().log("Ignoring startSmartDevice because there is no connection.");
      requestConnection();
    }
  }

  @Override
  public void startTransfer() {
    // guess: as the cable and iPhone managers do, a fresh TransferTracker is installed before the proxy is told; the
    // timers below and the progress updates read it.
    d2dState.setTransferTracker(new TransferProgressTracker(messageSender));
    super.startTransfer();
    // The Wi-Fi timers reset only after the base class has started the transfer.
    if (getOriginConnectionType() == ConnectionType2.WIFI) {
      D2dMigrateState d2dMigrateState2 = this.d2dState;
      d2dMigrateState2.resetAppTimer();

      D2dDuplexingConditionChecker duplexChecker = D2dDuplexingConditionChecker.instance;
      // When the enabled check fails but the state still counts as a duplexing flow, monitoring
      // starts here. This is the second site, after onHandshakeSuccess, that sets
      // usbDuplexingMonitored.
      if (!duplexChecker.isDuplexingFlowEnabled(d2dMigrateState2)) {
        if (D2dDuplexingConditionChecker.isDuplexingFlow(d2dMigrateState2)) {
          startMonitoringUsbConnectionForDuplexing();
          this.usbDuplexingMonitored.set(true);
        }
      } else {
        d2dMigrateState2.resetDataTimer();
        MultiTransportStateTracker tracker = this.stateTracker;
        boolean usbDisconnected =
            Objects.equals(tracker.computeUiStatus(), UsbWifiConnectionState.WIFI_CONNECTED_USB_DISCONNECTED);

        // With Wi-Fi up and USB down, the USB state goes back to NOT_INITIATED when the progress
        // source is unavailable or the target is not ready. For example, an available source with
        // a ready target keeps the current USB state.
        if (usbDisconnected && (!progressSource.isAvailable() || !d2dMigrateState2.isTargetReady())) {
          tracker.setUsbState(UsbConnectionState.USB_CONNECTION_NOT_INITIATED);
        }

        if (MigrationFlagsProvider.isEnableTransferEstimationTimePredictor()) {
          EstimationPredictor estimationPredictor = d2dMigrateState2.getEstimationPredictor();
          if (estimationPredictor != null) {
            // The status is computed again here, so the predictor sees any change made just above.
            estimationPredictor.onConnectionStatusChanged(tracker.computeUiStatus());
          }
        }
      }
    }
  }

  @Override
  protected void stopProtocol() {
    super.stopProtocol();
    // Clearing the field after the base stop lets the null checks in other methods treat the
    // protocol as gone.
    protocol = null;
  }

  @Override
  public void setContactsEnabled(boolean z) {
    super.setContactsEnabled(z);
    // Wi-Fi only. hasPendingTransfer is true only when both the duplex feature flag and z are
    // true. For example, feature on and z false gives false, while the logged message still
    // carries usbEnabled true and enabled false.
    if (getOriginConnectionType() == ConnectionType2.WIFI) {
      ClearcutLogger clearcutLogger2 = this.clearcutLogger;
      clearcutLogger2.hasPendingTransfer = MigrationFlagsProvider.isEnableDuplexTransferFeatureForAndroidD2d() && z;
      MetricsEventWriter metricsEventWriter = this.metricsLogger;
      MessageBuilder duplexingFlagBuilder = DuplexingFlagMessage.DEFAULT_INSTANCE.newBuilder();
      boolean featureEnabled = MigrationFlagsProvider.isEnableDuplexTransferFeatureForAndroidD2d();
      // Each direct write to builder.instance comes after copyOnWrite, and the bitField0_ bits
      // mark usbEnabled and enabled as set, as generated protobuf-lite code does.
      duplexingFlagBuilder.copyOnWrite();
      DuplexingFlagMessage flagMessage = (DuplexingFlagMessage) duplexingFlagBuilder.instance;
      flagMessage.bitField0_ |= 1;
      flagMessage.usbEnabled = featureEnabled;
      duplexingFlagBuilder.copyOnWrite();
      DuplexingFlagMessage flagMessage2 = (DuplexingFlagMessage) duplexingFlagBuilder.instance;
      flagMessage2.bitField0_ |= 2;
      flagMessage2.enabled = z;
      ProtoMessage2 builtMessage = (ProtoMessage2) duplexingFlagBuilder.build();
      DuplexingFlagMessage message = (DuplexingFlagMessage) builtMessage;

      MessageBuilder protoEvent = ClientEvent.DEFAULT_INSTANCE.newBuilder();
      MessageBuilder payloadEnvelope = ProtoEnvelope.DEFAULT_INSTANCE.newBuilder();
      payloadEnvelope.copyOnWrite();
      ProtoEnvelope envelope = (ProtoEnvelope) payloadEnvelope.instance;
      envelope.payload = message;
      // Payload case 14 selects the duplexing flag message inside the envelope. The event is
      // logged under id 217576.
      envelope.payloadCase = 14;
      MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(payloadEnvelope), protoEvent);
      metricsEventWriter.logEvent(217576, MediaFileUtils.buildClientEvent(protoEvent));
    }
  }

  @Override
  public void setSettingsEnabled(boolean z) {
    // Unlike the contacts setting, this event is logged for both connection types. It uses payload
    // case 27 and event id 249958.
    super.setSettingsEnabled(z);

    MessageBuilder usbFlagBuilder = UsbFlagMessage.DEFAULT_INSTANCE.newBuilder();
    boolean featureEnabled = MigrationFlagsProvider.isSettingsFeatureEnabled();
    usbFlagBuilder.copyOnWrite();
    UsbFlagMessage flagMessage = (UsbFlagMessage) usbFlagBuilder.instance;
    flagMessage.bitField0_ |= 1;
    flagMessage.usbEnabled = featureEnabled;
    usbFlagBuilder.copyOnWrite();
    UsbFlagMessage flagMessage2 = (UsbFlagMessage) usbFlagBuilder.instance;
    flagMessage2.bitField0_ |= 2;
    flagMessage2.enabled = z;
    ProtoMessage2 builtUsbMsg = (ProtoMessage2) usbFlagBuilder.build();
    UsbFlagMessage usbFlagMessage = (UsbFlagMessage) builtUsbMsg;

    MessageBuilder protoEventBuilder = ClientEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder payloadEnvelopeBuilder = ProtoEnvelope.DEFAULT_INSTANCE.newBuilder();
    payloadEnvelopeBuilder.copyOnWrite();
    ProtoEnvelope envelope = (ProtoEnvelope) payloadEnvelopeBuilder.instance;
    envelope.payload = usbFlagMessage;
    envelope.payloadCase = 27;
    MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(payloadEnvelopeBuilder), protoEventBuilder);
    ClientEvent protoEvent = MediaFileUtils.buildClientEvent(protoEventBuilder);
    metricsLogger.logEvent(249958, protoEvent);
  }

  @Override
  public void onStateInitial() {
    // A new Wi-Fi flow starts at INDEXING and a USB flow starts at SMART_DEVICE.
    TransferState transferState;
    ConnectionType2 connectionType = getOriginConnectionType();
    if (connectionType == ConnectionType2.WIFI) {
      transferState = TransferState.INDEXING;
    } else {
      transferState = TransferState.SMART_DEVICE;
    }
    d2dState.setTargetState2(transferState);
  }

  @Override
  public void onSetupFinished() {
    logger.atInfo().log("#onSmartDeviceUiFinishedScreenShown");
    checkConnectionType(ConnectionType2.USB);
    // The timeout is scheduled only while still in SMART_DEVICE and only if the flag is non-zero,
    // so zero turns it off. onSmartDeviceComplete cancels it through
    // cancelSmartDeviceCompletionTimeoutTracker.
    if (this.d2dState.getTargetState() == TransferState.SMART_DEVICE
        && UsbFlagsHolder.getSmartDeviceCompletionTimeoutMs() != 0L) {
      logger.atInfo().log("Smart Device Ui Finished Fragment shown, should start a Smart Device timeout tracker");
      StringUtils2.assertOnExecutor(executor);
      Runnable runnable = new MigrationTaskRunnable(this, 11);
      timeoutTracker.schedule(runnable, UsbFlagsHolder.getSmartDeviceCompletionTimeoutMs());
    }
  }

  @Override
  public void onSourceSideError(int error, String message) {
    ConnectionType2 connectionType = getOriginConnectionType();
    // For error 9 on USB, the protocol aborts its smart-device transfer before the error is passed to the base
    // class.
    if (connectionType == ConnectionType2.USB && error == 9) {
      TargetProtocol targetProtocol = protocol;
      if (targetProtocol != null) {
        targetProtocol.attemptToAbortSmartDeviceTransfer();
      }
      error = 9;
    }
    super.onSourceSideError(error, message);
  }

  @Override
  public void onRestoreStarted() {
    if (getOriginConnectionType() == ConnectionType2.WIFI) {
      if (!enabledSupplier.get()) {
        startAuthentication();
        return;
      }
      StringUtils2.assertOnExecutor(executor);
      logger.atInfo().log("Waiting for upgrade to happen");
      // Wi-Fi with enabledSupplier true: the wait for the bandwidth upgrade is handed to
      // workExecutor as a MigrationTaskRunnable, keeping executor free. When the supplier is
      // false, authentication starts at once instead.
      workExecutor.execute(CallableWrapper.wrap(new MigrationTaskRunnable(this, 10)));
      return;
    }

    D2dMigrateState d2dState = this.d2dState;
    // On USB, only SMART_DEVICE decides here whether the smart-device step runs. Any other state
    // goes straight to requestAuthorization.
    if (d2dState.getTargetState() == TransferState.SMART_DEVICE) {
      if (d2dState.isOtherWays()) {
        logger.atInfo().log("QuickStart flow, not using smart device.");
      } else {
        Context context = this.context;
        // Managed devices and quick-start flows skip the step. An unmanaged device without a
        // Google account runs it, and one with an account runs it only when deferred and the
        // deferred flag is on.
        if (!RestoreSetupUtils.isUserProvisioningActive(context)) {
          if (!AccountsUtils.hasGoogleAccount(context)) {
            logger.atInfo().log("Starting smart device because user has no account on target device");

            onSetupStarted();
            return;
          }
          if (isDeferred && (Boolean) BackupFlags.doSmartSetupWithAccountDeferred.get()) {
            logger.atInfo().log("Starting smart device, user already has account but"
                    + " we transfer anyway in deferred");

            onSetupStarted();
            return;
          }
          logger.atInfo().log("Not starting smart device, user has account:"
                          + " %s isDeferred: %s shouldDoSmartSetupWithAccountDeferred: %s",
                  AccountsUtils.hasGoogleAccount(context), isDeferred,
                  BackupFlags.doSmartSetupWithAccountDeferred.get());
        } else {
          logger.atInfo().log("Device is managed not using smart device.");
        }
      }
      // Reached whenever the smart-device step is skipped. Under mid-transfer fallback (transfer
      // type 7), state 4 is set and transferring starts directly. Otherwise the result is set to
      // success.
      setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
      if (d2dState.getTransferType2() == 7) {
        d2dState.setState(4);
        onReadyToStartTransferring();
      } else {
        d2dState.setResultFromFlags(true, false);
      }
    } else {
      requestAuthorization();
    }
  }


  @Override
  public void onServiceStart() {
    // The logger is created and installed as listener before super.onServiceStart.
    // onResetRequested and initProtocolAndHandshake dereference clearcutLogger later.
    ClearcutLogger clearcutLogger = new ClearcutLogger(context, contentGateway, super.clearcutLogger);
    this.clearcutLogger = clearcutLogger;
    this.listener = clearcutLogger;
    super.onServiceStart();
  }

  @Override
  public void resetService() {
    // Resets without keeping the iOS state and then drops the protocol reference.
    super.resetServiceAndKeepIosState(false);
    protocol = null;
  }

  @Override
  public void onResetRequested() {
    ConnectionType2 connectionType = getOriginConnectionType();
    int loggingMode;

    // Wi-Fi sets logging mode 8. USB sets mode 4 and also makes clearcutLogger the listener again,
    // replacing any listener set in between.
    if (connectionType == ConnectionType2.WIFI) {
      loggingMode = 8;
    } else {
      this.listener = this.clearcutLogger;
      loggingMode = 4;
    }

    this.clearcutLogger.loggingMode = loggingMode;
  }

  @Override
  public void onTransferEnded() {
    // Writes 5 for a finished Wi-Fi migration and 2 for a USB one, matching the 4 and 1 from
    // incrementCounter.
    int mode = getOriginConnectionType() == ConnectionType2.WIFI ? 5 : 2;

    Context context = this.context;
    SettingsUtils.setMigrationState(context, mode);

    D2dMigrateState d2dState = this.d2dState;
    if (d2dState.isOtherWays()) {

      progressTracker.setRestoreStatus("restore_finished");
      RestoreSummaryManager summaryManager = this.restoreSummaryManager;
      if (summaryManager.shouldStoreRestoreSession()) {
        summaryManager.updateSessions(new MigrationFunctions(14));
      }
    }
  }

  /**
   * Logs a bandwidth sample marked USB with the given error code under event 212984.
   * checkIfCableConnectionFlaky passes 13.
   */
  public final void logFlakyCableEvent(final int error) {
    MessageBuilder protoEvent = ClientEvent.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder protoEnvelope = ProtoEnvelope.DEFAULT_INSTANCE.newBuilder();
    MessageBuilder bandwidthSample = BandwidthSample.DEFAULT_INSTANCE.newBuilder();
    ResponseLogger.setConnectionType(ConnectionType2.USB, bandwidthSample);
    ResponseLogger.setErrorCode(error, bandwidthSample);
    ProtoEnvelopes.setBandwidthSample(ResponseLogger.build(bandwidthSample), protoEnvelope);
    MediaFileUtils.setEvent(ByteSearch.wrapMetricsEvent(protoEnvelope), protoEvent);
    ClientEvent message = MediaFileUtils.buildClientEvent(protoEvent);
    metricsLogger.logEvent(212984, message);
  }

  @Override
  public void onBackupProgress(final int migrationMode) {
    logger.atInfo().log("#onWifiD2dUnsupportedDetected");
    // Monitoring stops before the Wi-Fi origin check, so it is stopped even if that check fails.
    if (usbDuplexingMonitored.get()) {
      logger.atInfo().log("Stopping monitoring USB connection for duplexing as wifi d2d failed.");
      stopMonitoringUsbConnectionForDuplexing();
    }
    checkConnectionType(ConnectionType2.WIFI);
    if (MigrationFlagsHolder.INSTANCE.getFlags().shouldStopProtocolOnWifiD2dUnsupported()) {
       stopProtocol();
    }
    D2dMigrateState state = this.d2dState;
    // The transfer type is first set to the mode passed in. For example, onHandshakeSuccess passes
    // 3, and a mid-transfer fallback then overwrites it with 7.
    state.setTransferType(migrationMode);

    // A quick-start flow that never got a successful upgrade is reported and marked as connected
    // another way instead of falling back to USB.
    if (state.isOtherWays() && !upgradeSucceeded) {
      reportRestoreMode(false);
      state.markConnectedOther();
    } else {
      boolean fallbackAvailable =
          MidTransferFallbackConditionChecker.shouldShowMidTransferFallbackOption(state, this.context);
      if (MigrationFlagsProvider.isEnableMidTransferFallbackFeatureForAndroidD2d() && fallbackAvailable) {
        logger.atInfo().log("Automatically switching to USB for Mid Transfer Fallback.");

        logger.atInfo().log("Updating state and service for USB D2D for Mid Transfer Fallback.");

        // Fallback order: transfer type 7, target back to INITIAL, switch the connection to USB,
        // then initOriginConnectionType, then state 10. Transfer type 7 makes onDeviceEvent ignore
        // later upgrade results and makes onRestoreStarted skip to transferring.
        state.setTransferType(7);
        state.setTargetState2(TransferState.INITIAL);
        state.switchToUsbIfInitial();
        initOriginConnectionType();
        state.setState(10);
        metricsLogger.logLevel(4);
        eventLogger.launchStep(3);
      } else {
        // State 19 is the value initProtocolAndHandshake checks, when its flag is on, to refuse a
        // new Wi-Fi handshake.
        state.setState(19);
      }
    }
    // Mode 4 also adds a launch count and logs mode 2, whichever branch ran above.
    if (migrationMode == 4) {
      eventLogger.launchCount(2);
      metricsLogger.logMode(2);
    }
  }

  public void cancelCableConnectionTracker() {
    cableTrackingActive = false;
    Job tracker = cableConnectionTracker;
    // The job is cancelled and the field cleared only while the job is active. An inactive job
    // keeps its reference.
    if (tracker != null && tracker.isActive()) {
      logger.atInfo().log("Cancelling cable connection tracker");
      Job cancelAction = cableConnectionTracker;

      if (cancelAction != null) {
        cancelAction.cancel(null);
      }
      cableConnectionTracker = null;
    }
  }

  public final void cancelSmartDeviceCompletionTimeoutTracker() {
    logger.atInfo().log("Canceling timeout tracker");
    timeoutTracker.cancel();
  }

  @Override
  public void onBackPressedInSmartDevice() {
    logger.atInfo().log("#onBackPressedInSmartDevice");
    checkConnectionType(ConnectionType2.USB);
    // USB only. The state returns to awaiting a connection, and resetService drops the protocol.
    d2dState.setAwaitingConnection();
    resetService();
  }

  /**
   * This callback and the other iOS and WhatsApp callbacks below throw for every call, so callers
   * must not route those flows to this manager.
   */
  @Override
  public void onCorrectIosDecryptionPassword() {
    throw new UnsupportedOperationException("onCorrectIosDecryptionPassword should not be called for MultiTransport D2D");
  }

  @Override
  public void onDataRestoreStart() {
    throw new UnsupportedOperationException("onDataRestoreStart should not be called for MultiTransport D2D.");
  }

  @Override
  public void onIosPairingSuccess() {
    throw new UnsupportedOperationException("onIosPairingSuccess should not be called for MultiTransport D2D.");
  }

  @Override
  public void onIosPreIndexingValidationFailed() {
    throw new UnsupportedOperationException("onIosPreIndexingValidationFailed should not be called for MultiTransport D2D.");
  }

  @Override
  public void onIosTrustDenied() {
    throw new UnsupportedOperationException("onIosTrustDenied should not be called for MultiTransport D2D.");
  }

  @Override
  public void onSmartDeviceCanceledOnSource() {
    logger.atInfo().log("#onSmartDeviceCanceledOnSource");
    checkConnectionType(ConnectionType2.USB);

    // The proxy is notified before the session is reset with a message from the app's string
    // resources.
    TransferStateListener transferStateListener = this.protocolProxy;
    if (transferStateListener != null) {
      transferStateListener.onStart();
    }

    Context context = this.context;
    String string = context.getString(2132018477);
    d2dState.resetSession(string);
  }

  @Override
  public void onSmartDeviceComplete(boolean z) {
    logger.atInfo().log("#onSmartDeviceComplete");
    checkConnectionType(ConnectionType2.USB);
    StringUtils2.assertOnExecutor(executor);

    // The timeout is cancelled before the state check, so it is cancelled even when the call is
    // then ignored.
    cancelSmartDeviceCompletionTimeoutTracker();

    D2dMigrateState d2dMigrateState = this.d2dState;
    TransferState transferState = d2dMigrateState.getTargetState();

    if (transferState != TransferState.SMART_DEVICE) {
      logger.atFine().log("Ignoring onSmartDeviceComplete as usbState.is not SMART_DEVICE;"
          + " usbState.is: %s", d2dMigrateState.getTargetState());
      return;
    }

    if (ContactPhotoFlagsHolder.shouldQuitFlowIfDeviceManagementSetup()) {
      int userId = RestoreSetupUtils.getUserProvisioningState2(context);

      // Only a change to provisioning state 2 or 3 counts. For example, a stored 0 with a current
      // 2 ends the flow as failed with the management flag set, while a stored 2 with a current 2
      // carries on.
      if (userId != d2dMigrateState.getUserId() && (userId == 2 || userId == 3)) {
        logger.atInfo().log("User has set up device management whilst in Smart Device");

        setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
        d2dMigrateState.setResultFromFlags(false, true);
        return;
      }
    }

    // Success marks the state as transferring. A skip or failure notifies step 4 instead. Both
    // reach AWAITING_ADD_ACCOUNT with the result set from z.
    if (z) {
      d2dMigrateState.markTransferring();
    } else {
      DeviceRegistry listener = this.listener;
      if (listener != null) {
        listener.notifyStep(4);
      }
    }

    setAndLogState(TransferState.AWAITING_ADD_ACCOUNT);
    d2dMigrateState.setResultFromFlags(z, false);
  }

  @Override
  public void onWhatsAppNotificationReceived(WhatsappNotificationType deviceMessage) {
    throw new UnsupportedOperationException("onWhatsAppNotificationReceived should not be called for MultiTransport D2D");
  }


  @Override
  public void onWrongIosDecryptionPassword() {
    throw new UnsupportedOperationException("onWrongIosDecryptionPassword should not be called for MultiTransport D2D");
  }

  public void postConnectionEvent(UsbConnectionState usbState) {
      // Wraps a DispatchRunnable for the new state and hands it to executor, so callers on other
      // threads never write the flow directly.
      Runnable runnable = CallableWrapper.wrap(new DispatchRunnable(usbState, this, 15));

      executor.execute(runnable);
  }

  public void startAuthentication() {
    logger.atInfo().log("#startAuthentication");
    TargetProtocol targetProtocol = this.protocol;
    // Without a protocol, authentication is skipped and only a warning is logged.
    if (targetProtocol == null) {
      logger.atWarning().log("multiTransportTargetProtocol is null on #proceedAfterHandshakeSuccess. Should not happen");
    } else {
      MultiTransportTargetProtocol.logger.atInfo().log("startAuthentication");
      PacketType messageType = PacketType.POST_SMARTSETUP_AUTH_INIT;
      // createProtocol only assigns MultiTransportTargetProtocol instances, so the cast holds for
      // protocols set up here. The init packet goes out with a TaskCallable over that protocol's
      // own authenticator.
      MultiTransportTargetProtocol multiTransportProtocol = (MultiTransportTargetProtocol) targetProtocol;
      PostSmartSetupAuthenticator protocolSocketConfig = multiTransportProtocol.authenticator;
      multiTransportProtocol.sendPostSmartSetupAuthPacket(messageType, new TaskCallable(protocolSocketConfig, 1));
    }
  }

  public void startMonitoringUsbConnectionForDuplexing() {
    logger.atInfo().log("Started monitoring USB for connections.");

    // A new deque, so connections from an earlier monitoring session do not count toward the
    // flaky-cable window.
    usbConnectionTimestamps = new ArrayDeque();

    if (E2eTestGate.isEnabled()) {
      logger.atInfo().log("createAndRegisterE2eReceivers");

      e2eReceiver = new E2eTargetPortReceiver(this);

      IntentFilter filter = new IntentFilter("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST");
      PermissionReceiverCompat.e(context, e2eReceiver, filter, null, 2);
      E2eTestGate.markRegistered();
    }

    complianceWarningsHandler.registerReceivers();

    // Each AOA field comes from a flag, and requireNonNull throws before usbManager is changed if
    // any of them is null.
    AoaMetadata metadata = new AoaMetadata(
            java.util.Objects.requireNonNull(UsbFlagsHolder.getAoaManufacturer()),
            java.util.Objects.requireNonNull(UsbFlagsHolder.getAoaModel()),
            java.util.Objects.requireNonNull(UsbFlagsHolder.getAoaDescription()),
            java.util.Objects.requireNonNull(UsbFlagsHolder.getAoaVersion()),
            java.util.Objects.requireNonNull(UsbFlagsHolder.getAoaUri()),
            java.util.Objects.requireNonNull(UsbFlagsHolder.INSTANCE.getFlags().getAoaSerial()));

    TargetUsbManager targetUsbManager = this.usbManager;
    targetUsbManager.aoaMetadata = metadata;

    targetUsbManager.started = true;

    // Marks the manager ready only if it was already initialized. started is set first in either
    // case.
    if (targetUsbManager.initialized) {
      targetUsbManager.stateHolder.ready.set(true);
    }

    D2dMigrateState state = d2dState;
    targetUsbManager.duplexingEnabled = D2dDuplexingConditionChecker.instance.isDuplexingFlowEnabled(state);

    // With a D2dMigrateState instance present, USB transfer is enabled only for a quick-start flow
    // outside the restore flow. otherWaysDisabled is true for any flow that is not quick-start.
    if (D2dMigrateState.findInstance().isPresent()) {
      targetUsbManager.setUsbTransferEnabled(
          D2dMigrateState.findInstance().get().isOtherWays()
              && !D2dMigrateState.findInstance().get().isRestoreFlowFlag());
      targetUsbManager.otherWaysDisabled =
          !D2dMigrateState.findInstance().get().isOtherWays();
    }

    preconditionsSupplier.get();
    StringUtils2.enableReceiver(context);

    BooleanRef booleanRef = new BooleanRef();
    // The NOT_INITIATED state is queued on executor before the tracker coroutine launches. The
    // coroutine shares booleanRef with this method.
    postConnectionEvent(UsbConnectionState.USB_CONNECTION_NOT_INITIATED);

    usbConnectionTracker =
        CoroutineLauncher.launch(migrationScope, null, 0, new RestoreChoicesContinuation(this, booleanRef, null, 3), 3);
  }

  /**
   * Undoes the start steps: receivers are unregistered, the tracker job is cancelled and the
   * receiver is disabled. usbConnectionTimestamps and the usbManager fields are left as they are.
   */
  public void stopMonitoringUsbConnectionForDuplexing() {
    if (E2eTestGate.isEnabled()) {
      logger.atInfo().log("unregisterE2eReceivers");
      BroadcastReceiver receiver = e2eReceiver;
      if (receiver != null) {
        context.unregisterReceiver(receiver);
      }
      e2eReceiver = null;
    }
    complianceWarningsHandler.unregisterReceivers();
    Job job = usbConnectionTracker;
    if (job != null) {
      job.cancel(null);
    }
    preconditionsSupplier.get();
    StringUtils2.disableReceiver(context);
  }

  public void sendDeviceManufacturerName(UsbDevice usbDevice) {
    ConsentStateStore progressTracker = this.progressTracker;
    progressTracker.setSourceDevice("android");
    String manufacturerName = usbDevice.getManufacturerName();
    // A device that reports no manufacturer name is stored with an empty string rather than null.
    progressTracker.setSourceDeviceManufacturer(manufacturerName == null ? "" : manufacturerName);
  }

  /**
   * Records a USB connection and reports whether too many connections happened within the
   * flaky-cable window, in which case USB monitoring is stopped.
   */
  public boolean checkIfCableConnectionFlaky() {
    MigrationFlagsProvider flagsHolder = MigrationFlagsProvider.INSTANCE;
    boolean flakyCableCheckEnabled = flagsHolder.getFlags().isFlakyCableCheckEnabled();
    boolean fail = false;
    // With the check disabled, no timestamp is recorded and the result is false.
    if (flakyCableCheckEnabled) {
      usbConnectionTimestamps.addLast(SystemClock.elapsedRealtime());
      // Keeps at most the configured number of timestamps by dropping the oldest. For example,
      // with a maximum of 3 and a window of 10000 ms, connections at 1000, 4000 and 9000 span 8000
      // ms and count as flaky. A fourth connection at 15000 leaves 4000, 9000 and 15000, which
      // span 11000 ms and do not.
      if (usbConnectionTimestamps.size() > MigrationFlagsProvider.INSTANCE.getFlags().maxCableConnectionRetriesCount()) {
        usbConnectionTimestamps.removeFirst();
      }
      int size = usbConnectionTimestamps.size();
      if (size >= MigrationFlagsProvider.INSTANCE.getFlags().maxCableConnectionRetriesCount()) {
        long elapsed = ((Number) usbConnectionTimestamps.get(size - 1)).longValue() - ((Number) usbConnectionTimestamps.get(0)).longValue();
        if (elapsed <= flagsHolder.getFlags().getFlakyCableTimeoutMs()) {
          logger.atFine().log("Flaky cable detected, no longer monitoring usb connection");
          // On a flaky cable, the UI sees USB_DISCONNECTED, monitoring stops and event code 13 is
          // logged, in that order.
          postConnectionEvent(UsbConnectionState.USB_DISCONNECTED);
          stopMonitoringUsbConnectionForDuplexing();
          logFlakyCableEvent(13);
          fail = true;
        }
      }
    }
    return fail;
  }

  @Override
  public void initProtocolAndHandshake() {
    logger.atInfo().log("initMultiTransportProtocolAndHandshake");
    TransferStateListener existingProxy = protocolProxy;

    // An existing proxy means a protocol is already running or connecting, so a second call does
    // nothing.
    if (existingProxy != null) {
      logger.atInfo().log("Protocol exists. Already connected or"
          + " trying to connect to source. Nothing to do.");

      return;
    }

    // When the flag is on and the state is 19 (set by onBackupProgress), the flow stays in the
    // unsupported state and no handshake is started.
    if (MigrationFlagsHolder.INSTANCE.getFlags().shouldCheckWifiUnsupported()) {
      final D2dMigrateState d2dState = this.d2dState;
      if (d2dState.getState() == 19) {
        logger.atInfo().log("Already in WIFI_D2D_UNSUPPORTED state. Not initiating handshake.", d2dState.getState(), d2dState.getFinalHoldStatus());

        return;
      }
    }

    this.listener = this.clearcutLogger;
    progressTracker.setSourceDevice("android");

    // Quick-start flows use connecting state 2 when the refactoring flag is on. Every other case
    // uses state 18.
    if (MigrationFlagsHolder.isRefactoringForConnectingStateEnabled() && d2dState.isOtherWays()) {
      d2dState.setState(2);
    } else {
      d2dState.setState(18);
    }

    // resetProtocol builds the Wi-Fi protocol, installs a fresh latch and sets protocolProxy, and
    // onProtocolStart then starts it.
    resetProtocol();

    onProtocolStart();
  }

  /**
   * This and the next two callbacks throw for every call, whatever their arguments.
   */
  @Override
  public void onNetworkChanged(boolean networkMobile) {
    throw new UnsupportedOperationException("iosDecryptionPasswordEntered should not be called for MultiTransport D2D.");

  }

  @Override
  public void onTransferPaused() {
    throw new UnsupportedOperationException("iosDeviceManagementRemovalSkipped should not be called for MultiTransport D2D.");

  }

  @Override
  public void onTransferResumedAsync() {
    throw new UnsupportedOperationException("iosDeviceManagementRemoved should not be called for MultiTransport D2D.");

  }
}
