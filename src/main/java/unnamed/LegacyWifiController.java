package unnamed;

import android.content.Context;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * Controller for an Android source over Wi-Fi in the older controller generation (WifiD2dMigrateService
 * builds it through ProtocolFactory kind 1; ConnectDevicesTask starts its handshake, which makes its
 * transport to the old phone). The session
 * logs to the controller's ClearcutLogger in mode 8 (Android over Wi-Fi); there is no Smart Device
 * and no iOS step, and the start and end of a session are reported as Wi-Fi ones (4 and 5).
 */
public final class LegacyWifiController extends BaseController {
  public final Logger logger = Logger.create("unnamed/LegacyWifiController");
  /** Created lazily on the current store and dropped by clearSession. */
  private PreferenceStore dataStore;
  /** The transport to the old phone, made when the handshake starts; dropped with the delegate. */
  public D2dTransport wifiTransport;

  public LegacyWifiController(Context context, ThreadPoolExecutor executor, Analytics analytics,
      Settings settings, BlockstoreNotifier blockstoreNotifier, MigrateHelperConnection keys) {
    super(context, executor, analytics, settings, blockstoreNotifier, keys, Defaults.DEFAULT,
        new ClearcutLogger(StorageHelper.create(context)), new PackageRestoreHelper(context));
  }

  /**
   * Readies a new connection attempt: the previous session is cleared and the Wi-Fi migration
   * state is in place before the caller records its step and starts the handshake. An attempt that
   * another start command's ConnectDevicesTask began meanwhile (it made the delegate) is left as it is.
   */
  public synchronized void reset() {
    if (delegate == null) {
      resetState();
    }
    if (migrationState == null) {
      migrationState = createState();
    }
  }

  public PreferenceStore getOrCreateDataStore() {
    if (dataStore == null) {
      dataStore = new PreferenceStore(context, store);
    }
    return dataStore;
  }

  /**
   * ConnectDevicesTask has pointed the store at the Android log; the transport to the old phone is
   * made here, once, and connects when the base starts the handshake.
   */
  @Override
  public synchronized void startHandshake() {
    if (delegate == null) {
      // guess: an Android source joins the Wi-Fi link an iPhone joins (WifiTargetProtocol: this phone listens on
      // the Wi-Fi D2D server port), and runs the Android transport of the cable (ControllerDelegateAdapter variant 1)
      wifiTransport = new D2dTransport(context, executor,
          transport -> new WifiTargetProtocol(context, transport, executor, getOrCreateDataStore()), this, store,
          keyRecovery);
      delegate = new ControllerDelegateAdapter(wifiTransport, 1);
      // guess: the transfer's shared state (its UsageTracker reads it), made as the cable's controller makes it
      D2dMigrateState.getInstance(context, ConnectionType2.WIFI);
    }
    super.startHandshake();
  }

  @Override
  protected BaseTransport transport() {
    return wifiTransport;
  }

  /** A link that fails or drops after the start ends the attempt, so the next start command connects anew. */
  @Override
  public void onTransferError() {
    super.onTransferError();
    // guess: ConnectDevicesTask connects only without a delegate; the protocol goes as on the cable (past state 0)
    if (state != 0) {
      releaseProtocol();
    }
  }

  @Override
  protected void clearSession() {
    dataStore = null;
    wifiTransport = null;
    super.clearSession();
  }

  /** Without Smart Device the transfer follows the handshake at once. */
  @Override
  protected void proceedAfterHandshakeSuccess() {
    setState(3);
    proceedToTransfer();
  }

  @Override
  protected void reportSessionStart() {
    RestoreProgressReporter.report(context, 4);
  }

  @Override
  protected void reportSessionEnd() {
    RestoreProgressReporter.report(context, 5);
  }

  @Override
  public void cancelSmartDevice() {
  }

  @Override
  protected void startSmartDevice() {
  }

  @Override
  public void onSmartDeviceComplete(boolean success) {
    logger.info("Ignoring onSmartDeviceComplete: no Smart Device over Wi-Fi.");
  }

  @Override
  protected void updateSourcePhase() {
  }

  @Override
  public void restart() {
    resetState();
  }

  @Override
  public void onHotspotCreationResult(int errorCode, HotspotInfo hotspotInfo) {
    // Only the iPhone flow creates a hotspot on the target.
    logger.warning("Ignoring hotspot result %d for an Android source.", errorCode);
  }

  @Override
  public void onPreparingRestore() {
    if (delegate != null) {
      delegate.prepare();
    }
  }

  @Override
  public void onIosDecryptionPasswordEntered(boolean entered) {
    throw new UnsupportedOperationException("onIosDecryptionPasswordEntered should not be called for Android WiFi D2D.");
  }

  @Override
  public void observeProgress() {
  }

  @Override
  public void finishTransfer() {
    if (delegate != null) {
      delegate.finish();
    }
  }

  @Override
  public void onIosAppsProgress(int count, long bytes) {
  }

  @Override
  protected BaseMigrationState createState() {
    return (BaseMigrationState) createComponent(WifiMigrationState.defaultOption, context);
  }
}
