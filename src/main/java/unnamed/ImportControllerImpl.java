package unnamed;

import android.accounts.Account;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;
import j$.util.concurrent.atomic.DesugarAtomicReference;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

/**
 * The import controller of a transfer from another OS. ContactsIdMapper.createController builds it
 * with the host that hears of the session (controllerCallback); its coroutine steps live in the
 * SuspendLambda and ContinuationImpl classes that take it as receiver, and read and write its
 * fields directly. The steps use several names for one collaborator; each name is a field here.
 */
public class ImportControllerImpl implements ImportSessionListener, BatteryAwareController {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/controller/importcontroller/ImportControllerImpl");
    public static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/restore/osmigration/importer/ImportControllerImpl");
    /** The same logger under the other name the steps use. */
    public static final GoogleClassNameLogger LOG = LOGGER;

    // Constructor arguments, in createController's order.
    public final Context context;
    public final CoroutineScope scope;
    public final ImportControllerListener controllerCallback;
    public final EventLogger3 eventLogger;
    public final BatteryUpdateReceiver accountStore;
    public final DeviceInfoExtractor transferLimits;
    public final Ticker ticker;
    public final boolean verboseLogging;
    public final boolean wifiOnly;
    public final boolean chargingOnly;
    public final long timeoutMillis;
    public final long retryDelayMillis;
    public final boolean parallelTransfers;
    public final boolean isRetryEnabled;
    public final boolean compression;
    public final boolean checksum;
    public final EventLogger3 preferenceStore;
    public final msj checks;
    public final DeviceInfo deviceInfoSource;
    public final OsMigrationConfig estimatorSource;
    public final boolean quotaEnforced;
    public final boolean evaluationEnabled;
    public final AppContext config;
    public final boolean allowsBackground;
    public final boolean cleanupEnabled;
    public final boolean allowPartial;
    public final boolean encryption;
    public final boolean deduplication;
    public final boolean batching;
    public final boolean throttling;
    public final boolean prefetch;
    public final boolean pauseEnabled;
    public final long maxFciBatchSize;
    /** The same batch limit under the name the metadata step uses. */
    public final long maxBatchSize;
    /** Whether received file data is copied out as it arrives. */
    public final boolean handleFileData;
    public final boolean validation;
    public final boolean notifications;
    public final long bytesImported;
    public final boolean allowsMetered;
    public final long maxAttempts;
    public final boolean download;
    public final boolean migration;
    public final boolean retryOnReconnectEnabled;
    public final boolean restore;
    public final long deadlineMillis;
    public final boolean expedited;
    public final boolean rollout;
    public final boolean diagnostics;
    /** The arguments that createController passes untyped (providers' values). */
    public final Object statusTracker;
    public final Object notificationHelper;
    public final Object progressReporter;
    public final Object networkChecker;
    public final Object taskScheduler;
    public final Object requestBuilder;
    public final Object stateStore;
    public final Object permissionChecker;
    public final Object telemetryClient;
    public final Object clockSource;
    public final Object sessionStore;
    public final Object restoreTracker;
    public final Object payloadCodec;

    // The two flags the steps read under two names each.
    public final boolean isCompletionAllowed;
    public final boolean allowCompletion;
    /** The wait, in ms, between switchover checks. */
    public final long bytesTransferred2;

