package unnamed;

import android.content.Context;
import android.content.Intent;
import android.hardware.usb.UsbDevice;
import java.util.ArrayList;
import java.util.List;
import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;

/**
 * Base of the target-side migration managers (cable, Wi-Fi, iOS, OS migration). It holds the
 * services that every transport shares, the migration state and the protocol proxy, and receives
 * the events of the protocol, the UI and the restore steps. The transports override the events
 * they handle; the rest are ignored here.
 */
public abstract class MigrationManager implements ProtocolCallbacks {
    public static final Logger3 LOGGER = MigrateState2.LOGGER;

    public final Context context;
    public final ContentGateway contentGateway;
    public final ExecutorService executor;
    public final ConsentStateStore progressTracker;
    public final CoroutineDispatcher ioDispatcher;
    public final Object migrationSetup;
    public final MigrateHelperConnection gmsClient;
    public final Object connectionHelper;
    public final SmartSetupTargetApiHelper apiHelper;
    public final AppDetailsHelper appDetailsHelper;
    public final AndroidMigrateClearcutLogger clearcutLogger;
    public final ActivityLauncher eventLogger;
    public final CollectionUtils messageSender;
    /** The same helper as messageSender, under the name the iOS managers use. */
    public final CollectionUtils commonUtils;
    public final CoroutineScope scope;
    public final ApiClient messagesApiClient;
    public final ServiceConfig serviceConfig;
    public final MetricsEventWriter metricsLogger;
    /** Holds the migrate flow; the Play final hold reaches the setup service through it. */
    public final MigrateFlowHolder notifier;
    public final Object networkMonitor;
    public final PlaySetupServiceClient playSetupServiceClient;
    public final StateMachine stateMachine;
    /** The context that the background restore steps run in. */
    public final CoroutineContext backgroundDispatcher;
    public final AppDataRestoreChoiceFilter appDataRestoreChoiceFilter;
    public final ProfileSyncController profileSyncController;
    public final RestoreFeatures restoreFeatures;
    public final Object pzrHolder;
    public final AndroidBackupClearcutLogger androidBackupClearcutLogger;
    public final Object progressSource;
    /** Keeps the user's restore choices for startRestore. */
    public final RestoreChoicesStore lifecycleTracker; // guess: MigrationManager.kt's store of restore choices
    /** Prepares the restore before it starts. */
    public final RestorePreparer restoreHelper = new RestorePreparer(); // guess: no file shows its construction
    /** Runs restore tasks; handed to the app fetcher with the fetch settings below. */
    public final RestoreTaskRunner taskRunner = new RestoreTaskRunner(); // guess: no file shows its construction
    /** Fetch settings handed to AppFetcher; no file shows their type or value. guess */
    public Object fetchConfig;
    public Object fetchFlags;
    /** Where the prefetched app details that restorePrefetchedAppDetails restores are kept: readable once the user is unlocked. */
    public final RestoreRepository restoreRepository;

    /** The migration state shared with the UI; the service creates it before the manager. */
    public final D2dMigrateState d2dState;
    /** Logs the transfer's events; each transport installs its own. */
    public TargetSideLogger listener;
    /** The running protocol, or null before the handshake and after it stops. */
    public TransferStateListener protocolProxy;
    public boolean paused;
    public boolean isDeferred;
    public boolean wantToRestoreOnHOF;
    public boolean playFinalHoldAllowed;
    /** The running Play final hold, or null when none runs. */
    public PerformPlayFinalHoldTask playFinalHoldTask;
    public boolean isAppsPrefetched;
    public Intent systemRestoreIntent;
    /** Transfer lists set by the cloud restore: apps, data, and the account they come from. */
    public List appsToTransfer = new ArrayList();
    public List dataToTransfer = new ArrayList();
    public String sourceAccountName;
    /** The serial number of the first USB device the cable transports handled; null until one is seen. */
    public String pendingRequest;
    /** The serial numbers added when a handshake succeeds before the protocol is initialized. */
    public final Set knownPackages = new HashSet();
    /** The transport the migration started on; the first checkConnectionType sets it. */
    private ConnectionType2 originConnectionType;
    private TransferState loggedState;
    private int transferCounter;
    private int retryCount;
    private boolean shutDown;
    private int restoreChoice;
    private boolean restoreAnytime;
    private boolean restoreStarted;
    private boolean appPrefetchStarted;
    private boolean backgroundRestoreDone;
    private boolean launcherRestoreFinished;
    private boolean finalSetupFinished;
    private boolean finishOnComplete;
    private RestoreMode restoreMode;

