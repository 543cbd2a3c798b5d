package unnamed;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * Base of the device-to-device target controllers (SmartDeviceController for a cable, IosWifiController
 * for an iPhone over WiFi). It holds what a session needs (context, executor, analytics, settings,
 * the stores and the transfer delegate), keeps the controller state, and runs the steps every
 * source shares: handshake, transfer, restore, errors and the end of the session. The subclass
 * supplies the platform steps (Smart Device, state kind, progress, phases).
 */
public abstract class BaseController implements MigrationCallbacks {
  private static final GoogleClassNameLogger baseLogger = GoogleClassNameLogger.i("unnamed/BaseController");

  public final Context context;
  public final ThreadPoolExecutor executor;
  public final Analytics analytics;
  public final MigrateHelperConnection keyRecovery;
  public final Defaults options;
  public final ClearcutLogger connectionStore;
  /** The store the session writes to; the subclass points it at its own store when the platform is known. */
  public TargetSideLogger store;
  /** Hands the transfer steps to the source's protocol; null until the subclass connects one. */
  public TransferCallbacks delegate;
  public boolean isDeferred;
  /** Work queued while the delegate is not ready; run by startHandshake. */
  public final List<Runnable> pending = new ArrayList<>();
  public final Runnable pendingItem = this::observeProgress;
  public BaseMigrationState migrationState;
  public int state;
  private boolean sessionStarted;

  protected BaseController(Context context, ThreadPoolExecutor executor, Analytics analytics, Settings settings,
      BlockstoreNotifier blockstoreNotifier, MigrateHelperConnection keyRecovery, Defaults options,
      ClearcutLogger connectionStore, PackageRestoreHelper restoreHelper) {
    this.context = context;
    this.executor = executor;
    this.analytics = analytics;
    this.keyRecovery = keyRecovery;
    this.options = options;
    this.connectionStore = connectionStore;
    this.store = connectionStore;
  }

  protected abstract void proceedAfterHandshakeSuccess();

  protected abstract void reportSessionStart();

  protected abstract void reportSessionEnd();

  public abstract void cancelSmartDevice();

  protected abstract void startSmartDevice();

  protected abstract void updateSourcePhase();

  public abstract void restart();

  public abstract void onHotspotCreationResult(int errorCode, HotspotInfo hotspotInfo);

  public abstract void onPreparingRestore();

  public abstract void onSmartDeviceComplete(boolean success);

  protected abstract BaseMigrationState createState();

  public abstract void onIosDecryptionPasswordEntered(boolean entered);

  public abstract void observeProgress();

  public abstract void finishTransfer();

  public abstract void onIosAppsProgress(int count, long bytes);

  /** Whether the controller may move to the given state; every state by default. */
  protected boolean isStateAllowed(int newState) {
    return true;
  }

  @Override
  public final void setState(int newState) {
    if (!isStateAllowed(newState)) {
      baseLogger.warning("State %d not allowed from %d", newState, state);
      return;
    }
    baseLogger.info("State %d -> %d", state, newState);
    state = newState;
    // The flow's shared state shows the controller's state as the service state.
    if (migrationState != null) {
      migrationState.setServiceState(newState);
    }
  }

  /**
   * A flow is bound (again): the controller takes the flow's shared state, which a new flow made if the last one's end
   * dropped the state this controller wrote to (the flows read the state's current instance), and shows its own state
   * there; in the final hold (flow phase 3) a finished copy shows its transfer summary (uiState 5), as
   * BaseMigrationActivity.onCreate expects a final hold to find it. guess: where the state is taken again.
   */
  public final void followFlowState() {
    BaseMigrationState current = BaseMigrationState.getInstance();
    if (migrationState == null || current == null || current == migrationState || current.getClass() != migrationState.getClass()) {
      return;
    }
    migrationState = createState();
    migrationState.setServiceState(state);
    if (state == 5 && migrationState.getFlowPhase() == 3) {
      migrationState.setUiState(5);
    }
  }

  /** The link as the flow's shared state shows it (see BaseMigrationState.getConnectionStatus). */
  private void setConnectionStatus(int status) {
    if (migrationState != null) {
      migrationState.setConnectionStatus(status);
    }
  }

  /** Moves to a state that ends the session (a refused or unreliable device): the protocol is released. */
  public final void transition(int newState) {
    setState(newState);
    releaseProtocol();
  }

  protected final Object createComponent(MigrationStateFactory option, Context context) {
    return BaseMigrationState.create(option, context);
  }

  /** Starts the session on the connected delegate: the state is made, the start reported and queued work run. */
  public void startHandshake() {
    PreconditionUtils.checkOnExecutor(executor);
    if (migrationState == null) {
      migrationState = createState();
    }
    if (!sessionStarted) {
      sessionStarted = true;
      reportSessionStart();
    }
    List<Runnable> queued = new ArrayList<>(pending);
    pending.clear();
    for (Runnable runnable : queued) {
      runnable.run();
    }
    // The source's transport connects now, once the controller is ready for its answer.
    BaseTransport transport = transport();
    if (transport != null) {
      transport.connect();
    }
  }

  /** The transport to the source that the handshake runs on; null when the controller has none (yet). */
  protected BaseTransport transport() {
    return null;
  }

  public void onHandshakeSuccess(String appVersion) {
    PreconditionUtils.checkOnExecutor(executor);
    proceedAfterHandshakeSuccess();
  }

  /** After the handshake (and Smart Device, where it runs), the source phase is set and the restore starts. */
  protected final void proceedToTransfer() {
    updateSourcePhase();
    startRestore();
  }

  protected final void startRestore() {
    if (delegate == null) {
      baseLogger.warning("startRestore without a delegate");
      onTransferError();
      return;
    }
    observeProgress();
    delegate.startTransfer();
  }