    // Collaborators the steps use. Those the constructor arguments can give are taken from them
    // when their values are of the type; the others are set by whoever wires the session.
    public OsMigrationImporter backupClient;
    public OsMigrationImporter osMigrationImporter;
    /** The importer under the name the permissions step uses (it logs as OsMigrationImporterImpl). */
    public OsMigrationImporter importer;
    public RequestListener contentRequester;
    public RequestListener backupHost;
    /** Where batched file-content requests go: the same sender as backupHost. */
    public RequestListener requestQueue;
    public ImportControllerListener settings;
    public ImportControllerListener listener;
    public AppDataImporter appDataChecker;
    public AppDataImporter appDataImporter;
    public AppDataFileStore appDataStore;
    public ImportTargetTimingRecorder fileSystemWatcher;
    public ImportProgressManager importTargetHandle;
    public ImportSettings requestOptions;
    public ConnectionStateMonitor bundleBuilder;
    public ConnectionStateMonitor connectionHolder;
    public DefaultDestinationSelector bytesCounter;
    public CapabilitiesChecker capabilitiesChecker;
    public ConnectionInfoProvider dataClassCallback;
    public SessionManager dataClassRegistry;
    public FileContentsImporter deviceInfo;
    public FileContentsImporter fileContentsImporter;
    public ImportProgressManager metricsReporter;
    public Object errorReporter;
    public final ImportEventTracker backupStateTracker = new ImportEventTracker(); // guess: made here, as nothing sets it
    public final MediumChannel dispatcher = new MediumChannel(); // guess: made here, as nothing sets it
    public Object dataSource;
    public NameResolver fallbackResolver;
    public ModelBaseRemainingTimePredictor importStateCache;
    public OsMigrationImporter resourceHolder;
    public ResourceImporter resourceImporter;
    public Object resourceSizer;
    public Object resourceHandler;
    public Object resourceFilter;
    public LauncherLayoutImportManager launcherLayoutImporter;
    public Object resourceNodes;
    public final ImportSessionState sessionState = new ImportSessionState(); // guess: made here, as nothing sets it
    public Object dataTransferSession;
    public Object contentScope;
    public Object requestLimiter;
    public final Stopwatch clock;
    public final TransferProgressTracker progressTracker;

    // Session state.
    public volatile Object state = InitializedState.INITIALIZED;
    public volatile Object currentStatus;
    public volatile Object currentStage;
    /**
     * The source side's state (1 until the source reports one; 3 is ready), under the two names
     * the event steps use.
     */
    public volatile int lastStatus = 1;
    public volatile int failureCount = 1;
    /** This side's state, set by changeTargetStatus; both sides at 3 start the transfer. */
    public volatile int retryCount = 1;
    public volatile int completedCount = 1;
    public volatile boolean discontinuedUserCancelled;
    public volatile Job fileImportState;
    /** The collection of the nearby handler's events, started once by awaitTransferReady. */
    public volatile Job nearbyEvents;
    public volatile RestoreErrorCode cancellationCode;
    public volatile Account selectedAccount;
    public volatile List selectedItems = Collections.emptyList();
    public volatile ControlResult migrationResult;
    /** Set once the migration has completed (the steps then skip switchovers, drains and connections). */
    public final AtomicBoolean isStarted = new AtomicBoolean(false);
    public final AtomicBoolean isFinished = new AtomicBoolean(false);
    /** Set once by the first file-contents batch after the metadata is done. */
    public final AtomicBoolean isCancelled = new AtomicBoolean(false);
    private final AtomicBoolean sessionCancelled = new AtomicBoolean(false);
    public final AtomicBoolean completed = new AtomicBoolean(false);
    public final AtomicBoolean connectionSuspended = new AtomicBoolean(false);
    public final AtomicLong bytesTransferred = new AtomicLong(0L);
    public final AtomicLong lastReceivedBytes = new AtomicLong(0L);
    public final AtomicLong pendingBytes = new AtomicLong(0L);
    public final AtomicLong activeCount = new AtomicLong(0L);
    public final AtomicBoolean fileContentRequestsSent = new AtomicBoolean(false);
    public final AtomicReference importCompletedState =
            new AtomicReference<>(new ImportCompletedState(false, false, false, false));
    /** The same completion state under the name onReceivingAppDataFileContentDone uses. */
    public final AtomicReference completionState = importCompletedState;
    public final AtomicReference switchoverState = new AtomicReference<>(null);
    public final Queue deferredRequests = new ConcurrentLinkedQueue();
    /** The same retries under the name the connection step logs. */
    public final Queue pendingEvents = deferredRequests;
    public final Set pendingKeys = ConcurrentHashMap.newKeySet();
    public final Set completedKeys = ConcurrentHashMap.newKeySet();
    public final Set receivedResources = ConcurrentHashMap.newKeySet();
    /** The bytes each request in flight has brought so far (0 when sent). */
    public final Map importStates = new ConcurrentHashMap();
    /** The same requests under the name the nearby-event step uses. */
    public final Map resourceMap = importStates;
    /** How each resource, file key or app ended or stands. */
    public final Map resourceStatuses = new ConcurrentHashMap();
    /** The bytes received per import target. */
    public final Map receivedBytes = new ConcurrentHashMap();