    protected MigrationManager(Context context, ContentGateway contentGateway, ExecutorService executor,
            ConsentStateStore progressTracker, CoroutineDispatcher ioDispatcher, Object migrationSetup,
            MigrateHelperConnection gmsClient, Object connectionHelper, SmartSetupTargetApiHelper apiHelper,
            AppDetailsHelper appDetailsHelper, AndroidMigrateClearcutLogger clearcutLogger,
            ActivityLauncher eventLogger, CollectionUtils messageSender, CoroutineScope scope,
            ApiClient messagesApiClient, ServiceConfig serviceConfig, MetricsEventWriter metricsLogger,
            MigrateFlowHolder flowHolder, Object networkMonitor, PlaySetupServiceClient playSetupServiceClient,
            StateMachine stateMachine, CoroutineContext backgroundDispatcher,
            AppDataRestoreChoiceFilter appDataRestoreChoiceFilter, ProfileSyncController profileSyncController,
            RestoreFeatures restoreFeatures, Object pzrHolder, AndroidBackupClearcutLogger androidBackupClearcutLogger,
            Object progressSource) {
        this.context = context;
        this.contentGateway = contentGateway;
        this.executor = executor;
        this.progressTracker = progressTracker;
        this.ioDispatcher = ioDispatcher;
        this.migrationSetup = migrationSetup;
        this.gmsClient = gmsClient;
        this.connectionHelper = connectionHelper;
        this.apiHelper = apiHelper;
        this.appDetailsHelper = appDetailsHelper;
        this.clearcutLogger = clearcutLogger;
        this.eventLogger = eventLogger;
        this.messageSender = messageSender;
        this.commonUtils = messageSender;
        this.scope = scope;
        this.messagesApiClient = messagesApiClient;
        this.serviceConfig = serviceConfig;
        this.metricsLogger = metricsLogger;
        this.notifier = flowHolder;
        this.networkMonitor = networkMonitor;
        this.playSetupServiceClient = playSetupServiceClient;
        this.stateMachine = stateMachine;
        this.backgroundDispatcher = backgroundDispatcher;
        this.appDataRestoreChoiceFilter = appDataRestoreChoiceFilter;
        this.profileSyncController = profileSyncController;
        this.restoreFeatures = restoreFeatures;
        this.pzrHolder = pzrHolder;
        this.androidBackupClearcutLogger = androidBackupClearcutLogger;
        this.progressSource = progressSource;
        this.d2dState = D2dMigrateState.getInstance(context, ConnectionType2.CONNECTION_TYPE_UNSPECIFIED);
        this.lifecycleTracker = new RestoreChoicesStore(context);
        this.restoreRepository = new RestoreRepository(context);
        // The session log a transport starts from (IosUsbTargetManager carries its own on from it); transports replace it.
        this.listener = new ClearcutLogger(context, contentGateway, clearcutLogger);
    }

    /** Progress of the transfer: every transport reports it its own way. */
    public abstract void onTransferProgress(int itemsRemaining, long bytes);

    /**
     * Takes the transport from the migration state (the mid-transfer fallback switches it to USB before it calls this);
     * when the state names none, the next event sets it.
     */
    public final void initOriginConnectionType() {
        this.originConnectionType = d2dState.getOriginConnectionType();
    }

    public final ConnectionType2 getOriginConnectionType() {
        return originConnectionType;
    }