  /** Only a source that sends item meta (iOS over WiFi) supports this step. */
  protected void startGettingItemMeta() {
    throw new UnsupportedOperationException("startGettingItemMeta is not supported by " + getClass().getSimpleName());
  }

  /** The flavors the source offers for a restore (iOS over WiFi); other sources send none. */
  public void onRestoreChoice(FlavorList restoreChoice) {
    baseLogger.info("Restore choice ignored by this controller.");
  }

  /** The source's item meta for the restore choice (iOS over WiFi); other sources send none. */
  public void onRestoreItemMeta(RestoreItemMeta itemMeta) {
    baseLogger.info("Restore item meta ignored by this controller.");
  }

  /** Item meta changed: the progress observers are (re)attached so they count the new items. */
  protected void onItemMetaUpdated() {
    observeProgress();
  }

  /** No timeout is scheduled in this controller generation (no file schedules one): nothing to cancel. */
  protected final void cancelTimeout() {
  }

  protected final void showError(int messageId) {
    String message = context.getString(messageId);
    baseLogger.error("Transfer error: %s", message);
    analytics.properties.put("error_message", message);
  }

  /** Fails the session with a code: the code is recorded and the protocol released. */
  protected final void fail(int code) {
    baseLogger.error("Session failed with code %d", code);
    analytics.properties.put("failure_code", String.valueOf(code));
    releaseProtocol();
  }

  public void onTransferError() {
  }

  public void onSourceDeviceReady(int version) {
    PreconditionUtils.checkOnExecutor(executor);
    analytics.properties.put("source_version", String.valueOf(version));
  }

  public void onError(int code, String message) {
    baseLogger.error("Error %d: %s", code, message);
    onTransferError();
  }

  /** Drops the delegate; a running transfer is cancelled first. */
  protected void releaseProtocol() {
    TransferCallbacks callbacks = delegate;
    delegate = null;
    if (callbacks != null) {
      callbacks.cancel();
    }
    clearSession();
  }

  protected void clearSession() {
    if (sessionStarted) {
      sessionStarted = false;
      reportSessionEnd();
    }
    pending.clear();
  }

  /** The service that runs the controller is going away: the session ends and the protocol is released. */
  public void stop() {
    releaseProtocol();
  }

  /** Run on the executor after stop, when the service goes away (ReleaseRunnable). */
  public void release() {
    // guess: what stop left is dropped again; the first commit shows only the call
    releaseProtocol();
  }

  public void resetState() {
    releaseProtocol();
    state = 0;
    isDeferred = false;
  }

  // MigrationCallbacks: the transports report to the controller through it. Each event is mapped
  // onto the controller step whose name, arguments and order fit; the first commit shows no direct
  // call, so the mapping is a guess (events with no step are logged only).

  @Override
  public void onPeerConnected() {
    startHandshake();
    setConnectionStatus(2);
  }

  @Override
  public void onPeerDisconnected() {
    setConnectionStatus(1);
    onTransferError();
  }

  @Override
  public void onTransportFailed() {
    onTransferError();
  }

  @Override
  public void onHandshakeError(int errorCode) {
    fail(errorCode);
  }

  /** The source's version is checked first (it may fail the session), then the handshake proceeds. */
  @Override
  public void onHandshakeSucceeded(int sourceGmsCoreVersion) {
    onSourceDeviceReady(sourceGmsCoreVersion);
    setConnectionStatus(3);
    if (delegate != null) {
      onHandshakeSuccess(String.valueOf(sourceGmsCoreVersion));
    }
  }

  @Override
  public void onSourceDeviceModel(String deviceModel) {
    analytics.properties.put("source_model", deviceModel);
    // The flow's state names the source; onSourceDeviceReady checks its model against the allow and deny lists.
    if (migrationState != null) {
      migrationState.setSourceName(deviceModel);
    }
  }

  @Override
  public void onAuthorizationGranted(AuthorizationInfo authorization) {
    baseLogger.info("Authorization granted: %s", authorization != null);
    setConnectionStatus(4);
  }

  @Override
  public void onRemoteStatus(int code, String detail) {
    onError(code, detail);
  }

  @Override
  public void onSummaryReceived(RestoreRequestMessage summary) {
    baseLogger.info("Transfer summary received");
    // What the source holds goes to the flow, which asks the user what to copy (sendRestoreRequest).
    if (migrationState != null) {
      migrationState.setRestoreRequest(summary);
      // guess: the source has indexed; the flow's indexing step (uiState 2) prepares the choice from the summary
      // (BaseMigrationActivity.reactToStateChange, its policy's shouldShow), as onAppsLoaded expects it there.
      migrationState.setUiState(2);
    }
  }

  @Override
  public void onRestoreRequested(RestoreRequestMessage request) {
    baseLogger.info("Restore requested");
  }

  @Override
  public void onTransferCompleted() {
    finishTransfer();
    // guess: the copy is done: the service moves on (state 5, where the final hold takes it up) and the flow shows
    // its transfer summary (uiState 5, as the final hold's relaunch reads it in BaseMigrationActivity.onCreate).
    setState(5);
    if (migrationState != null) {
      migrationState.setUiState(5);
    }
  }

  @Override
  public void finish() {
    stop();
  }

  /** guess: the iPhone's copy ends as the Android source's does (onTransferCompleted: state 5, the transfer summary). */
  @Override
  public void finishRestore() {
    onTransferCompleted();
  }

  @Override
  public void setResult(Object result) {
    baseLogger.info("Pairing result: %s", result);
  }

  @Override
  public void notifyComplete() {
    onTransferError();
  }
}