    public ImportControllerImpl(Context context, CoroutineScope scope, ImportControllerListener host,
            EventLogger3 eventLogger, Object statusTracker, Object notificationHelper, Object progressReporter,
            Object networkChecker, BatteryUpdateReceiver accountStore, DeviceInfoExtractor transferLimits,
            Ticker executor, Object taskScheduler, boolean verboseLogging, boolean wifiOnly,
            boolean chargingOnly, long timeoutMillis, long retryDelayMillis, boolean parallelTransfers,
            boolean resumeEnabled, Object requestBuilder, boolean compression, boolean checksum,
            EventLogger3 preferenceStore, msj checks, DeviceInfo deviceInfo, Object stateStore,
            Object permissionChecker, OsMigrationConfig currentStateStore, boolean quotaEnforced,
            boolean metrics, AppContext config, boolean background, boolean cleanup, boolean cancellation,
            boolean encryption, boolean deduplication, boolean batching, boolean throttling,
            boolean prefetch, boolean pause, Object telemetryClient, Object clockSource, long maxBytes,
            boolean validation, Object sessionStore, Object restoreTracker, boolean notifications,
            Object payloadCodec, long batchSize, boolean upload, long maxAttempts, boolean download,
            boolean migration, boolean sync, boolean restore, long staleAfterMillis, boolean expedited,
            boolean rollout, boolean diagnostics) {
        this.context = context;
        this.scope = scope;
        this.controllerCallback = host;
        this.settings = host;
        this.listener = host;
        this.eventLogger = eventLogger;
        this.statusTracker = statusTracker;
        this.notificationHelper = notificationHelper;
        this.progressReporter = progressReporter;
        this.networkChecker = networkChecker;
        this.accountStore = accountStore;
        this.transferLimits = transferLimits;
        this.ticker = executor;
        this.taskScheduler = taskScheduler;
        this.verboseLogging = verboseLogging;
        this.wifiOnly = wifiOnly;
        this.chargingOnly = chargingOnly;
        this.timeoutMillis = timeoutMillis;
        this.retryDelayMillis = retryDelayMillis;
        this.bytesTransferred2 = retryDelayMillis;
        this.parallelTransfers = parallelTransfers;
        this.isRetryEnabled = resumeEnabled;
        this.requestBuilder = requestBuilder;
        this.compression = compression;
        this.checksum = checksum;
        this.preferenceStore = preferenceStore;
        this.checks = checks;
        this.deviceInfoSource = deviceInfo;
        this.stateStore = stateStore;
        this.permissionChecker = permissionChecker;
        this.estimatorSource = currentStateStore;
        this.quotaEnforced = quotaEnforced;
        this.evaluationEnabled = metrics;
        this.config = config;
        this.allowsBackground = background;
        this.cleanupEnabled = cleanup;
        this.allowPartial = cancellation;
        this.encryption = encryption;
        this.deduplication = deduplication;
        this.batching = batching;
        this.throttling = throttling;
        this.prefetch = prefetch;
        this.pauseEnabled = pause;
        this.telemetryClient = telemetryClient;
        this.clockSource = clockSource;
        this.maxFciBatchSize = maxBytes;
        this.maxBatchSize = maxBytes;
        this.validation = validation;
        this.sessionStore = sessionStore;
        this.restoreTracker = restoreTracker;
        this.notifications = notifications;
        this.payloadCodec = payloadCodec;
        this.bytesImported = batchSize;
        this.allowsMetered = upload;
        this.maxAttempts = maxAttempts;
        this.download = download;
        this.handleFileData = download;
        this.migration = migration;
        this.retryOnReconnectEnabled = sync;
        this.restore = restore;
        this.deadlineMillis = staleAfterMillis;
        this.expedited = expedited;
        this.isCompletionAllowed = expedited;
        this.allowCompletion = expedited;
        this.rollout = rollout;
        this.diagnostics = diagnostics;
        this.clock = new Stopwatch(executor);
        this.progressTracker = new TransferProgressTracker(null);
        // The collaborators come from whichever untyped argument is of their type.
        Object[] given = {statusTracker, notificationHelper, progressReporter, networkChecker, taskScheduler,
                requestBuilder, stateStore, permissionChecker, telemetryClient, clockSource, sessionStore,
                restoreTracker, payloadCodec};
        this.backupClient = pick(OsMigrationImporter.class, given);
        this.osMigrationImporter = backupClient;
        this.importer = backupClient;
        this.resourceHolder = backupClient;
        this.contentRequester = pick(RequestListener.class, given);
        this.backupHost = contentRequester;
        this.requestQueue = contentRequester;
        this.appDataChecker = pick(AppDataImporter.class, given);
        this.appDataImporter = appDataChecker;
        this.launcherLayoutImporter = pick(LauncherLayoutImportManager.class, given);
        this.fileSystemWatcher = pick(ImportTargetTimingRecorder.class, given);
        this.requestOptions = pick(ImportSettings.class, given);
        this.bytesCounter = pick(DefaultDestinationSelector.class, given);
        this.capabilitiesChecker = pick(CapabilitiesChecker.class, given);
        this.dataClassRegistry = pick(SessionManager.class, given);
        this.fallbackResolver = pick(NameResolver.class, given); // guess: like the collaborators above
        // guess: the connection monitor reports to the host, which only the controller has, so the controller makes it over
        // the graph's USB connection-state producer; USB NCM monitoring and its two switches stay off (no file shows them on).
        this.bundleBuilder = new ConnectionStateMonitor(scope, pick(Holder.class, given), false, false, false, timeoutMillis, host);
        this.connectionHolder = bundleBuilder;
    }