    /**
     * An event of one transport must not reach a migration that started on the other: the first
     * event fixes the transport, and a later one from another throws.
     */
    public final void checkConnectionType(ConnectionType2 connectionType) {
        if (originConnectionType == null) {
            originConnectionType = connectionType;
        } else if (originConnectionType != connectionType) {
            throw new IllegalStateException("Connection type " + connectionType + " does not match origin "
                    + originConnectionType);
        }
    }

    /** Sets the transfer state the migration has reached (the migration state's target state) and logs the change. */
    protected final void setAndLogState(TransferState state) {
        d2dState.setTargetState2(state);
        if (state != loggedState) {
            ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                    "setAndLogState", 0, "MigrationManager.kt")).y("Transfer state: %s", state);
            loggedState = state;
        }
    }

    public boolean isTransferState(TransferState state) {
        return loggedState == state;
    }

    /** Counts the transfers started in this service's life. */
    public void incrementCounter() {
        transferCounter++;
    }

    public final int getTransferCounter() {
        return transferCounter;
    }

    public final void updateRetryCount() {
        retryCount++;
    }

    public final int getRetryCount() {
        return retryCount;
    }

    public final void setSourceAccountName(String accountName) {
        this.sourceAccountName = accountName;
    }

    public final void setTransferLists(List apps, List data, String accountName) {
        this.appsToTransfer = apps;
        this.dataToTransfer = data;
        this.sourceAccountName = accountName;
    }

    public final List getSelectedPackages() {
        return appsToTransfer;
    }

    /** Starts the protocol: the proxy that a transport installed begins its handshake. */
    protected final void onProtocolStart() {
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onStart();
        }
    }

    protected final void startHandshake() {
        onProtocolStart();
    }

    /** guess: what its first-commit callers do next (the restore flow at INDEXING, the iPhone Wi-Fi handshake's end): indexing. */
    protected final void resumeProtocol() {
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onComplete();
        }
    }

    /** Stops the protocol and forgets it; transports clear their own transfer after this. */
    protected void stopProtocol() {
        TransferStateListener proxy = this.protocolProxy;
        this.protocolProxy = null;
        if (proxy != null) {
            proxy.onStop();
        }
    }

    /**
     * Asks for a new connection. The state is left as it is: each transport decides from it
     * whether the running protocol must go.
     */
    public void requestConnection() {
        paused = false;
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "requestConnection", 0, "MigrationManager.kt")).v("Connection requested.");
    }

    public final void pauseTransfer() {
        paused = true;
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onPause();
        }
    }

    /** The flow is in the foreground again (the name OsMigrationTargetManager's log gives it): onActivityInForeground. */
    public void resumeTransfer() {
        paused = false;
        onActivityInForeground();
    }

    public void onTransferPaused() {
        paused = true;
    }

    public void onTransferResumedAsync() {
        paused = false;
    }

    public final void refreshConnection() {
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onRetry();
        }
    }

    /** Cancels the restore; the protocol is told (the source gets an abort) and stopped. */
    public void cancelRestore(boolean isUserInitiated) {
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onFinish();
        }
        stopProtocol();
    }

    public void onStop() {
        stopProtocol();
    }

    public void onResetRequested() {
    }

    /** Starts over: the protocol is dropped and the transport is set back to its first state. */
    public void reset() {
        stopProtocol();
        initOriginConnectionType();
        paused = false;
        onResetRequested();
    }

    public void resetService() {
        resetServiceAndKeepIosState(false);
    }

    /**
     * Starts over from the first state. With keepIosState, an iOS protocol that is set up stays
     * (not stopped) for the next connection.
     */
    protected final void resetServiceAndKeepIosState(boolean keepIosState) {
        TransferStateListener kept = keepIosState && protocolProxy instanceof IosMigrateController ? protocolProxy : null;
        if (kept != null) {
            protocolProxy = null;
        }
        reset();
        if (kept != null) {
            protocolProxy = kept;
        }
        onStateInitial();
    }

    /** The transfer began: it counts as started like incrementCounter. */
    public void onTransferStarted() {
        incrementCounter();
    }

    public void onStarted() {
        paused = false;
    }

    public void onConnectionLost() {
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "onConnectionLost", 0, "MigrationManager.kt")).v("Connection lost.");
    }

    protected void onStateInitial() {
    }

    public void onNetworkChanged(boolean mobileNetworkOn) {
    }

    /** A network change with no detail (MigrationStepRunnable case 17, which nothing creates); no-op here. guess */
    public void onNetworkChanged() {
    }

    /** Ends the manager: the protocol stops and the coroutines it started are cancelled. */
    public final void shutdown() {
        if (shutDown) {
            return;
        }
        shutDown = true;
        stopProtocol();
        CoroutineScopeKt.cancel(scope, null);
    }

    public final boolean isShutDown() {
        return shutDown;
    }

    /** Tells the state's listener (the UI) that the migration state changed. */
    public final void notifyStateChanged() {
        d2dState.notifyStateChanged();
    }

    /** The choice the user or the protocol made about the restore (a reason code); it is logged. */
    public final void onRestoreChoice(int choice) {
        this.restoreChoice = choice;
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "onRestoreChoice", 0, "MigrationManager.kt")).y("Restore choice: %d", choice);
    }

    public final int getRestoreChoice() {
        return restoreChoice;
    }

    protected final void logSourceDeviceInfo(RestoreTransport transport, int step) {
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "logSourceDeviceInfo", 0, "MigrationManager.kt")).z("Source device over %s, step %d", transport, step);
    }

    public final void reportRestoreMode(boolean restoreAnytime) {
        this.restoreAnytime = restoreAnytime;
    }

    /** The source's Android ID is kept (hashed) only for a restore that is not a restore-anytime one. */
    protected final boolean shouldUseAndroidId() {
        return !restoreAnytime;
    }

    /** Whether the transfer lists hold anything to restore. */
    protected final boolean hasRestorableData() {
        return !appsToTransfer.isEmpty() || !dataToTransfer.isEmpty();
    }

    /** guess: the long Android ID (RestoreStatusProto.bytes_) is hashed in its hex form. */
    protected final String hashAndroidId(long androidId) {
        return hashAndroidId(Long.toHexString(androidId));
    }

    /** The source's Android ID is stored only as a SHA-256 hex digest. */
    protected final String hashAndroidId(String androidId) {
        if (androidId == null) {
            return "";
        }
        try {
            byte[] digest = java.security.MessageDigest.getInstance("SHA-256")
                    .digest(androidId.getBytes(java.nio.charset.StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                hex.append(String.format("%02x", b));
            }
            return hex.toString();
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The restore request as the migrate service's binder sends it (ByteArrayTask kind 1): the
     * serialized restore summary, then the user's choices that start the restore.
     */
    public final void sendRestoreRequest(byte[] request, List choices) {
        handleRestoreStatus(GeneratedMessageLite.parseFrom(RestoreStatusProto.DEFAULT_INSTANCE, request));
        startRestore(choices);
    }

    /** The apps of the source that the user chose; the restore starts with them. */
    public final void startRestore(List apps) {
        this.appsToTransfer = apps;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new RestoreChoicesContinuation(this, apps, null, 2));
        prepareAndStartRestore();
    }

    /** The user's choice is in (handleRestoreStatus kept the request): the transfer starts. */
    public void prepareAndStartRestore() {
        restoreStarted = true;
        onReadyToStartTransferring();
    }

    public final void onAppPrefetchStarted() {
        appPrefetchStarted = true;
    }

    /** App details are prefetched once per migration. */
    public final boolean isAppPrefetchEnabled() {
        return !appPrefetchStarted;
    }

    public final void onAppsFetched(List apps, List data, Object error) {
        this.appsToTransfer = apps;
        this.dataToTransfer = data;
    }

    public final void onNoPackagesSelected() {
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "onNoPackagesSelected", 0, "MigrationManager.kt")).v("No packages selected, nothing to restore.");
    }

    public final void onBackgroundRestoreDone() {
        backgroundRestoreDone = true;
    }

    public final void finishLauncherRestore() {
        launcherRestoreFinished = true;
    }

    public final void onFinalSetupFinished() {
        finalSetupFinished = true;
        notifyStateChanged();
    }

    public static void handleRestoreTimeout(kotlinx.coroutines.TimeoutCancellationException timeout) {
        ((LogBuilder) ((LogBuilder) LOGGER.e()).k(timeout).l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "handleRestoreTimeout", 0, "MigrationManager.kt")).v("Restore timed out.");
    }

    /** The flow is ready for indexing (after the handshake and authorization): the protocol asks the source what it holds. */
    public void onReadyToStartIndexing() {
        setAndLogState(TransferState.INDEXING);
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onComplete();
        }
    }

    public void onItemMetaReady() {
    }

    public void continueMigration() {
    }

    /** Runs once a transport's connection is established (the OS-migration import hands off here). */
    public void continueAfterConnection() {
        // guess: no file shows the base's steps after a connection; the transports go on from their own events.
    }

    public void onRemoteCounterReady() {
    }

    public void startIosWhatsAppExport() {
    }

    /*
     * The restore steps below are suspending: they take the caller's continuation and return the
     * step's result. The base has no restorer of its own, so each step completes at once.
     */
    public Object restoreInBackground() {
        return kotlin.Unit.INSTANCE;
    }

    public Object restorePackages(List packages, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object fetchAppData(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object completeRestore(kotlin.coroutines.Continuation continuation) {
        restoreStarted = false;
        return kotlin.Unit.INSTANCE;
    }

    /** App details may be prefetched unless the migration was cancelled. */
    public Object isPrefetchAllowed(kotlin.coroutines.Continuation continuation) {
        return Boolean.valueOf(!d2dState.isCancelled());
    }

    public Object isPrefetchAllowedFor(long transferSize, kotlin.coroutines.Continuation continuation) {
        return Boolean.valueOf(transferSize >= 0);
    }

    /**
     * Restores the app details that GetBackupDocumentsPrecalculationTask prefetched for the setup
     * session (stored in stateMachine under its suw_session_id) as the migration's app lists: the
     * available apps of every account become the transfer list and the unavailable ones the pending
     * list, which the flow's app step shows ("App details are already prefetched"). Completes at once.
     */
    // guess: the accounts' lists are merged, each package once, as fetchAppData merges them
    public Object restorePrefetchedAppDetails(long sessionId, kotlin.coroutines.Continuation continuation) {
        List prefetched = stateMachine.appDetailsFor(sessionId);
        if (prefetched == null) {
            ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                    "restorePrefetchedAppDetails", 0, "MigrationManager.kt")).y("No prefetched app details for suw_session_id = %s", sessionId);
            return kotlin.Unit.INSTANCE;
        }
        java.util.Map available = new java.util.LinkedHashMap();
        java.util.Map unavailable = new java.util.LinkedHashMap();
        for (AssociatedAppDetails details : (List<AssociatedAppDetails>) prefetched) {
            for (AppDetails app : (List<AppDetails>) details.availableAppDetails) {
                available.putIfAbsent(app.packageName, app);
            }
            for (AppDetails app : (List<AppDetails>) details.unavailableAppDetails) {
                unavailable.putIfAbsent(app.packageName, app);
            }
        }
        d2dState.setTransferList(new ArrayList(available.values()));
        d2dState.setPendingList(new ArrayList(unavailable.values()));
        return kotlin.Unit.INSTANCE;
    }

    public Object runRestoreTask(Object task, long timeoutMillis, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** Ends the asynchronous part of the restore; nothing of it runs in the base. */
    public void cancelAsync() {
    }

    /** Runs the setup tasks after the data transfer: the media restore, then the final hold. */
    public final void performFinalSetupTasks(boolean finishOnComplete) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new MediaProviderRestoreContinuation(this, finishOnComplete, null));
    }

    /** Runs the system restore and the Play final hold side by side. */
    public final void runFinalSetupTasksInParallel(boolean forceRestore) {
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new ParallelSetupTasksContinuation(this, forceRestore, null));
    }

    /** After the media restore: the Play final hold when it is allowed, else the restore task. */
    public final void performFinalHoldAndSystemRestore(boolean finishOnComplete) {
        this.finishOnComplete = finishOnComplete;
        if (playFinalHoldAllowed) {
            doPlayFinalHold();
        } else {
            runRestoreTaskAsync();
        }
    }

    /** The data transfer is done: its summary is kept and the final setup tasks follow. */
    public final void proceedAfterDataTransferComplete() {
        performFinalSetupTasks(finishOnComplete);
    }

    /** Starts the Play final hold; its result (or a failure) runs the restore task. */
    public final void doPlayFinalHold() {
        if (playFinalHoldTask != null) {
            return;
        }
        logPlayFinalHoldState(1);
        playFinalHoldTask = new PerformPlayFinalHoldTask(this);
        playFinalHoldTask.execute();
    }

    /** Ends the final hold on the executor and goes on with the final setup tasks. */
    public final void runRestoreTaskAsync() {
        executor.execute(new MigrationTaskRunnable(this, 0));
    }

    public final void logPlayFinalHoldState(int state) {
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "logPlayFinalHoldState", 0, "MigrationManager.kt")).y("Play final hold state: %d", state);
    }

    /** The final setup tasks are done: the state is told, and the flow finishes. */
    public final void onFinalSetupTasksCompleted() {
        finalSetupFinished = true;
        BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                new SetupTaskContinuation(this, null, 0));
    }

    public void onTransferCompletedAndFinalSetupTasksDone() {
    }

    public void finishRestoreAndFinalHold() {
        finishRestore(false);
    }

    public final void markRestoreStarted(boolean forceRestore) {
        restoreStarted = true;
    }

    public final void logSkippedSystemRestore() {
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "logSkippedSystemRestore", 0, "MigrationManager.kt")).v("No packages selected, system restore skipped.");
    }

    /** The size of the transfer, as the migration state knows it. */
    public final long getTransferSize() {
        return d2dState.getTransferSize();
    }

    public void saveTransferSummary() {
    }

    public void syncTransferSummary() {
    }

    public void generateRestoreMetadataFiles() {
    }

    public void prepareAndShowCustomizeUi() {
    }

    public static void handleRestoreError(kotlinx.coroutines.TimeoutCancellationException timeout) {
        handleRestoreTimeout(timeout);
    }

    public Object runPostRestoreTasks(List packages, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object processPrefetchedAppData(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object runPlayFinalHoldV2(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object waitForReady(kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    public Object awaitStateChanged(long timeoutMillis, kotlin.coroutines.Continuation continuation) {
        return kotlin.Unit.INSTANCE;
    }

    /** The restore flow the user takes (express or custom), and whether it came from the user. */
    public final void setRestoreFlow(RestoreMode restoreMode, boolean userSelected) {
        this.restoreMode = restoreMode;
        notifyStateChanged();
    }

    public final RestoreMode getRestoreFlow() {
        return restoreMode;
    }

    /** Writes out the events logged so far; the service calls it when it stops. */
    public void flushEvents() {
    }


    /*
     * Events of the protocol, the UI and the service. Each transport overrides those it handles;
     * the others do nothing here.
     */
    public void cancelProtocol() {
    }

    public void finishRestore(boolean isDuringTransfer) {
    }

    public void initProtocolAndHandshake() {
    }

    public void iosDecryptionPasswordEntered(boolean entered) {
    }

    public void iosDeviceManagementRemovalSkipped() {
    }

    public void iosDeviceManagementRemoved() {
    }

    public void onAbort() {
    }

    public void onAccountAdded() {
    }

    public void onActivityInBackground() {
    }

    public void onActivityInForeground() {
    }

    /** The user changed the apps to restore. */
    public void onAppsUpdated(List selectedApps) {
        this.appsToTransfer = selectedApps;
    }

    public void onAuthenticationSuccess() {
    }

    public void onBackPressedInSmartDevice() {
    }

    public void onBackupDone() {
    }

    public void onBackupProgress(int migrationMode) {
    }

    public void onCancelComplete() {
    }

    public void onConnectionUpgradedResult(ConnectionResult connectionState) {
    }

    public void onCorrectIosDecryptionPassword() {
    }

    public void onDataRestoreStart() {
    }

    public void onDeviceAttached(UsbDevice device, boolean isIosDevice) {
    }

    /** One data flavor's transfer finished. */
    public void onFlavorFinished(FlavorResult result) {
    }

    public void onDeviceDisconnected() {
    }

    public void onDeviceEvent(ConnectionResult connectionResult) {
    }

    public void onDeviceEvent(DeviceEvent event) {
    }

    public void onDeviceReady() {
    }

    public void onFinish() {
    }

    /** The handshake is done: the origin counts as connected (as IosWifiTargetManager marks it), and the transport proceeds (onRestoreStarted). */
    public void onHandshakeSuccess(int n) {
        d2dState.markResumed();
        onRestoreStarted();
    }

    public void onIosPairingSuccess() {
    }

    public void onIosPreIndexingValidated() {
    }

    public void onIosPreIndexingValidationFailed() {
    }

    public void onIosSessionState(int sessionId, boolean isSignedIn) {
    }

    public void onIosTrustAccepted() {
    }

    public void onIosTrustCancelled() {
    }

    public void onIosTrustDenied() {
    }

    /** The iOS flow's device status report after indexing (MigrationStepRunnable case 6); no-op here like the other iOS callbacks. guess */
    public void reportDeviceStatus() {
    }

    /** The iOS flow's transfer failed (MigrationStepRunnable case 16 passes no cause); no-op here like the other iOS callbacks. guess */
    public void onTransferError(Exception cause) {
    }

    public void onIosWhatsAppExportCanceled(boolean withWhatsApp) {
    }

    protected void onItemMetaFetch() {
    }

    public void onMigrateCancelled(boolean restoreNotAllowed) {
    }

    public void onMigrationFinished(boolean success) {
    }

    public void onNextPressedOnTransferSummary() {
    }

    public void onOtherWaysToMigrateSelected() {
    }

    public void onProceedRequested() {
    }

    public void onReadyForTransfer() {
    }

    public void onReadyToStartTransferring() {
        setAndLogState(TransferState.TRANSFERRING);
        startTransfer();
    }

    public void onRequestConnection() {
    }

    public void onRestoreOptOutSelectedInOsMigration() {
    }

    /** After the handshake (the transports' own steps first, such as Smart Device): the source is asked for authorization. */
    protected void onRestoreStarted() {
        proceedAfterHandshakeSuccess();
    }

    public void onResume() {
    }

    protected void onServiceStart() {
        initOriginConnectionType();
    }

    public void onSessionState(int n, boolean b) {
    }

    public void onSetupFinished() {
    }

    protected void onSetupStarted() {
    }

    public void onSlowWifiConnectionDetected(boolean transferStarted) {
    }

    public void onSmartDeviceCanceledOnSource() {
    }

    public void onSmartDeviceComplete(boolean completed) {
    }

    public void onSmartDeviceUiFinishedScreenShown() {
    }

    public void onSourceModelKnown() {
    }

    public void onSourceSideError(int n, String s) {
    }

    protected void onTransferEnded() {
    }

    /** Every chosen item is in (the protocol told the source): the data transfer is complete and the transfer ends. */
    public void onTransferFinished() {
        setAndLogState(TransferState.DATA_TRANSFER_COMPLETED);
        onTransferEnded();
    }

    protected void onTransferPrepared() {
    }

    public void onUsbDeviceChanged(UsbDevice usbDevice, boolean b) {
    }

    public void onWhatsAppNotificationReceived(WhatsappNotificationType notification) {
    }

    public void onWifiD2dUnsupportedDetected(int reason) {
    }

    public void onWrongIosDecryptionPassword() {
    }

    protected void proceedAfterHandshakeSuccess() {
        requestAuthorization();
    }

    /** Asks the source for authorization; its grant (onAuthorizationGranted) lets the flow index. */
    protected void requestAuthorization() {
        TransferStateListener proxy = this.protocolProxy;
        if (proxy != null) {
            proxy.onCancel();
        }
    }

    public void setContactsEnabled(boolean z) {
    }

    public void setSettingsEnabled(boolean z) {
    }

    public void setTransferFinishedMigrationState() {
    }

    public void skipSmartDeviceOnUserRequest() {
    }

    protected void startSmartDevice() {
    }

    /** Starts the item transfer with the request the user chose (handleRestoreStatus). */
    public void startTransfer() {
        onTransferStarted();
        TransferStateListener proxy = this.protocolProxy;
        RestoreStatusProto request = d2dState.getMigrationPlanD();
        if (proxy != null && request != null) {
            proxy.onError(request);
        }
    }

    /*
     * The protocol's callbacks (ProtocolCallbacks, as TargetProtocol and the iPhone companion call
     * them). The source's status packet, the disconnect and the WhatsApp notice go to the events
     * the transports override; the others do nothing here, like the events above.
     */
    @Override
    public void onStatusPacket(int code, String detail) {
        onSourceSideError(code, detail);
    }

    @Override
    public void onDisconnected() {
        onDeviceDisconnected();
    }

    @Override
    public void handleDeviceMessage(WhatsappNotificationType deviceMessage) {
        onWhatsAppNotificationReceived(deviceMessage);
    }

    @Override
    public void onConnected() {
    }

    @Override
    public void onHandshakeFailed(int errorCode) {
    }

    @Override
    public void onFatalError() {
    }

    @Override
    public void onDataTypeUpdate(ConnectionType connectionType) {
    }

    /** What the source holds (the protocol stored it in the migration state): the flow asks the user what to copy. */
    @Override
    public void onSummaryReceived(RestoreStatusProto summary) {
        setAndLogState(TransferState.SUMMARY_RECEIVED);
        notifyStateChanged();
    }

    /** The user's choice (the restore request that the flow sends with the choices) is kept for startTransfer. */
    @Override
    public void handleRestoreStatus(RestoreStatusProto restoreStatusProto) {
        d2dState.setMigrationPlanD(restoreStatusProto);
    }

    @Override
    public void onAuthorizationGranted(AuthorizationInfo authorizationInfo) {
        ((LogBuilder) LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager",
                "onAuthorizationGranted", 0, "MigrationManager.kt")).v("Authorization granted by the source.");
        notifyStateChanged();
    }

    @Override
    public void onDeviceSubtypeReceived() {
    }

    @Override
    public void setSourceDeviceModel(String deviceModel) {
    }

    @Override
    public void setSourceManufacturer(String manufacturer) {
    }

    @Override
    public void setSourceOsVersion(int sdkInt) {
    }

    /** The last step of a handshake that passed every check (TargetProtocol): the handshake succeeded. */
    @Override
    public void setSourceGmsCoreVersion(int gmsCoreVersion) {
        onHandshakeSuccess(gmsCoreVersion);
    }

    @Override
    public void setExtendedFeatureEnabled(boolean enabled) {
    }

    @Override
    public void setExtendedFeatureSupported(boolean supported) {
    }

    @Override
    public void setDuplexTransferEnabled(boolean enabled) {
    }

    @Override
    public void setMidTransferFallbackEnabled(boolean enabled) {
    }

    @Override
    public void setContinuousStreamingSupported(boolean supported) {
    }

    @Override
    public void onFinished() {
    }

    @Override
    public void onFinishedItems() {
    }

    @Override
    public void onIndexChanged() {
    }

    @Override
    public void onMapUpdated() {
    }

    @Override
    public void onNameReceived(String name) {
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onRestoreSetReady() {
    }

    @Override
    public void onSessionUpdated(BackupSessionProto backupSessionProto) {
    }

    @Override
    public void onSettled() {
    }
}