    private static <T> T pick(Class<T> type, Object[] given) {
        for (Object value : given) {
            if (type.isInstance(value)) {
                return type.cast(value);
            }
        }
        return null;
    }

    // ImportSessionListener: what the target manager tells the controller.

    /**
     * The target manager's allowCompletion: the import may complete (CaseFunctionOperator kind 4); if everything else is
     * done too, it completes now (CoroutineBlock kind 13).
     */
    @Override
    public void reset() {
        if (((ImportCompletedState) DesugarAtomicReference.updateAndGet(importCompletedState, new CaseFunctionOperator(4))).isComplete()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 13));
        }
    }

    /** Ends the session with the given reason (the target manager's cancellation code). */
    @Override
    public void onSourceSelected(RestoreErrorCode sourceType) {
        cancel(sourceType);
    }

    @Override
    public void onAccountSelected(Account account) {
        selectedAccount = account;
    }

    @Override
    public void onCancelled() {
        discontinuedUserCancelled = true;
        cancel(RestoreErrorCode.USER_CANCELLED);
    }

    @Override
    public void onItemsSelected(List itemIds) {
        selectedItems = itemIds == null ? Collections.emptyList() : new ArrayList(itemIds);
    }

    /**
     * The user's selection is final: the selected items are the merged lists. guess: this is the target manager's call
     * that the completion flag targetManagerCalledInstallApps records (CaseFunctionOperator kind 0; startTransfer makes
     * it, with no apps, before it allows completion), after which a complete import completes (CoroutineBlock kind 18).
     */
    @Override
    public void onItemsMerged(List source, List target) {
        List merged = new ArrayList();
        if (source != null) {
            merged.addAll(source);
        }
        if (target != null) {
            merged.addAll(target);
        }
        if (!merged.isEmpty()) {
            selectedItems = merged;
        }
        if (((ImportCompletedState) DesugarAtomicReference.updateAndGet(importCompletedState, new CaseFunctionOperator(0))).isComplete()) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new CoroutineBlock(this, null, 18, (boolean[]) null));
        }
    }

    /** Requests held back until the selection was final go out now. */
    @Override
    public void onTransferStarted() {
        processRequests();
    }

    /** The migration is over: the session ends once and the source is let go. */
    @Override
    public void onFinalized() {
        if (completed.compareAndSet(false, true)) {
            disconnect();
        }
    }

    /**
     * Starts the import (the callers' startImport): the nearby handler advertises, and each event of
     * its flow goes to processNearbyEvent (NearbyEventContinuation) in the controller's scope.
     */
    @Override
    public synchronized Object awaitTransferReady(boolean resume, boolean waitForReady, long timeoutMillis, boolean checkSelf) {
        if (nearbyEvents == null && contentRequester instanceof ImportNearbyHandler) {
            Flow events = ((ImportNearbyHandler) contentRequester).startAdvertising(resume, timeoutMillis);
            nearbyEvents = FlowKt.launchIn(FlowKt.onEach(events, new NearbyEventContinuation(this, null)), scope);
        }
        return Unit.INSTANCE;
    }

    // State.

    public Object getState() {
        return state;
    }

    /** Stops the session once: marks it cancelled and disconnects from the source. */
    public void cancel(RestoreErrorCode reason) {
        cancellationCode = reason;
        if (sessionCancelled.compareAndSet(false, true)) {
            disconnect();
        }
    }

    public void onDeviceCriticalLowBattery() {
        cancel(RestoreErrorCode.LOW_BATTERY);
    }

    public void changeTargetStatus(int status) {
        completedCount = status;
        retryCount = status;
    }

    public void onSlowWifiConnectionDetected(boolean isConnected) {
        if (controllerCallback != null) {
            controllerCallback.onSlowWifiConnectionDetected(isConnected);
        }
    }

    public void onReceivedUserSelectionSummary(ExportPlan summary) {
        handleUserSelectionSummary(summary);
    }

    public void handleUserSelectionSummary(ExportPlan summary) {
        if (controllerCallback != null) {
            controllerCallback.onUserSelectionReceived(summary, selectedItems);
        }
    }

    private void disconnect() {
        if (contentRequester != null) {
            contentRequester.onResponse(NoCancellation.INSTANCE);
        }
    }

    /** While other nodes or steps are pending, progress is refreshed (where its twin, TaskWaitCoroutine, refreshes it). */
    public void releaseResources() {
        refreshProgress();
    }

    public void cleanup() {
        pendingKeys.clear();
        deferredRequests.clear();
    }

    // Resources.

    /** How a resource type travels: its file contents, its file list, files with metadata, or a proto. */
    public FileKind getDataTransferType(ResourceType type) {
        switch (type) {
            case RESOURCE_TYPE_FILE_CONTENTS:
                return FileKind.FCI_FILE_CONTENT;
            case RESOURCE_TYPE_FILES_AND_FOLDERS:
                return FileKind.FCI_FILE_METADATA;
            case RESOURCE_TYPE_CONTACTS_PHOTOS:
            case RESOURCE_TYPE_CALENDARS_ATTACHMENTS:
            case RESOURCE_TYPE_MESSAGES_ATTACHMENTS:
            case RESOURCE_TYPE_NOTES_ATTACHMENTS:
            case RESOURCE_TYPE_PHOTOS_AND_VIDEOS:
            case RESOURCE_TYPE_RECORDINGS:
            case RESOURCE_TYPE_WALLPAPERS:
                return FileKind.FILE_WITH_METADATA;
            default:
                return FileKind.PROTO;
        }
    }

    public FileKind classifyResource(ResourceType type) {
        return getDataTransferType(type);
    }

    public boolean isResourceSupported(ResourceRequest request) {
        return !sessionCancelled.get();
    }

    public boolean shouldForwardEvent(ActionTarget target) {
        return !sessionCancelled.get();
    }

    public void markResourceReceived(ResourceType type) {
        receivedResources.add(type);
    }

    public void importResource(ResourceType type, CompletionStatus status) {
        resourceStatuses.put(type, status);
    }

    public void requestFileContents(ResourceKey key, CompletionStatus status) {
        resourceStatuses.put(key, status);
        pendingKeys.add(key);
    }

    public void requestFileContent(ResourceKey key, CompletionStatus status) {
        requestFileContents(key, status);
    }

    public void notifyPendingRequests() {
        Object request;
        while ((request = deferredRequests.poll()) != null) {
            if (contentRequester != null && request instanceof ResourceRequest) {
                contentRequester.onRequest((ResourceRequest) request);
            }
        }
    }

    public void processRequests() {
        notifyPendingRequests();
    }

    /** Every file-contents target is done: nothing is left pending. */
    public void markAllFciTargetsDone() {
        for (Object key : pendingKeys) {
            resourceStatuses.put(key, CompletionStatus.SUCCESS);
        }
        pendingKeys.clear();
    }

    /**
     * A resource request ended: after the steps of its type (its data's import), its node is completed with the status
     * (onReceivingResourcesDone, SuspendActionLambda kind 2).
     */
    public void onResourceRequestFinalized(Resource request, CompletionStatus status) {
        resourceStatuses.put(request, status);
        launchResourceRequest(request.resourceType, requestLimiter, new SuspendActionLambda(request.resourceType, status, this, null, 2));
    }

    public void onFileContentsFinished(FileContents request, CompletionStatus status) {
        resourceStatuses.put(request, status);
    }

    public void onFileContentsResult(Object request, CompletionStatus status) {
        resourceStatuses.put(request, status);
    }

    public void updateAppFilesStatus(String appId, CompletionStatus status) {
        resourceStatuses.put(appId, status);
    }

    public void updateAppContentStatus(String appId, CompletionStatus status) {
        resourceStatuses.put(appId, status);
    }

    public void onAppContentFilesRequestFinalized(String packageName, CompletionStatus status) {
        updateAppFilesStatus(packageName, status);
    }

    public void onAppContentFilesRequestStatus(String packageName, CompletionStatus status) {
        updateAppContentStatus(packageName, status);
    }

    public Object importAppData(String appId, CompletionStatus status) {
        resourceStatuses.put(appId, status);
        return Unit.INSTANCE;
    }

    /** A request that failed in part is queued again for the next retry pass. */
    public void handlePartialRequestFailure(ResourceRequest request, long requestId, ResourceRequest remaining) {
        deferredRequests.add(remaining);
    }

    // Progress.

    /** The given byte count with the bytes still expected added. */
    public long addPendingBytes(long bytes) {
        return bytes + pendingBytes.get();
    }

    /** The bytes the transfer is expected to bring (0 while unknown). */
    public long getEstimatedSize() {
        return pendingBytes.get();
    }

    /** The progress manager under the name the timing recorder reads (null until the transfer starts). */
    public ImportProgressManager getImportProgressManager() {
        return importTargetHandle;
    }

    public TransferProgressTracker getProgressTracker() {
        return progressTracker;
    }

    public Map currentResources() {
        return Collections.unmodifiableMap(resourceStatuses);
    }

    public void sendProgress() {
        publishProgress();
    }

    public void refreshProgress() {
        lastReceivedBytes.set(bytesTransferred.get());
    }

    /** Tells the host how many bytes have come in, and which share of the expected bytes that is. */
    public void publishProgress() {
        long transferred = bytesTransferred.get();
        long expected = getEstimatedSize();
        float share = expected > 0 ? Math.min(1f, (float) transferred / expected) : 0f;
        if (controllerCallback != null) {
            controllerCallback.onProgressUpdate(new TransferProgress(share, 0L, transferred));
        }
    }

    public void update() {
        refreshProgress();
        publishProgress();
    }

    public void logImportTargetTiming(ResourceKey key) {
        if (fileSystemWatcher != null) {
            fileSystemWatcher.recordFirstByteReceived(key);
        }
    }

    public void logResourceTiming(ResourceType type) {
        logImportTargetTiming(new FileContentsKey(type));
    }

    public void sendContentChunk(String path, byte[] bytes, SizedContent content) {
        bytesTransferred.addAndGet(bytes == null ? 0 : bytes.length);
    }

    // Launching the steps in the controller's scope, one after another for each key (executeSequentially: a failed
    // step's key is kept, DispatchFunction kind 5); the limiter only names the step.

    /** The last step launched for each key. */
    private final Map<Object, Job> sequentialJobs = new ConcurrentHashMap<>();

    public Job launchTarget(Object key, Object limiter, Function2 block) {
        Job job = BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.LAZY, block);
        job.invokeOnCompletion(new DispatchFunction(this, key, 5));
        Job previous = sequentialJobs.put(key, job);
        if (previous == null) {
            job.start();
        } else {
            previous.invokeOnCompletion(cause -> {
                job.start();
                return Unit.INSTANCE;
            });
        }
        return job;
    }

    public Job launchResourceRequest(ResourceType type, Object limiter, Function2 block) {
        return launchTarget(type, limiter, block);
    }

    public Job launchResourceTarget(ResourceType type, Object limiter, Function2 block) {
        return launchTarget(type, limiter, block);
    }

    public Job launchForResource(ResourceType type, Object limiter, Function2 block) {
        return launchTarget(type, limiter, block);
    }

    public Job launchAppDataRequest(String packageName, Object limiter, Function2 block) {
        return launchTarget(packageName, limiter, block);
    }

    public Job runResourceTask(ResourceType type, Object limiter, Function2 block) {
        return launchTarget(type, limiter, block);
    }

    public Job runAppTask(String appId, Object limiter, Function2 block) {
        return launchTarget(appId, limiter, block);
    }

    // Suspending steps (the continuation is the caller's frame); none of these suspends.

    /** Sends the request (again); it stays in importStates until it completes. */
    public Object retryRequest(ResourceRequest request, long requestId, Continuation continuation) {
        if (request != null) {
            importStates.putIfAbsent(request, 0L);
            if (contentRequester != null) {
                contentRequester.onRequest(request);
            }
        }
        return Unit.INSTANCE;
    }

    public Object requestResource(ResourceRequest request, long requestId, Continuation continuation) {
        return retryRequest(request, requestId, continuation);
    }

    /** A request that failed after bringing the given bytes is sent again. */
    public Object onTransferRequest(ResourceRequest request, long bytes, Continuation continuation) {
        return retryRequest(request, bytes, continuation);
    }

    /**
     * Received data of a type is imported in the controller's scope (BinaryCaseFunction kind 0, keyed by its type); the
     * step ends when the import has.
     */
    public Object importRawData(ResourceType type, SizedContent content, Continuation continuation) {
        if (type != null) {
            markResourceReceived(type);
            new BinaryCaseFunction(this, 0).invoke(new FileContentsKey(type), content);
            // guess: the received data is imported before the type's next step (its node's completion) runs
            Job importing = sequentialJobs.get(new FileContentsKey(type));
            if (importing != null) {
                return importing.join(continuation);
            }
        }
        return Unit.INSTANCE;
    }

    public Object updateReceivedBytesForImportTarget(ResourceKey key, long size, Continuation continuation) {
        bytesTransferred.addAndGet(size);
        receivedBytes.merge(key, size, (before, added) -> (Long) before + (Long) added);
        return Unit.INSTANCE;
    }

    /**
     * Both sides are ready: held-back requests go out, then the resource tree is built and its root nodes' requests
     * start the transfer (each node asks for its type through the resource callback). guess: the tree holds the data
     * classes that the source offers and this side can take (the checker's flow types), each with all its resource
     * types, in place of the user's selection summary, which the source stand-in does not send.
     */
    public Object onBothSidesReadyForDataTransfer(Continuation continuation) {
        notifyPendingRequests();
        List<TagList> selection = new ArrayList<>();
        for (Map.Entry<?, ?> entry : ((Map<?, ?>) capabilitiesChecker.resourceRequestCounts).entrySet()) {
            DataClassWithResourceTypes info = DataClassWithResourceTypes.dataClassInfos.get(entry.getKey());
            if (info != null && (entry.getValue() == TransferCompatibility.INLINE || entry.getValue() == TransferCompatibility.FCI)) {
                TagList dataClass = (TagList) newMessage(TagList.DEFAULT_INSTANCE);
                dataClass.count_ = ((DataClassType) entry.getKey()).getNumber();
                dataClass.ensureTagsIsMutable();
                for (ResourceType type : info.getAllResourceTypes()) {
                    DataSize size = (DataSize) newMessage(DataSize.DEFAULT_INSTANCE);
                    size.resourceType = type.getNumber();
                    dataClass.tags_.add(size);
                }
                selection.add(dataClass);
            }
        }
        ResourceRootNodes roots = estimatorSource.buildResourceNodeMap(selection, false, resourceCallback, null, false, false, null,
                Collections.emptySet()).rootResourceNodes;
        // guess: with no app data to import (app data off: the importer has no apps), that part of the import is done
        // (CaseFunctionOperator kind 3); app data that comes in is completed by onReceivingAppDataFileContentDone.
        if (appDataChecker == null || appDataChecker.isAllAppsCompleted()) {
            DesugarAtomicReference.updateAndGet(importCompletedState, new CaseFunctionOperator(3));
        }
        roots.immediateRootNode.request();
        roots.googleAccountDependentRootNode.request();
        roots.allowCompletionDelayedRootNode.request();
        return Unit.INSTANCE;
    }

    private static Object newMessage(GeneratedMessageLite defaultInstance) {
        ProtoBuilder builder = defaultInstance.createBuilder();
        builder.copyOnWrite();
        return builder.instance;
    }

    /**
     * The controller's resource callback, which each resource node holds: a node's request asks the source for its
     * type in the controller's scope (SwitchingSuspendLambda kind 6, the callback's onRequest); a node's completion
     * records its type's status and ends the type's import through the importer (guess: the callback's complete; the
     * node's completion comes from onResourceRequestFinalized).
     */
    public final ResourceNodeCallback resourceCallback = new ResourceNodeCallback() {
        @Override
        public void onResourceType(ResourceType type) {
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SwitchingSuspendLambda(ImportControllerImpl.this, type, null, 6));
        }

        @Override
        public Object complete(ResourceNode node, CompletionStatus status, boolean allowDelay, Continuation continuation) {
            importResource(node.getResourceType(), status);
            return backupClient.importDone(node.getResourceType(), status, continuation);
        }
    };

    public Object onImportCompletedAndAllowed(Continuation continuation) {
        return completeImport(continuation);
    }

    /**
     * Ends the import once: the source gets the transfer summary (the control message it logs at the end of its export)
     * and the host the migration's result. guess: the summary holds each data class of the tree with the result its
     * nodes' statuses give (all SUCCESS: success; some: partial; none: failed); no other part of the result is known.
     */
    public Object completeImport(Continuation continuation) {
        if (isFinished.compareAndSet(false, true)) {
            isStarted.set(true);
            state = InitializedState.INITIALIZED;
            TransferSummaryInfo summary = transferSummary();
            if (contentRequester != null) {
                contentRequester.onRequest(new TransferSummary(summary));
            }
            controllerCallback.onMigrationCompleted(new SuccessResult3(MigrationDataUtil.buildCategoryResult(summary,
                    Collections.emptyMap(), Collections.emptyList(), osMigrationImporter.getInstalledAppsResults(),
                    Collections.emptyMap(), false, Collections.emptyMap())));
        }
        return Unit.INSTANCE;
    }

    /** One result a data class, over the statuses of its resource nodes. */
    private TransferSummaryInfo transferSummary() {
        Map<DataClassType, int[]> counts = new java.util.LinkedHashMap<>();
        for (ResourceNode node : estimatorSource.getResourceNodes()) {
            DataClassType dataClass = ResourceTypeInfoKt.getInfo(node.getResourceType());
            if (dataClass != null) {
                int[] count = counts.computeIfAbsent(dataClass, unused -> new int[2]);
                count[0]++;
                if (node.getImportStatus() == CompletionStatus.SUCCESS) {
                    count[1]++;
                }
            }
        }
        TransferSummaryInfo summary = (TransferSummaryInfo) newMessage(TransferSummaryInfo.DEFAULT_INSTANCE);
        summary.groups = ProtoMessage2.mutableCopy(summary.groups);
        for (Map.Entry<DataClassType, int[]> entry : counts.entrySet()) {
            DataClassResult result = (DataClassResult) newMessage(DataClassResult.DEFAULT_INSTANCE);
            result.dataClass = entry.getKey().getNumber();
            int[] count = entry.getValue();
            result.result = (count[1] == count[0] ? ResultCode.RESULT_SUCCESS : count[1] > 0 ? ResultCode.RESULT_PARTIAL_SUCCESS
                    : ResultCode.RESULT_FAILED).getNumber();
            summary.groups.add(result);
        }
        return summary;
    }

    public Object completeAndLogSuccess(Continuation continuation) {
        return completeImport(continuation);
    }

    public Object completeAndLog(ControlResult result, Continuation continuation) {
        if (result != null) {
            migrationResult = result;
        }
        return completeImport(continuation);
    }

    /** Ends the migration once with the given result and disconnects. */
    public Object completeMigrationOnce2(ControlRequest request, Continuation continuation) {
        if (completed.compareAndSet(false, true)) {
            isStarted.set(true);
            migrationResult = request;
            cancellationCode = request.errorCode;
            disconnect();
        }
        return Unit.INSTANCE;
    }

    public Object handleError(Object errorRequest, Continuation continuation) {
        if (completed.compareAndSet(false, true)) {
            disconnect();
        }
        return Unit.INSTANCE;
    }

    public Object handleRestoreError(RestoreErrorCode error, int severity, Continuation continuation) {
        if (error != null) {
            cancel(error);
        }
        return Unit.INSTANCE;
    }

    public Object markImportTargetsAsDone(Collection targets, boolean success, boolean notify, Continuation continuation) {
        if (targets != null) {
            for (Object target : targets) {
                resourceStatuses.put(target, success ? CompletionStatus.SUCCESS : CompletionStatus.DISCONTINUED);
                pendingKeys.remove(target);
            }
        }
        return Unit.INSTANCE;
    }
}
