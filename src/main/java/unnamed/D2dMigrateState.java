/*
 * Holds the state of one device-to-device migration session on the receiving device, as a
 * process-wide singleton that getInstance(Context, ConnectionType2) creates for a USB or Wi-Fi
 * connection; almost every accessor locks the instance. Callers drive the flow through two
 * counters: an integer stateCode, which getUiState turns into a screen, and the level of a
 * MigrationState. Most mutators end in notifyStateChanged. That call first maps the state onto a
 * RestoreState2 and writes it to the restore-session store, then tells the registered listener,
 * through the main looper when it runs on another thread. Transfer counts come in through
 * updateProgress. It feeds the tracker's throughput windows, rebuilds a throttled progress
 * snapshot and the predictor's signals, then refreshes the stored session progress and may tell
 * the multi-transport service that a threshold was met. resetSession starts a fresh session on the
 * same instance.
 */
package unnamed;
import kotlin.collections.CollectionsKt;

import android.accounts.Account;
import android.content.Context;
import android.os.SystemClock;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

import j$.util.Collection$_EL;
import java.util.Objects;
import java.util.Optional;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.TimeUnit;

/**
 * The only interface member shown is getAppItems, which hands the app picker the restore map. All
 * other state is reached through the synchronized getters and setters below, so one monitor, the
 * instance itself, guards every field that a synchronized method touches.
 */
public final class D2dMigrateState implements AppListProvider {
    /**
     * The singleton. Only getInstance(Context, ConnectionType2) and clearInstance assign it, both
     * under the class lock. Several instance methods read this field instead of this
     * (refreshIfNotCompleted, startRestoring, onRestoreStarted, canStartRestore, isRestoreActive,
     * getRestoreTypeCode), so they act on whatever object is currently registered.
     * getInstanceConnectionMode reads it without the class lock.
     */
    protected static D2dMigrateState instance;
    private static final GoogleClassNameLogger LOGGER = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState");
    protected boolean dataDone;
    private int progress;
    private boolean restoreAllowed;
    private boolean dataMigrationDone;
    private boolean wifiReady;
    private String sourceId;
    private int pendingCount;
    private String deviceModel;
    private boolean networkReady;
    private boolean iosFlow;
    private boolean notified;
    private boolean restoreReady;
    private boolean cancelled;
    private boolean finalized;
    private boolean dataSafe;
    private boolean iosLocked;
    private boolean restoreRequested;
    private boolean usbDisconnected;
    /**
     * Kept as the very array the caller passed to setPassword, and getPassword returns that same
     * array, so a caller that clears its array after the call also clears this one.
     */
    private char[] password;
    private boolean transferReady;
    private boolean initialDone;
    private boolean autoSwitch;
    private boolean otherWays;
    private boolean wifiOnly;
    private boolean skipRestore;
    /**
     * Besides its own getter, isDeferredSetup compares this value with RestoreMode3.DEFERRED.code.
     */
    private int restoreStep;
    /**
     * An immutable copy made in setRestoreMap; resetSession sets it back to null. getAppItems
     * returns it unchanged, so the picker sees null until a map is set.
     */
    private GuavaImmutableMap restoreMap;
    private GuavaImmutableList appList;
    private String deviceSerial;
    private String accountName;
    private String deviceKey;
    private Account primaryAccount;
    private Account secondaryAccount;
    private boolean appDataRestore;
    private boolean paused;
    private AppBackupSet connectionHandle;
    /**
     * Source of the live progress snapshot whenever transferProgress is null. updateProgress,
     * updateTransferLink, resetDataTimer and resetAppTimer all work on it, and resetMigrationPlan
     * drops it.
     */
    private TransferProgressTracker transferTracker;
    /**
     * Optional time predictor. When it is present and ready, its estimate replaces the
     * calculator's in the stored session progress. updateProgress refreshes its signals on every
     * call.
     */
    private EstimationPredictor estimationPredictor;
    private String usbSpecNumber;
    /**
     * A snapshot set directly through setTransferProgress. While it is non-null,
     * getTransferProgress returns it and never consults the tracker.
     */
    private TransferProgressState transferProgress;
    private boolean iosRestore;
    private boolean migrationReady;
    /**
     * Null until setAvailableSpace runs. isIosStorageExceeded answers false while it is null.
     */
    private Long availableSpace;
    private boolean appsPending;
    private DeviceRemovalState connectionDetails;
    private int userId;
    private boolean accountSwitching;
    private boolean systemRestoring;
    private boolean workProfile;
    private UsbAnimationState uiSubStatus;
    private DeviceProfile restoreOptions;
    private RestoreStatusProto migrationPlanA;
    private RestoreStatusProto migrationPlanB;
    private RestoreStatusProto migrationPlanC;
    private RestoreStatusProto migrationPlanD;
    private GuavaImmutableList restoreChoiceList;
    private BackupSessionProto itemMeta;
    private HotspotInfo selectedSource;
    private Set selectedItems;
    private boolean wifiEnabled;
    private AddAccountStep finalHoldStatus;
    private boolean lowStorage;
    private boolean appsLocked;
    private boolean restoreSetupDone;
    private AppBackupSet appDataInfo;
    private StateChangeListener listener;
    private HybridMediaRestorer progressListener;
    private MultiTransportD2dMigrateServiceV2 multiTransportService;
    protected boolean connected;
    protected SetupOutcome migrationResult;
    protected boolean targetReady;
    /**
     * Base fraction of the whole migration that was reached before the tracked transfer.
     * updateProgress blends it with the transfer ratio when the target is ready.
     */
    protected float overallProgress;
    protected boolean iosWaiting;
    protected boolean updatePending;
    protected boolean backupDone;
    protected boolean preparing;
    protected boolean blocked;
    protected boolean aborted;
    protected boolean usbMedium;
    protected boolean usbConnected;
    protected boolean whatsappImport;
    protected boolean restoreSkipped;
    protected RestoreMode2 restoreMode = RestoreMode2.RESTORE_MODE_UNKNOWN;
    /**
     * Compared with availableSpace in isIosStorageExceeded, after duplicateSize is taken off when
     * the restore-anytime mode applies.
     */
    private long iosPhotoVideoSize = 0L;
    private long duplicateSize = 0L;
    private boolean processing = false;
    private GuavaImmutableList availableApps;
    private RestoreType restoreError;
    /**
     * Null means no explicit value, and getSessionTimeout then falls back to the tracker's start
     * time.
     */
    private Long sessionTimeout;
    private long startTime;
    protected GuavaImmutableSet enabledDataClasses;
    protected Optional wifiSupport;
    protected long timeoutMillis;
    protected GuavaImmutableList transferList;
    protected GuavaImmutableList pendingList;
    /**
     * Boxed, but it starts as FALSE and is only set to TRUE, so the unboxing in
     * hasAppDataTransferFinishedOrIsAbsent never meets null.
     */
    private Boolean transferFinished;
    private boolean restoreSuspended;
    private boolean thresholdNotified;
    /**
     * The last RestoreState2 written to the session store. updateRestoreSessionState compares
     * against it so that an unchanged state is not written again.
     */
    private RestoreState2 restoreSessionState;
    private boolean setupShown;
    private boolean userCancelled;
    private boolean skipBackup;
    /**
     * Ids added by addFinishedItem. getBackupDataClasses returns an immutable copy, so later
     * additions do not show in a copy already returned. resetSession does not clear this set.
     */
    private final Set finishedItems;
    private Optional restoreSet;
    private final Set completedItems;
    /**
     * Maps an item id to the position indexItems gave it; resetSession clears it, and getItemIndex
     * returns null for any id not indexed.
     */
    private final HashMap itemIndexMap;
    private final List eventLog;
    private final RestoreSummaryManager sessionStore;
    private final CollectionUtils clock;
    private ConnectionType2 connectionType;
    /**
     * The second progress axis. Its level is read as 1 initial, 2 indexing, 3 pre-transfer, 4
     * transferring, 5 transfer complete, 6 restoring and 7 final, going by the predicates near the
     * end. Its active flag is the restore-flow flag, and the constructor passes true only for a
     * Wi-Fi session.
     */
    protected final MigrationState restoreStatus;
    /**
     * Selects the final-hold sub-screen in getFinalHoldUiSubState. Values 1 to 5 and 7 are valid;
     * 6 or anything else makes that method throw.
     */
    protected int step;
    private int phaseCounter;
    /**
     * 0 means no error sub-state. onMigrationError sets 3 for generic errors, and tryRecoverState
     * moves between 0 and 3.
     */
    private int errorSubState;
    private Optional pendingRestore;
    protected TransferState targetState;
    private String deviceLabel;
    protected boolean cancellationRequested;
    private boolean transferPaused;
    private boolean dataPresent;
    private BackupOptions restoreScope;
    /**
     * Starts at 1. Value 6 makes refreshIfNotCompleted skip its notification, and value 7 lets
     * switchToUsbIfInitial turn the session into a USB one.
     */
    protected int transferType;
    public final Set pendingItemIds;
    /**
     * The UI state key, 1 to 23, that getUiState turns into a screen. getUiState throws for any
     * other value, and updateRestoreState stores most keys it has no case for as UNSPECIFIED.
     */
    protected int stateCode;
    private int phase;
    private int statusCode;
    protected CancellationInfo migrationError;

    /**
     * Protected, so outside code gets the object through getInstance. The field initialisers for
     * the later fields (smartDeviceUiShown onward) run before this body, as Java does for every
     * field initialiser.
     */
    protected D2dMigrateState(Context context, ConnectionType2 connectionType) {
        GuavaImmutableList emptyList = RegularImmutableList.a;
        availableApps = emptyList;
        restoreError = null;
        sessionTimeout = null;
        startTime = 0L;
        // By default the four data classes named here are enabled; setEnabledDataClasses replaces
        // the whole set with an immutable copy.
        enabledDataClasses = GuavaImmutableSet.s(DataClassType.DATA_CLASS_CALENDAR, DataClassType.DATA_CLASS_HOMESCREEN_LAYOUT,
                DataClassType.DATA_CLASS_NOTES, DataClassType.DATA_CLASS_PASSWORDS_AND_PASSKEYS);
        wifiSupport = Optional.empty();
        timeoutMillis = -1L;
        transferList = emptyList;
        pendingList = emptyList;
        transferFinished = Boolean.FALSE;
        restoreSuspended = false;
        thresholdNotified = false;
        restoreSessionState = RestoreState2.RESTORE_STATE_UNSPECIFIED;
        setupShown = false;
        userCancelled = false;
        skipBackup = false;
        finishedItems = new HashSet<>();
        restoreSet = Optional.empty();
        completedItems = new HashSet<>();
        itemIndexMap = new HashMap<>();
        eventLog = new ArrayList<>();
        // The session must be USB or Wi-Fi. getConnectionModeCode, getDefaultResultType and
        // onOriginConnected all throw for any other connection type.
        msj.aH(
                Objects.equals(connectionType, ConnectionType2.USB) || Objects.equals(connectionType, ConnectionType2.WIFI),
                "Connection Type must be either of type USB or WiFi when creating D2dMigrateState instance.");

        // The restore-session store and the clock come from the application component. They must
        // be assigned before the updateRestoreState call at the end of the constructor, which
        // writes to that store.
        AppComponent storageProvider = ComponentLookup.get(context.getApplicationContext(), AppComponent.class);
        this.sessionStore = storageProvider.getPreferenceStore();
        this.clock = storageProvider.getCollectionUtils();

        // connectionType has to be set before the next line, because getConnectionModeCode reads
        // it to decide whether the MigrationState starts in the Wi-Fi (active) form.
        this.connectionType = connectionType;
        this.restoreStatus = new MigrationState(getConnectionModeCode() == 2);
        this.step = 1;
        this.phaseCounter = 2;
        this.errorSubState = 0;
        this.pendingRestore = Optional.empty();
        this.targetState = TransferState.INITIAL;
        // The label starts as a string resource text. resetSession, setDeviceLabel and
        // setDeviceLabelAndRefresh replace it, for example with the source's reported name.
        this.deviceLabel = context.getString(2132018477);
        this.cancellationRequested = false;
        this.transferPaused = false;
        this.dataPresent = false;
        this.restoreScope = BackupOptions.DEFAULT_INSTANCE;
        this.transferType = 1;
        this.pendingItemIds = new HashSet<>();

        // A USB session opens on state 10 (awaiting USB) with phase and statusCode 1. A Wi-Fi
        // session opens on 2 (indexing) when the start-with-indexing flag is on, otherwise on 18
        // (connecting), and keeps phase and statusCode at 0.
        if (connectionType == ConnectionType2.USB) {
            this.stateCode = 10;
            this.phase = 1;
            this.statusCode = 1;
        } else if (connectionType == ConnectionType2.WIFI) {
            this.stateCode = FeatureFlags.startWithIndexing() ? 2 : 18;
        }
        this.migrationError = new CancellationInfo(CancellationReason.UNDEFINED, MigrateRole.UNDEFINED, false);

        // Writes the session's initial RestoreState2 at once. For a new USB session that is
        // AWAITING_CONNECTION, because state 10 maps there, unless the initial-connection rule in
        // updateRestoreState applies.
        updateRestoreState();
    }

    /**
     * Unlike getInstance() this wraps the singleton in an Optional, so callers can test for
     * presence without a null check.
     */
    public static synchronized Optional<D2dMigrateState> findInstance() {
        return Optional.ofNullable(instance);
    }

    public static synchronized void clearInstance() {
        instance = null;
    }

    public static boolean hasInstance() {
        synchronized (D2dMigrateState.class) {
            return instance != null;
        }
    }

    /**
     * Returns 0 with no session, 1 for USB and 2 for Wi-Fi, going by getConnectionModeCode. It
     * reads the field without taking the class lock.
     */
    public static int getInstanceConnectionMode() {
        D2dMigrateState instance = D2dMigrateState.instance;
        return instance == null ? 0 : instance.getConnectionModeCode();
    }

    /**
     * Shared by cancelSession and cancelRestoreInternal. State 8 shows the cancelled screen and
     * stores RESTORE_STATE_CANCELLED, and connected=true with the transport's default result
     * records how the flow ends.
     */
    private final synchronized void setCancelledState() {
        this.stateCode = 8;
        this.connected = true;
        this.migrationResult = getDefaultResultType();
        notifyStateChanged();
    }

    /**
     * Fires at most once per instance: thresholdNotified is set after the first success and
     * nothing shown clears it, not even resetSession. The flag is set even when no service is
     * attached, so a service attached later is never told.
     */
    private final synchronized void maybeNotifyThreshold() {
        if (!this.thresholdNotified && !isRestoreFlowFlag() && !isAborted()
                && TransferProgressCalculator.estimatedMinutesSavedUsingMultiTransport(this.clock, getTransferProgress())) {
            MultiTransportD2dMigrateServiceV2 service = this.multiTransportService;
            if (service != null) {
                ((LogBuilder) MultiTransportD2dMigrateServiceV2.logger.c()
                        .l("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                        "onMultiTransportThresholdMet", 452, "MultiTransportD2dMigrateServiceV2.kt"))
                        .v("MultiTransportThresholdMet");
                // The service's work runs on its own executor, not on the caller's thread, so this
                // instance's lock is not held while it runs.
                service.executor.execute(TracePropagator.h(new DispatchRunnable3(service, 20)));
            }
            this.thresholdNotified = true;
        }
    }

    /**
     * The stored progress is updated first and the threshold is checked second. Both read the same
     * getTransferProgress snapshot, which can itself rewrite the tracker's throughput (see
     * getTransferProgress).
     */
    private final synchronized void refreshProgressState() {
        updateRestoreSessionProgress();
        maybeNotifyThreshold();
    }

    /**
     * Maps the internal state onto the persisted RestoreState2. It runs inside every
     * notifyStateChanged, so a new stateCode needs a case here or it is stored as UNSPECIFIED.
     */
    private final synchronized void updateRestoreState() {
        RestoreState2 restoreState;
        // This override wins over the state switch. With the report flag on, level 5 reached and a
        // target state outside RESTORING, RESTORE_COMPLETED and DATA_TRANSFER_COMPLETED, the
        // stored state is ERROR_INITIAL_CONNECTION. For example, level 5 with target state INITIAL
        // stores that error even if stateCode is 7.
        if (MiscFlagsHolder.INSTANCE.get().reportInitialConnectionError()
                && isTransferComplete()
                && !CollectionsKt.listOf(new TransferState[]{
                        TransferState.RESTORING,
                        TransferState.RESTORE_COMPLETED,
                        TransferState.DATA_TRANSFER_COMPLETED})
                .contains(getTargetState())) {
            restoreState = RestoreState2.RESTORE_STATE_ERROR_INITIAL_CONNECTION;
        } else {
            // Keys 11 to 17 and 20 to 23 have no case and reach the default, so the store sees
            // UNSPECIFIED while, for instance, the add-account or hotspot screens show.
            switch (getState()) {
                case 1:
                    restoreState = RestoreState2.RESTORE_STATE_NOT_STARTED;
                    break;
                case 2:
                    // Codes 2, 3 and 4 prefer the error state from Preconditions.restoreErrorState and fall back to
                    // the fixed value only when that call returns null.
                    restoreState = Preconditions.restoreErrorState(this);
                    if (restoreState == null) {
                        restoreState = RestoreState2.RESTORE_STATE_INDEXING;
                    }
                    break;
                case 3:
                    restoreState = Preconditions.restoreErrorState(this);
                    if (restoreState == null) {
                        restoreState = RestoreState2.RESTORE_STATE_PRE_TRANSFER;
                    }
                    break;
                case 4:
                    restoreState = Preconditions.restoreErrorState(this);
                    if (restoreState == null) {
                        restoreState = RestoreState2.RESTORE_STATE_TRANSFERRING;
                    }
                    break;
                case 5:
                    restoreState = RestoreState2.RESTORE_STATE_TRANSFER_COMPLETE;
                    break;
                case 6:
                    restoreState = RestoreState2.RESTORE_STATE_RESTORING;
                    break;
                case 7:
                    restoreState = RestoreState2.RESTORE_STATE_RESTORE_COMPLETE;
                    break;
                case 8:
                    restoreState = RestoreState2.RESTORE_STATE_CANCELLED;
                    break;
                case 9:
                    restoreState = RestoreState2.RESTORE_STATE_ERROR_UNDEFINED;
                    break;
                case 10:
                    restoreState = RestoreState2.RESTORE_STATE_AWAITING_CONNECTION;
                    break;
                case 18:
                    // State 18 stores ERROR_INITIAL_CONNECTION only once the flow has ended
                    // (connected) with the OTHER_WAYS_TO_RESTORE result; otherwise it stores
                    // CONNECTING. markConnectedOther while on 18 therefore turns CONNECTING into
                    // the error.
                    if (getState() == 18
                            && isConnected()
                            && getResultType() == SetupOutcome.OTHER_WAYS_TO_RESTORE) {
                        restoreState = RestoreState2.RESTORE_STATE_ERROR_INITIAL_CONNECTION;
                    } else {
                        restoreState = null;
                    }
                    if (restoreState == null) {
                        restoreState = RestoreState2.RESTORE_STATE_CONNECTING;
                    }
                    break;
                case 19:
                    restoreState = RestoreState2.RESTORE_STATE_ERROR_WIFI_DISCONNECTION;
                    break;
                default:
                    restoreState = RestoreState2.RESTORE_STATE_UNSPECIFIED;
                    break;
            }
        }
        // The store is written only when the mapped value differs from the last one written, so
        // repeated notifications in one state cost nothing.
        updateRestoreSessionState(restoreState);
    }

    private final synchronized void updateRestoreSessionProgress() {
        RestoreSummaryManager sessionStore = this.sessionStore;
        // When the store flag is off the method logs and returns, so neither the ratio nor the
        // time estimate is recorded.
        if (!sessionStore.shouldStoreRestoreSession()) {
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                    "updateRestoreSessionProgress", 2834, "D2dMigrateState.java"))
                    .v("StoreRestoreSession flag disabled, not updating restore session.");
            return;
        }

        // With no explicit snapshot and no tracker snapshot, nothing is written; this is the
        // normal case before the transfer starts.
        TransferProgressState transferState = getTransferProgress();
        if (transferState == null) {
            return;
        }

        CollectionUtils clock = this.clock;
        // getRestoreTypeCode is 5 only when the singleton is a Wi-Fi session (connection mode 2),
        // so only Wi-Fi sessions pass true into the speed-test throughput lookup.
        boolean extendedEstimate = getRestoreTypeCode() == 5;
        EstimationPredictor estimationPredictor = this.estimationPredictor;
        HybridMediaRestorer progressListener = this.progressListener;
        boolean transferPaused = this.transferPaused;

        qpn protobuf = MetricsMessage.DEFAULT_INSTANCE.p();
        // The completion ratio is stored on every call. Only the remaining-time part depends on
        // the checks that follow.
        double ratio = TransferProgressCalculator.getProgressPercent(transferState);
        protobuf.s();
        ((MetricsMessage) protobuf.b).ratio = ratio;

        boolean transferTimeOk = TransferProgressCalculator.enoughTimeElapsedToCalculateTime(clock, transferState);
        // A missing predictor counts as ready, so without one the calculator's estimate is used
        // alone. A predictor that is present but not ready blocks the estimate entirely.
        boolean predictorReady = estimationPredictor == null || estimationPredictor.isReady();
        long timeRemainingOrNegativeOne;

        // When both checks pass, the calculator's estimate in milliseconds is replaced by the
        // predictor's seconds times 1000. Both values go to the progress listener in seconds,
        // unless the transfer is paused. For example, a calculator estimate of 120000 ms and a
        // predictor estimate of 90 s report (120, 90) and store 90000 ms.
        if (transferTimeOk && predictorReady) {
            timeRemainingOrNegativeOne = TransferProgressCalculator.estimateRemainingTime(
                    transferState, TransferProgressCalculator.getSpeedTestThroughputIfAvailable(extendedEstimate));
            if (estimationPredictor != null) {
                long estimationPredictorValue = estimationPredictor.getEstimatedSeconds() * 1000L;
                if (!transferPaused && progressListener != null) {
                    progressListener.reportEstimates(
                            timeRemainingOrNegativeOne / 1000L, estimationPredictorValue / 1000L, false);
                }
                timeRemainingOrNegativeOne = estimationPredictorValue;
            }
        } else {
            ((LogBuilder) ((LogBuilder) ((GoogleClassNameLogger) RestoreSessionProgressAdapter.logger.getValue()).c()).g(30, TimeUnit.SECONDS)
                    .l("com/google/android/apps/pixelmigrate/common/restoresession/RestoreSessionProgressAdapter",
                    "getEstimatedTransferTimeInMillis", 72, "RestoreSessionProgressAdapter.kt"))
                    .P("Time estimation not available; throughputBytesPerMinute: %d ; estimatedTotalBytes: %d ; transferredBytes: %d",
                    transferState.throughputBytesPerMinute,
                    transferState.totalBytes,
                    transferState.transferredBytes);
            // -1 marks an unknown time. It goes into the duration message like any other value.
            timeRemainingOrNegativeOne = -1L;
        }

        DurationProto timeProto = MessageConverter.b(timeRemainingOrNegativeOne);
        protobuf.s();
        MetricsMessage metricsMessage = (MetricsMessage) protobuf.b;
        metricsMessage.payload = timeProto;
        // Sets the presence bit for payload, so the duration reads as set even when it holds the
        // -1 marker.
        metricsMessage.kind |= 1;

        MetricsMessage builtMessage = (MetricsMessage) protobuf.p();
        // The store receives the built message wrapped in a dispatcher, in the same way
        // updateRestoreSessionState sends its state.
        sessionStore.updateSessions(new TaskDispatcher(builtMessage, 17));
    }

    /**
     * Only reached from canRestoreNow on the other-ways path: the flow must be in its preparing
     * phase, and canStartRestore's checks must also pass.
     */
    private final boolean isReadyToRestore(Context context) {
        boolean ready;
        synchronized (this) {
            ready = this.preparing && canStartRestore(context);
        }
        return ready;
    }

    /**
     * Equality, not identity, decides. A hotspot equal to the current one is not new, and any
     * non-null hotspot is new while none is selected.
     */
    private final boolean isNewSource(HotspotInfo hotspotInfo) {
        return !hotspotInfo.equals(this.selectedSource);
    }

    /**
     * The getClass call throws NullPointerException when no session exists, so callers that use
     * this instead of findInstance accept that failure.
     */
    public static synchronized D2dMigrateState requireInstance() {
        D2dMigrateState instance = D2dMigrateState.instance;
        instance.getClass();
        return instance;
    }

    /** The instance that getInstance(Context, ConnectionType2) created, or null before it. */
    public static synchronized D2dMigrateState getInstance() {
        return D2dMigrateState.instance;
    }

    /**
     * The session is created once. Later calls return the existing object and ignore both the
     * context and the connection type, so asking for Wi-Fi while a USB session exists returns the
     * USB session unchanged; clearInstance must run before a new type can take effect.
     */
    public static synchronized D2dMigrateState getInstance(Context context, ConnectionType2 connectionType) {
        D2dMigrateState current = D2dMigrateState.instance;
        if (current == null) {
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "getInstance", 749,
                    "D2dMigrateState.java"))
                    .y("Creating new D2dMigrateState instance with connection type: %s", connectionType.name());
            current = new D2dMigrateState(context, connectionType);
            D2dMigrateState.instance = current;
        }
        return current;
    }

    /**
     * States 2, 3, 4 and 22 have separate USB screens. The other keys map to one screen whatever
     * the transport, and keys outside 1 to 23 throw IllegalStateException.
     */
    public final UiState getUiState() {
        synchronized (this) {
            int stateCode = this.stateCode;
            switch (stateCode) {
                case 1: return UiStateCommon.UI_INITIAL_WAITING;
                case 2:
                    return Objects.equals(connectionType, ConnectionType2.USB)
                            ? UiStateUsb.UI_INDEXING_USB
                            : UiStateCommon.UI_INDEXING;
                case 3:
                    return Objects.equals(connectionType, ConnectionType2.USB)
                            ? UiStateUsb.UI_RESTORE_CHOICE_USB
                            : UiStateCommon.UI_RESTORE_CHOICE;
                case 4:
                    return Objects.equals(connectionType, ConnectionType2.USB)
                            ? UiStateUsb.UI_TRANSFERRING_USB
                            : UiStateCommon.UI_TRANSFERRING;
                case 5: return UiStateCommon.UI_TRANSFER_SUMMARY;
                case 6: return UiStateCommon.UI_RESTORING;
                case 7: return UiStateCommon.UI_FLOW_COMPLETE;
                case 8: return UiStateCommon.UI_TRANSFER_CANCELED;
                case 9: return UiStateCommon.UI_TRANSFER_ERROR;
                case 10: return UiStateUsb.UI_AWAITING_USB;
                case 11: return UiStateUsb.UI_AWAITING_ADD_ACCOUNT;
                case 12: return UiStateUsb.UI_IOS_DEVICE_MANAGEMENT_REMOVAL;
                case 13: return UiStateUsb.UI_IOS_ENCRYPTED_VALIDATION_ERROR;
                case 14: return UiStateUsb.UI_IOS_DECRYPTION_PASSWORD_NEEDED;
                case 15: return UiStateUsb.UI_IOS_RECOVERABLE_ERROR;
                case 16: return UiStateUsb.UI_IOS_WHATSAPP_INSTRUCTIONS;
                case 17: return UiStateUsb.UI_IOS_WHATSAPP_PROGRESS;
                case 18: return WifiD2dUiState.UI_CONNECTING;
                case 19: return WifiD2dUiState.UI_WIFI_D2D_UNSUPPORTED;
                case 20: return WifiD2dUiState.UI_WIFI_HOTSPOT_READY;
                case 21: return WifiD2dUiState.UI_WIFI_HOTSPOT_INSTRUCTIONS;
                case 22:
                    return Objects.equals(connectionType, ConnectionType2.USB)
                            ? UiStateUsb.UI_RESTORE_CHOICE_APPS_USB
                            : UiStateCommon.UI_RESTORE_CHOICE_APPS;
                case 23: return UiStateCommon.UI_WAITING_FOR_APPS;
                default:
                    throw new IllegalStateException(HashUtil.concat(stateCode, "Unknown UiStateKey found = "));
            }
        }
    }

    public final synchronized DeviceRemovalState getConnectionState() {
        return this.connectionDetails;
    }

    public final synchronized UsbAnimationState getUiSubStatus() {
        return this.uiSubStatus;
    }

    public final synchronized RestoreMode2 getRestoreMode() {
        return this.restoreMode;
    }

    public final synchronized RestoreType getRestoreError() {
        return this.restoreError;
    }

    public final synchronized BackupSessionProto getItemMeta() {
        return this.itemMeta;
    }

    public final synchronized RestoreStatusProto getMigrationPlanA() {
        return this.migrationPlanA;
    }

    public final synchronized RestoreStatusProto getMigrationPlanC() {
        return this.migrationPlanC;
    }

    public final synchronized RestoreStatusProto getMigrationPlanB() {
        return this.migrationPlanB;
    }

    public final synchronized RestoreStatusProto getMigrationPlanD() {
        return this.migrationPlanD;
    }

    /**
     * A getter with side effects. Reading the tracker's snapshot outside a USB-and-Wi-Fi duplex
     * records its throughput as the last single-link throughput. Inside duplex, a lower throughput
     * is raised to that recorded value and written back into the tracker. For example, 60 recorded
     * alone and then 40 in duplex gives a stored and returned throughput of 60. A throughput of
     * Long.MIN_VALUE skips both steps.
     */
    public final synchronized TransferProgressState getTransferProgress() {
        TransferProgressState transferState = this.transferProgress;
        if (transferState == null) {
            TransferProgressTracker transferProgressTracker = this.transferTracker;
            if (transferProgressTracker == null) {
                return null;
            }
            transferState = transferProgressTracker.transferProgress;
            if (transferState != null && transferState.throughputBytesPerMinute != Long.MIN_VALUE) {
                if (!Objects.equals(
                        transferProgressTracker.connectionStatus, UsbWifiConnectionState.USB_AND_WIFI_CONNECTED)) {
                    // update last non-duplex throughput
                    transferProgressTracker.lastNonDuplexThroughput =
                            transferProgressTracker.transferProgress.throughputBytesPerMinute;
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) TransferProgressTracker.logger.c()).g(10, TimeUnit.SECONDS))
                            .l("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker",
                            "getTransferProgress", 162, "TransferProgressTracker.java"))
                            .x("Update last non-duplex throughput to %d",
                            transferProgressTracker.lastNonDuplexThroughput);
                } else if (transferProgressTracker.lastNonDuplexThroughput
                        > transferProgressTracker.transferProgress.throughputBytesPerMinute) {
                    // USB and WiFi are connected -> duplex of both connections
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) TransferProgressTracker.logger.c()).g(10, TimeUnit.SECONDS))
                            .l("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker",
                            "getTransferProgress", 166, "TransferProgressTracker.java"))
                            .F("Duplex throughput is lower than non-duplex throughput, update it from %d to %d",
                            transferProgressTracker.transferProgress.throughputBytesPerMinute,
                            transferProgressTracker.lastNonDuplexThroughput);

                    // The snapshot is a message that cannot be edited in place, so a rebuilt copy
                    // with the throughput field and its presence bit (4) set replaces the
                    // tracker's snapshot.
                    qpn builder = transferProgressTracker.transferProgress.J();
                    long throughput = transferProgressTracker.lastNonDuplexThroughput;
                    builder.s();
                    TransferProgressState updatedState = (TransferProgressState) builder.b;
                    updatedState.bitField |= 4;
                    updatedState.throughputBytesPerMinute = throughput;
                    transferProgressTracker.transferProgress = (TransferProgressState) builder.p();
                }
                transferState = transferProgressTracker.transferProgress;
            }
        }
        return transferState;
    }

    public final synchronized AppBackupSet getAppDataInfo() {
        return this.appDataInfo;
    }

    public final synchronized AppBackupSet getConnectionHandle() {
        return this.connectionHandle;
    }

    public final synchronized GuavaImmutableList getAvailableApps() {
        return this.availableApps;
    }

    public final synchronized GuavaImmutableList getRestoreChoiceList() {
        return this.restoreChoiceList;
    }

    public final synchronized GuavaImmutableList getAppList() {
        return this.appList;
    }

    /**
     * Returns null while no app list has been set, not an empty list. Otherwise each call filters
     * the current list again against the allowed-package set from the matching config.
     */
    public final GuavaImmutableList getSelectedApps() {
        GuavaImmutableList selectedApps;
        synchronized (this) {
            if (this.appList != null) {
                GuavaImmutableSet allowedEntries = GuavaImmutableSet.o(AppMatchingConfigs.instance.getConfig().getExceptionalUnmatchedAppsList().allowedPackages);
                selectedApps = (GuavaImmutableList) Collection$_EL.stream(this.appList)
                        .filter(new SigningPredicate(allowedEntries, 0))
                        .collect(CollectCollectors.a);
            } else {
                selectedApps = null;
            }
        }
        return selectedApps;
    }

    public final synchronized GuavaImmutableSet getEnabledDataClasses() {
        return this.enabledDataClasses;
    }

    /**
     * A fresh immutable copy on every call, so callers may keep it while more items finish.
     */
    public final synchronized GuavaImmutableSet getBackupDataClasses() {
        return GuavaImmutableSet.o(this.finishedItems);
    }

    public final synchronized BackupOptions getRestoreScope() {
        return this.restoreScope;
    }

    public final synchronized Optional getSelectedSource() {
        return Optional.ofNullable(this.selectedSource);
    }

    public final synchronized Optional getWifiSupport() {
        return this.wifiSupport;
    }

    public final synchronized Optional getSelectedItems() {
        return Optional.ofNullable(this.selectedItems);
    }

    public final synchronized Optional getRestoreSet() {
        return this.restoreSet;
    }

    public final synchronized Optional getPendingRestore() {
        return this.pendingRestore;
    }

    public final synchronized float getOverallProgress() {
        return this.overallProgress;
    }

    /**
     * State 11 is chosen when the password-flow transfer is ready or apps are still pending;
     * otherwise state 13. For example, transferReady=false with no pending apps gives 13, the
     * encrypted-validation error screen.
     */
    public final synchronized void markFinalized2() {
        this.stateCode = !isUsbTransferFlagged() && !isAppsPending() ? 13 : 11;
        notifyStateChanged();
    }

    /**
     * Paired with isItemCompleted; resetSession clears the set.
     */
    public final synchronized void addCompletedItem(TransportSnapshot transferItem) {
        this.completedItems.add(transferItem.itemId);
    }

    /**
     * The stored session state is updated first, on every call, even when no listener is
     * registered.
     */
    protected final synchronized void notifyStateChanged() {
        updateRestoreState();
        StateChangeListener listener = this.listener;
        // The method reference captures the listener at the moment of posting, so a clearListener
        // call after that does not stop a callback already queued. On the main thread the listener
        // runs at once, while the lock is held.
        if (listener != null && android.os.Looper.myLooper() != android.os.Looper.getMainLooper()) {
            // guess: as in BaseMigrationState, a change made on a service's executor (a transfer's progress) is
            // handed to the main thread, where the activity swaps its screens
            new android.os.Handler(android.os.Looper.getMainLooper()).post(listener::reactToStateChange);
            return;
        }
        if (listener != null) {
            listener.reactToStateChange();
        }
    }

    /**
     * Reads the transfer type from the singleton, not from this object. Type 6 suppresses the
     * notification, and any other value notifies.
     */
    public final void refreshIfNotCompleted() {
        synchronized (this) {
            if (instance.getTransferType2() != 6) {
                notifyStateChanged();
            }
        }
    }

    /**
     * Sets level 3 (pre-transfer) without notifying; the next notification carries it.
     */
    public final synchronized void markSelectionDone() {
        this.restoreStatus.level = 3;
    }

    /**
     * Level 7 is set only for a locked status outside the restore flow. The notification is sent
     * in every case, so the listener runs even when the level did not change.
     */
    public final synchronized void markFinalComplete() {
        MigrationState restoreStatus = this.restoreStatus;
        if (restoreStatus.locked && !restoreStatus.active) {
            restoreStatus.level = 7;
        }
        notifyStateChanged();
    }

    /**
     * Inside the restore flow the level resumes at 3 (pre-transfer), otherwise at 2 (indexing).
     * onOriginConnected then moves a USB session from awaiting (10) to 11, and the single
     * notification at the end covers both changes.
     */
    public final synchronized void markResumed() {
        this.resumedSession = true;
        MigrationState restoreStatus = this.restoreStatus;
        restoreStatus.level = restoreStatus.active ? 3 : 2;
        onOriginConnected();
        notifyStateChanged();
    }

    public final synchronized void resetRestoreStatus() {
        this.restoreStatus.level = 1;
        notifyStateChanged();
    }

    /**
     * phase is not read by getUiState or updateRestoreState. Listeners read it through getPhase,
     * isPhaseTwo or isPhaseFour after the notification.
     */
    public final synchronized void setPhaseFour() {
        this.phase = 4;
        notifyStateChanged();
    }

    public final synchronized void setPhaseThree() {
        this.phase = 3;
        notifyStateChanged();
    }

    public final synchronized void setPhaseFive() {
        this.phase = 5;
        notifyStateChanged();
    }

    public final synchronized void clearSystemRestoring() {
        this.systemRestoring = false;
        notifyStateChanged();
    }

    public final synchronized void setSystemRestoring() {
        this.systemRestoring = true;
        notifyStateChanged();
    }

    /**
     * The level drops to 3 only outside the restore flow. For USB, systemRestoring is cleared
     * after the notification, so listeners called on the main thread still see it as true.
     */
    public final synchronized void markRestoreIdle() {
        MigrationState restoreStatus = this.restoreStatus;
        if (!restoreStatus.active) {
            restoreStatus.level = 3;
        }
        notifyStateChanged();
        if (Objects.equals(this.connectionType, ConnectionType2.USB)) {
            this.systemRestoring = false;
        }
    }

    /**
     * Shares state 14 with setPasswordNeeded, but unlike that method it leaves phase unchanged.
     */
    public final synchronized void requireDecryptionPassword() {
        this.stateCode = 14;
        notifyStateChanged();
    }

    /**
     * statusCode 2 marks apps as pending; clearAppsPending and clearAppsPendingQuiet set 4.
     * isAppsPending also needs the decrypt flag.
     */
    public final synchronized void setAppsPending() {
        this.appsPending = true;
        this.statusCode = 2;
        notifyStateChanged();
    }

    /**
     * The log line is written only on a real change, but listeners are notified in every case.
     */
    public final synchronized void onIosLocked() {
        if (!this.iosLocked) {
            this.iosLocked = true;
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "onIosLocked", 3120,
                    "D2dMigrateState.java")).v("iOS device is locked");
        }
        notifyStateChanged();
    }

    /**
     * State 15 is the recoverable error screen, and phase returns to 1.
     */
    public final synchronized void onIosRecoverableError() {
        this.phase = 1;
        this.stateCode = 15;
        notifyStateChanged();
    }

    public final synchronized void onIosUnlocked() {
        if (this.iosLocked) {
            this.iosLocked = false;
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "onIosUnlocked", 3129,
                    "D2dMigrateState.java")).v("iOS device is unlocked");
        }
        notifyStateChanged();
    }

    /**
     * Low storage goes to state 5 (transfer summary) with sub-state 0. A cancel by the user on the
     * target goes to 8 (cancelled). Every other reason, including a user cancel from the source,
     * goes to 9 (error) with sub-state 3. The info is stored in all three cases.
     */
    public final synchronized void onMigrationError(CancellationInfo cancellationInfo) {
        CancellationReason cancellationReason = cancellationInfo.reason;
        int errorSubState = 0;
        int stateCode;
        if (cancellationReason == CancellationReason.LOW_STORAGE) {
            stateCode = 5;
        } else if (cancellationReason == CancellationReason.USER_CANCELLED
                && cancellationInfo.originatingDevice == MigrateRole.TARGET) {
            stateCode = 8;
        } else {
            errorSubState = 3;
            stateCode = 9;
        }
        this.stateCode = stateCode;
        this.errorSubState = errorSubState;
        this.migrationError = cancellationInfo;
        notifyStateChanged();
    }

    public final synchronized void clearAppsPending() {
        this.appsPending = false;
        this.statusCode = 4;
        notifyStateChanged();
    }

    /**
     * Same writes as clearAppsPending but without notifying, for a caller that notifies later
     * itself.
     */
    public final synchronized void clearAppsPendingQuiet() {
        this.appsPending = false;
        this.statusCode = 4;
    }

    public final synchronized void setPhaseFiveNotify() {
        this.phase = 5;
        notifyStateChanged();
    }

    /**
     * Checks the singleton's restore-flow flag but sets this object's level. Outside the restore
     * flow the call has no effect and sends no notification.
     */
    public final synchronized void startRestoring() {
        if (instance.isRestoreFlowFlag()) {
            this.restoreStatus.level = 6;
            notifyStateChanged();
        }
    }

    /**
     * Puts the screen (9) and the target state (ERROR) into error together, and that one
     * notification stores ERROR_UNDEFINED.
     */
    final synchronized void setError() {
        this.stateCode = 9;
        this.targetState = TransferState.ERROR;
        notifyStateChanged();
    }

    /**
     * Boxed result: null for an item that indexItems never saw, or one indexed before a
     * resetSession.
     */
    public final synchronized Integer getItemIndex(TransportSnapshot transferItem) {
        return (Integer) this.itemIndexMap.get(transferItem.itemId);
    }

    public final synchronized Long getAvailableSpace() {
        return this.availableSpace;
    }

    /**
     * Boxes the primitive total on each call; it is never null.
     */
    public final synchronized Long getDuplicateSize() {
        return this.duplicateSize;
    }

    /**
     * Scans code points for the first character that is not whitespace. Only a label with one runs
     * the three fixed prefix tests, and those test the whole label, leading spaces included. A
     * blank or null label skips them. Whatever is not matched becomes the fixed first name when
     * the AO capability is on, and otherwise the raw label, which may be null.
     */
    public final String getDeviceName() {
        synchronized (this) {
            String str = this.deviceLabel;
            if (str != null) {
                for (int index = 0; index < str.length(); index += Character.charCount(str.codePointAt(index))) {
                    if (!Character.isWhitespace(str.codePointAt(index))) {
                        if (this.deviceLabel.startsWith("iPhone")) {
                            return "iPhone";
                        }
                        if (this.deviceLabel.startsWith("iPad")) {
                            return "iPad";
                        }
                        if (this.deviceLabel.startsWith("iPod")) {
                            return "iPod";
                        }
                        break;
                    }
                }
            }
            return DeviceCapabilities2.INSTANCE.get().isAoEnabled() ? "iPhone" : this.deviceLabel;
        }
    }

    public final synchronized String getDeviceSerial() {
        return this.deviceSerial;
    }

    public final synchronized String getDeviceKey() {
        return this.deviceKey;
    }

    public final synchronized String getAccountName() {
        return this.accountName;
    }

    public final synchronized String getSourceId() {
        return this.sourceId;
    }

    public final synchronized String getDeviceLabel() {
        return this.deviceLabel;
    }

    public final synchronized String getDeviceModel() {
        return this.deviceModel;
    }

    public final synchronized List getTransferList() {
        return this.transferList;
    }

    public final synchronized List getPendingList() {
        return this.pendingList;
    }

    /** The items of the transfer that the user chose (the request handleRestoreStatus keeps); none before the choice. */
    public final synchronized List items() {
        return this.migrationPlanD == null ? RegularImmutableList.a : this.migrationPlanD.pending_;
    }

    /**
     * Adds up over the session. Nothing shown resets it, not even resetSession, and
     * isIosStorageExceeded subtracts the total.
     */
    public final synchronized void addDuplicateSize(long size) {
        this.duplicateSize += size;
    }

    /**
     * Clears connected without notifying. The next notifying call brings the listener the new
     * final-hold step and flags.
     */
    public final synchronized void setFinalHold(
            AddAccountStep finalHoldStatus, boolean autoSwitch, boolean otherWays, boolean wifiOnly) {
        this.finalHoldStatus = finalHoldStatus;
        this.connected = false;
        this.autoSwitch = autoSwitch;
        this.otherWays = otherWays;
        this.wifiOnly = wifiOnly;
    }

    public final synchronized void addSelectedId(String str) {
        this.pendingItemIds.add(str);
    }

    public final synchronized void addFinishedItem(String str) {
        this.finishedItems.add(str);
    }

    /**
     * escalate runs on the MigrationState here and in setProgressNoRefresh, but only this variant
     * notifies.
     */
    final synchronized void setProgressAndRefresh(int progress) {
        this.progress = progress;
        this.restoreStatus.escalate();
        notifyStateChanged();
    }

    /**
     * Level 4 makes isTransferring true and stores TRANSFERRING if stateCode is 4; stateCode
     * itself does not change here.
     */
    public final synchronized void markTransferring() {
        this.restoreStatus.level = 4;
        notifyStateChanged();
    }

    public final synchronized void setAwaitingConnection() {
        this.stateCode = 10;
        notifyStateChanged();
    }

    /** Before an iPhone is paired again: back to awaiting the USB connection, where pairing is shown. */
    public final synchronized void prepareForPairing() {
        setAwaitingConnection();
    }

    public final synchronized void cancelSession() {
        setCancelledState();
    }

    final synchronized void cancelRestoreInternal() {
        setCancelledState();
    }

    /**
     * resetSession also clears this flag.
     */
    public final synchronized void enableIosRestore() {
        this.iosRestore = true;
    }

    public final synchronized void disableIosRestore() {
        this.iosRestore = false;
    }

    /**
     * Ends the flow with the transport's default result: USB_MIGRATION_DEFAULT or
     * WIFI_MIGRATION_DEFAULT.
     */
    public final synchronized void markConnectedDefault() {
        this.connected = true;
        this.migrationResult = getDefaultResultType();
        notifyStateChanged();
    }

    /**
     * While state is 18, this result makes updateRestoreState store ERROR_INITIAL_CONNECTION
     * instead of CONNECTING.
     */
    public final synchronized void markConnectedOther() {
        this.connected = true;
        this.migrationResult = SetupOutcome.OTHER_WAYS_TO_RESTORE;
        notifyStateChanged();
    }

    public final synchronized void setFlowComplete() {
        this.stateCode = 7;
        notifyStateChanged();
    }

    /**
     * Returns the MigrationState level, not stateCode; the two move on their own.
     */
    public final synchronized int getTransferStatus() {
        return this.restoreStatus.level;
    }

    public final synchronized void setRestoreRequested(boolean z) {
        this.restoreRequested = z;
    }

    public final synchronized void setBlocked(boolean z) {
        this.blocked = z;
    }

    public final synchronized void markUsbDisconnected() {
        this.usbDisconnected = true;
        notifyStateChanged();
    }

    public final synchronized void setPreparing(boolean z) {
        this.preparing = z;
    }

    final synchronized void markWifiReady() {
        this.wifiReady = true;
    }

    public final synchronized void markDataDone() {
        this.dataDone = true;
    }

    final synchronized void markRestoreAllowed() {
        this.restoreAllowed = true;
    }

    public final synchronized void markPaused() {
        this.paused = true;
    }

    public final synchronized void setMigrationPlanC(RestoreStatusProto transferRequest) {
        this.migrationPlanC = transferRequest;
    }

    /**
     * Same rules as trySelectSource without its result. A null hotspot sets state 19 (Wi-Fi D2D
     * unsupported), a new one is stored and moves to 20, and a repeat of the current one changes
     * nothing and does not notify.
     */
    public final void selectSource(HotspotInfo hotspotInfo) {
        synchronized (this) {
            if (hotspotInfo == null) {
                setState(19);
            } else if (isNewSource(hotspotInfo)) {
                this.selectedSource = hotspotInfo;
                setState(20);
            }
        }
    }

    public final synchronized void setSecondaryAccount(Account account) {
        this.secondaryAccount = account;
    }

    public final synchronized void setPassword(char[] cArr) {
        this.password = cArr;
    }

    public final synchronized void setConnectionState(DeviceRemovalState connectionDetails) {
        this.connectionDetails = connectionDetails;
    }

    public final synchronized void setIosPhotoVideoSize(long size) {
        this.iosPhotoVideoSize = size;
    }

    public final synchronized void setTransferPaused(boolean z) {
        this.transferPaused = z;
    }

    /**
     * A null argument becomes an empty Optional, meaning support is unknown, as after construction
     * and after resetSession.
     */
    public final synchronized void setWifiSupport(Boolean bool) {
        this.wifiSupport = Optional.ofNullable(bool);
    }

    public final synchronized void setSkipRestore(boolean z) {
        this.skipRestore = z;
    }

    public final synchronized void setDataSafe(boolean z) {
        this.dataSafe = z;
    }

    public final synchronized void setUsbConnected(boolean z) {
        this.usbConnected = z;
    }

    /**
     * Writes the MigrationState's active flag, which the restore-flow checks (isRestoreFlowFlag,
     * getTransferMode, canRestoreFlow) read.
     */
    public final synchronized void setRestoreFlowFlag(boolean z) {
        this.restoreStatus.active = z;
    }

    public final synchronized void markPasswordSet() {
        this.transferReady = true;
    }

    public final synchronized void setTargetReady(boolean z) {
        this.targetReady = z;
    }

    public final synchronized void setAborted(boolean z) {
        this.aborted = z;
    }

    /**
     * Notifies only when the medium goes from USB to not USB. Setting true, or false again,
     * changes the field quietly.
     */
    public final synchronized void setUsbMedium(boolean z) {
        boolean changedToFalse = this.usbMedium && !z;
        this.usbMedium = z;
        if (changedToFalse) {
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                    "setIsOsMigrationMediumUsb", 1973, "D2dMigrateState.java"))
                    .v("isOsMigrationMediumUsb changed from true to false");
            notifyStateChanged();
        }
    }

    public final synchronized void setUserCancelled(boolean z) {
        this.userCancelled = z;
    }

    public final synchronized void setBackupDone(boolean z) {
        this.backupDone = z;
    }

    /**
     * Differs from requireDecryptionPassword by also setting phase 2, which isPhaseTwo reports.
     */
    public final synchronized void setPasswordNeeded() {
        this.stateCode = 14;
        this.phase = 2;
        notifyStateChanged();
    }

    /**
     * The iPhone's pre-indexing validation failed before the account was added: the UI moves to
     * the encrypted-backup validation error (state 13).
     */
    public final synchronized void setIosValidationError() {
        this.stateCode = 13;
        notifyStateChanged();
    }

    /**
     * The predictor's remaining time in seconds once it is ready (the value the restore session
     * stores in its place), else null so the caller falls back to the progress state's own.
     */
    public final synchronized Long getTransferEstimate() {
        // A missing predictor and one that is not ready both give null; otherwise its seconds,
        // boxed.
        EstimationPredictor estimationPredictor = this.estimationPredictor;
        if (estimationPredictor == null || !estimationPredictor.isReady()) {
            return null;
        }
        return estimationPredictor.getEstimatedSeconds();
    }

    /** What the transfer screen's progress controller estimates from (ProgressController.progressOptions). */
    // guess: the estimation predictor, the state's one progress-estimate source
    public final synchronized Object getProgressOptions() {
        return this.estimationPredictor;
    }

    /**
     * Each item gets the map's size at the moment it is put, so ids first seen in one call, or
     * over several calls, number 0, 1, 2 and so on. An id seen again is put again with the map's
     * current size.
     */
    public final synchronized void indexItems(List list) {
        for (TransportSnapshot transferItem : (List<TransportSnapshot>) list) {
            HashMap hashMap = this.itemIndexMap;
            hashMap.put(transferItem.itemId, hashMap.size());
        }
    }

    /**
     * Like setCancelledState but for failure: state 9 instead of 8, with the same connected flag
     * and default result.
     */
    final synchronized void onMigrationFailed() {
        this.stateCode = 9;
        this.connected = true;
        this.migrationResult = getDefaultResultType();
        notifyStateChanged();
    }

    /**
     * After a link change the throughput windows restart, so earlier rates do not mix with the new
     * link's. The per-link windows are replaced only if they already exist. The predictor hears of
     * the change only when a tracker is present.
     */
    public final void updateTransferLink(UsbWifiConnectionState multiTransportUiStatus) {
        synchronized (this) {
            TransferProgressTracker transferProgressTracker = this.transferTracker;
            if (transferProgressTracker != null) {
                transferProgressTracker.connectionStatus = multiTransportUiStatus;
                transferProgressTracker.overallTracker = TransferProgressTracker.createThroughputTracker();
                if (transferProgressTracker.mobileTracker != null) {
                    transferProgressTracker.mobileTracker = TransferProgressTracker.createThroughputTracker();
                }
                if (transferProgressTracker.wifiTracker != null) {
                    transferProgressTracker.wifiTracker = TransferProgressTracker.createThroughputTracker();
                }
                EstimationPredictor estimationPredictor = this.estimationPredictor;
                if (estimationPredictor != null) {
                    estimationPredictor.onConnectionStatusChanged(multiTransportUiStatus);
                }
            }
        }
    }

    public final synchronized void setListener(StateChangeListener callback) {
        this.listener = callback;
    }

    /**
     * For USB the screen, phase, status and password readiness go back to their constructor
     * values, and userId becomes -1. A Wi-Fi session keeps its stateCode, phase and statusCode.
     * Among what stays are selectedSource, finishedItems, pendingItemIds, duplicateSize and
     * thresholdNotified.
     */
    public final synchronized void resetSession(String str) {
        if (Objects.equals(this.connectionType, ConnectionType2.USB)) {
            this.stateCode = 10;
            this.phase = 1;
            this.statusCode = 1;
            this.transferReady = false;
            this.userId = -1;
        }
        this.restoreStatus.reset();
        this.step = 1;
        this.phaseCounter = 2;
        this.errorSubState = 0;
        this.pendingRestore = Optional.empty();
        this.deviceLabel = str;
        this.accountName = null;
        this.primaryAccount = null;
        this.secondaryAccount = null;
        this.appDataRestore = false;
        this.dataPresent = false;
        this.iosRestore = false;
        this.migrationReady = false;
        this.restoreMap = null;
        this.appList = null;
        this.wifiSupport = Optional.empty();
        this.dataSafe = false;
        this.completedItems.clear();
        this.itemIndexMap.clear();
        // Both lists share the one empty immutable list, as in the constructor.
        this.pendingList = this.transferList = RegularImmutableList.a;
        this.appDataInfo = null;
        this.userCancelled = false;
        this.restoreSkipped = false;
        notifyStateChanged();
    }

    public final synchronized void setItemMeta(BackupSessionProto itemMeta) {
        this.itemMeta = itemMeta;
        this.targetState = TransferState.GETTING_ITEM_META;
        notifyStateChanged();
    }

    /**
     * true means system restore started during the transfer: only the singleton's data-migration
     * flag is set and the screen stays as it is. false moves to state 6 (restoring), which stores
     * RESTORING. The event is logged after the notification.
     */
    public final synchronized void onRestoreStarted(boolean z) {
        if (z) {
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "restoreStarted", 2349,
                    "D2dMigrateState.java")).v("System restore started during transfer");
            instance.markDataMigrationDone();
        } else {
            this.stateCode = 6;
        }
        notifyStateChanged();
        this.eventLog.add("restoreStarted(" + z + ")");
    }

    /**
     * Changes the choice objects inside the immutable list, so every holder of that list sees the
     * change, and there is no notification. The flavor name is turned into a choice type through
     * the map for the current restore flow, and every matching element is changed.
     */
    public final synchronized void setRestoreChoiceEnabled(boolean z, String str) {
        List list = this.restoreChoiceList;
        if (list != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                RestoreChoice restoreChoiceItem = (RestoreChoice) list.get(i);
                // The map is rebuilt on every iteration, using the restore-flow flag of the
                // moment.
                if (restoreChoiceItem.type == RestoreChoiceTransformer.flavorToChoiceMap(isRestoreFlowFlag()).get(str)) {
                    restoreChoiceItem.isEnabled = z;
                }
            }
        }
    }

    public final synchronized void setEnabledDataClasses(Set set) {
        this.enabledDataClasses = GuavaImmutableSet.o(set);
    }

    public final synchronized void markTransferFinished() {
        this.transferFinished = Boolean.TRUE;
    }

    public final synchronized void setRestoreError(RestoreType restoreType) {
        this.restoreError = restoreType;
    }

    public final synchronized void setRestoreMap(Map map) {
        // Keeps an immutable copy, so later edits to the caller's map do not reach the picker.
        this.restoreMap = GuavaImmutableMap.f(map);
    }

    public final synchronized void setAvailableSpace(long space) {
        this.availableSpace = space;
    }

    public final synchronized void setSessionTimeout(long timeout) {
        this.sessionTimeout = timeout;
    }

    public final synchronized void setAppDataInfo(AppBackupSet appDataInfo) {
        this.appDataInfo = appDataInfo;
    }

    public final synchronized void setUserId(int i) {
        this.userId = i;
    }

    public final synchronized void setRestoreOptions(DeviceProfile deviceProfile) {
        this.restoreOptions = deviceProfile;
    }

    public final synchronized void setSkipBackup(boolean z) {
        this.skipBackup = z;
    }

    public final synchronized void setStartTime(long time) {
        this.startTime = time;
    }

    public final synchronized void setMigrationPlanA(RestoreStatusProto transferRequest) {
        this.migrationPlanA = transferRequest;
    }

    /**
     * setStepAndRefresh differs only by also raising updatePending, which consumeUpdatePending
     * reports once.
     */
    public final synchronized void setStep(int i) {
        this.step = i;
        notifyStateChanged();
    }

    public final synchronized void setStepAndRefresh(int i) {
        this.step = i;
        this.updatePending = true;
        notifyStateChanged();
    }

    public final synchronized void markRestoreSetupDone() {
        this.restoreSetupDone = true;
    }

    public final synchronized void setFinalHoldStatus(AddAccountStep setupStage) {
        this.finalHoldStatus = setupStage;
    }

    public final synchronized void markFinalized() {
        this.finalized = true;
    }

    public final synchronized GuavaImmutableMap getRestoreMap() {
        return this.restoreMap;
    }

    /** The app picker's list: the restore map of app to selected state. */
    @Override
    public final GuavaImmutableMap getAppItems() {
        return getRestoreMap();
    }

    public final synchronized void setNotified(boolean z) {
        this.notified = z;
    }

    public final synchronized void setIosFlow(boolean z) {
        this.iosFlow = z;
    }

    public final synchronized void setWorkProfile(boolean z) {
        this.workProfile = z;
    }

    public final synchronized void setDeviceModel(String str) {
        this.deviceModel = str;
    }

    public final synchronized void setPendingCount(int i) {
        this.pendingCount = i;
    }

    public final synchronized void setAppsLocked(boolean z) {
        this.appsLocked = z;
    }

    public final synchronized void setWifiEnabled(boolean z) {
        this.wifiEnabled = z;
    }

    public final synchronized void setRestoreStep(int i) {
        this.restoreStep = i;
    }

    public final synchronized void setTimeoutMillis(long timeout) {
        this.timeoutMillis = timeout;
    }

    public final synchronized void setLowStorage(boolean z) {
        this.lowStorage = z;
    }

    /**
     * Records the change in the event log but does not notify. The next notification may change
     * the stored state, because updateRestoreState's initial-connection rule reads the target
     * state.
     */
    public final synchronized void setTargetState2(TransferState connectionState) {
        this.targetState = connectionState;
        this.eventLog.add("setTargetState(" + connectionState.toString() + ")");
    }

    public final synchronized void setEstimationPredictor(EstimationPredictor estimationPredictor) {
        this.estimationPredictor = estimationPredictor;
    }

    /**
     * The new snapshot is notified first and the stored progress and threshold are refreshed
     * after, both from the snapshot that was just set.
     */
    public final synchronized void setTransferProgress(TransferProgressState transferState) {
        this.transferProgress = transferState;
        notifyStateChanged();
        refreshProgressState();
    }

    public final synchronized void setTransferTracker(TransferProgressTracker transferProgressTracker) {
        this.transferTracker = transferProgressTracker;
    }

    public final synchronized void setMigrationPlanD(RestoreStatusProto transferRequest) {
        // getClass makes a null request throw here instead of later in items() or
        // hasAppDataTransferFinishedOrIsAbsent.
        transferRequest.getClass();
        this.migrationPlanD = transferRequest;
    }

    /**
     * Sets the sub-state and the optional pending restore together, under one notification.
     */
    public final synchronized void setErrorSubState(int i, Optional optional) {
        this.errorSubState = i;
        this.pendingRestore = optional;
        notifyStateChanged();
    }

    public final synchronized void setState(int i) {
        this.stateCode = i;
        notifyStateChanged();
    }

    /**
     * Changes the screen key without notifying or touching the stored state. The next notification
     * picks the new key up.
     */
    public final synchronized void setStateQuiet(int i) {
        this.stateCode = i;
    }

    /**
     * Adds updatePending to setState, so a listener calling consumeUpdatePending gets true exactly
     * once.
     */
    public final synchronized void setStateForced(int i) {
        this.stateCode = i;
        this.updatePending = true;
        notifyStateChanged();
    }

    public final synchronized void setAppList(List list) {
        this.appList = GuavaImmutableList.o(list);
    }

    public final synchronized void setUsbSpecNumber(String str) {
        ((LogBuilder) ((LogBuilder) LOGGER.c())
                .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "setUsbSpecificationNumber",
                1415, "D2dMigrateState.java")).y("setUsbSpecificationNumber: %s", str);
        this.usbSpecNumber = str;
    }

    public final synchronized void resetDataTimer() {
        TransferProgressTracker transferProgressTracker = this.transferTracker;
        // Throws NullPointerException when no tracker is set. Replacing the Wi-Fi window also
        // makes it present, so updateProgress starts filling the Wi-Fi fields of its snapshot.
        transferProgressTracker.getClass();
        transferProgressTracker.wifiTracker = TransferProgressTracker.createThroughputTracker();
    }

    public final void onNotification(WhatsappNotificationType notificationType) {
        synchronized (this) {
            // Goes by ordinal. 1 and 2 show the progress screen (17); 3 marks iOS waiting; 4 does
            // the same and also disables the choice named by the IOS_WHATSAPP flavor; 5 is
            // accepted and does nothing. Ordinal 0 and any higher ordinal throw
            // IllegalArgumentException.
            int ordinal = notificationType.ordinal();
            if (ordinal != 1 && ordinal != 2) {
                if (ordinal == 3) {
                    this.iosWaiting = true;
                    notifyStateChanged();
                } else if (ordinal == 4) {
                    this.iosWaiting = true;
                    setRestoreChoiceEnabled(false, ConnectionType.IOS_WHATSAPP.name());
                    notifyStateChanged();
                } else if (ordinal != 5) {
                    throw new IllegalArgumentException("Invalid notification enum.");
                }
            } else {
                setState(17);
            }
        }
    }

    public final synchronized void resetAppTimer() {
        TransferProgressTracker transferProgressTracker = this.transferTracker;
        transferProgressTracker.getClass();
        // Throws without a tracker. Once the mobile window exists, updateProgress reports mobile
        // bytes and throughput.
        transferProgressTracker.mobileTracker = TransferProgressTracker.createThroughputTracker();
    }

    /**
     * The result is chosen in priority order: z2 gives DPM_USER_COMPLETE, then z gives
     * USB_MIGRATION_DEFAULT, then the stored otherWays flag, else USB_MIGRATION_ADD_ACCOUNT. For
     * example, z=false, z2=false and otherWays=true give OTHER_WAYS_TO_RESTORE.
     */
    public final synchronized void setResultFromFlags(boolean z, boolean z2) {
        this.connected = true;
        if (z2) {
            this.migrationResult = SetupOutcome.DPM_USER_COMPLETE;
        } else if (z) {
            this.migrationResult = SetupOutcome.USB_MIGRATION_DEFAULT;
        } else if (this.otherWays) {
            this.migrationResult = SetupOutcome.OTHER_WAYS_TO_RESTORE;
        } else {
            this.migrationResult = SetupOutcome.USB_MIGRATION_ADD_ACCOUNT;
        }
        notifyStateChanged();
    }

    public final synchronized void clearListener() {
        this.listener = null;
    }

    public final synchronized void setWhatsappImport(boolean z) {
        ((LogBuilder) ((LogBuilder) LOGGER.c())
                .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "setIsWhatsappImport", 1991,
                "D2dMigrateState.java")).y("isWhatsappImport set to %s", z);
        this.whatsappImport = z;
    }

    public final synchronized void setUiSubStatus(UsbAnimationState migrationState2) {
        this.uiSubStatus = migrationState2;
    }

    public final synchronized void setRestoreScope(BackupOptions restoreScope) {
        this.restoreScope = restoreScope;
    }

    public final synchronized void setConnectionHandle(AppBackupSet appBackupSet) {
        this.connectionHandle = appBackupSet;
    }

    public final synchronized void setMigrationPlanB(RestoreStatusProto transferRequest) {
        this.migrationPlanB = transferRequest;
    }

    public final synchronized void setSelectedItems(Set set) {
        this.selectedItems = set;
    }

    public final synchronized void setDeviceSerial(String str) {
        this.deviceSerial = str;
    }

    public final synchronized void setOverallProgress(float f) {
        this.overallProgress = f;
    }

    public final synchronized void setDeviceKey(String str) {
        str.getClass();
        this.deviceKey = str;
    }

    public final synchronized void setTransferList(List list) {
        this.transferList = GuavaImmutableList.o(list);
    }

    public final synchronized void setPendingList(List list) {
        this.pendingList = GuavaImmutableList.o(list);
    }

    public final synchronized void setAvailableApps(GuavaImmutableList apps) {
        this.availableApps = apps;
    }

    public final synchronized void setPhase(int i) {
        setPhaseOptional(i, true);
    }

    /**
     * setPhase always notifies, setPhaseForced also raises updatePending, and this form lets the
     * caller skip the notification.
     */
    public final synchronized void setPhaseOptional(int i, boolean z) {
        this.phaseCounter = i;
        if (z) {
            notifyStateChanged();
        }
    }

    public final synchronized void setPhaseForced(int i) {
        this.updatePending = true;
        this.phaseCounter = i;
        notifyStateChanged();
    }

    public final synchronized void setRestoreChoices(List list) {
        ((LogBuilder) ((LogBuilder) LOGGER.c())
                .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState", "setRestoreChoices", 1447,
                "D2dMigrateState.java")).y("setRestoreChoices: %s", list);
        // Keeps an immutable list, but setRestoreChoiceEnabled can still flip each element's
        // enabled flag.
        this.restoreChoiceList = GuavaImmutableList.o(list);
    }

    public final synchronized void setRestoreModeValue(RestoreMode2 restoreMode) {
        this.restoreMode = restoreMode;
    }

    public final synchronized void setRestoreSetOptional(GuavaImmutableSet restoreSet) {
        // Optional.of throws on a null set; before this call getRestoreSet is empty.
        this.restoreSet = Optional.of(restoreSet);
    }

    public final synchronized void setPrimaryAccount(Account account) {
        this.primaryAccount = account;
    }

    public final synchronized void markReadyFlag() {
        this.migrationReady = true;
    }

    public final synchronized void setAccountSwitching(boolean z) {
        // Only switching on notifies; switching off is picked up by the next notification.
        this.accountSwitching = z;
        if (z) {
            notifyStateChanged();
        }
    }

    public final synchronized void setAccountName(String str) {
        // getClass makes a null name throw, so getAccountName is null only before the first call
        // or after resetSession.
        str.getClass();
        this.accountName = str;
    }

    public final synchronized void setNetworkReady(boolean z) {
        this.networkReady = z;
    }

    public final synchronized void setSourceId(String str) {
        this.sourceId = str;
    }

    public final synchronized void setDeviceLabel(String str) {
        this.deviceLabel = str;
    }

    public final synchronized void setDeviceLabelAndRefresh(String str) {
        setDeviceLabel(str);
        notifyStateChanged();
    }

    public final synchronized int getUserId() {
        return this.userId;
    }

    public final synchronized boolean isAborted() {
        return this.aborted;
    }

    public final synchronized boolean isUsbMedium() {
        return this.usbMedium;
    }

    public final synchronized boolean isUserCancelled() {
        return this.userCancelled;
    }

    public final synchronized boolean isRestoreSkipped() {
        return this.restoreSkipped;
    }

    public final synchronized boolean isBackupDone() {
        return this.backupDone;
    }

    public final synchronized boolean isOtherWays() {
        return this.otherWays;
    }

    public final synchronized boolean isProcessing() {
        return this.processing;
    }

    public final synchronized boolean isSetupShown() {
        return this.setupShown;
    }

    public final synchronized boolean isWhatsappImport() {
        return this.whatsappImport;
    }

    public final synchronized boolean isAppDataRestore() {
        return this.appDataRestore;
    }

    public final synchronized boolean isWifiOnly() {
        return this.wifiOnly;
    }

    public final synchronized boolean isNetworkReady() {
        return this.networkReady;
    }

    public final synchronized boolean isNotified() {
        return this.notified;
    }

    public final synchronized boolean isIosFlow() {
        return this.iosFlow;
    }

    public final synchronized boolean isCancellationRequested() {
        return this.cancellationRequested;
    }

    public final synchronized boolean isWorkProfile() {
        return this.workProfile;
    }

    public final synchronized boolean isRestoreReady() {
        return this.restoreReady;
    }

    public final synchronized boolean isAppsLocked() {
        return this.appsLocked;
    }

    public final synchronized boolean isLowStorage() {
        return this.lowStorage;
    }

    /**
     * With the session aborted and in state 8 or 9: sub-state 3 returns false, and 0 becomes 3 and
     * returns true. In every other case a non-zero sub-state returns to 0 and returns true. For
     * example, aborted in state 9 with sub-state 0 gives 3 and true; not aborted with sub-state 3
     * gives 0 and true. Each change also raises updatePending.
     */
    public final boolean tryRecoverState() {
        synchronized (this) {
            if (isAborted() && (getState() == 8 || getState() == 9)) {
                if (getErrorSubState() == 3) {
                    return false;
                }
                if (getErrorSubState() == 0) {
                    markRecompute();
                    setErrorSubState(3, Optional.empty());
                    return true;
                }
            }
            if (getErrorSubState() != 0) {
                markRecompute();
                setErrorSubState(0, Optional.empty());
                return true;
            }
            return false;
        }
    }

    public final boolean hasAppDataTransferFinishedOrIsAbsent() {
        synchronized (this) {
            RestoreStatusProto transferRequest = this.migrationPlanD;
            // A missing or empty request counts as "absent": it is logged as an error and the
            // method returns true.
            if (transferRequest == null || transferRequest.pending_.isEmpty()) {
                ((LogBuilder) ((LogBuilder) LOGGER.e())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                        "hasAppDataTransferFinishedOrIsAbsent", 2370, "D2dMigrateState.java"))
                        .v("Something went wrong as transfer request is empty.");
            } else {
                // Only the first item whose source has bit 2 set in done_ and whose category is
                // APP_DATA decides: true once markTransferFinished has run, false before. Items
                // with a missing source are read as the default descriptor.
                for (RestoreSessionProto item : (Iterable<RestoreSessionProto>) this.migrationPlanD.pending_) {
                    BackupProgressProto itemDescriptor = item.source_;
                    if (itemDescriptor == null) {
                        itemDescriptor = BackupProgressProto.DEFAULT_INSTANCE;
                    }
                    if ((itemDescriptor.done_ & 2) != 0) {
                        BackupProgressProto itemDescriptor2 = item.source_;
                        if (itemDescriptor2 == null) {
                            itemDescriptor2 = BackupProgressProto.DEFAULT_INSTANCE;
                        }
                        ConnectionType category = ConnectionType.forNumber(itemDescriptor2.total_);
                        if (category == null) {
                            category = ConnectionType.UNKNOWN;
                        }
                        if (category == ConnectionType.APP_DATA) {
                            if (this.transferFinished) {
                                ((LogBuilder) ((LogBuilder) LOGGER.c())
                                        .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                                        "hasAppDataTransferFinishedOrIsAbsent", 2378, "D2dMigrateState.java"))
                                        .v("App data transfer finished, system restore & final hold can by invoked in parallel to data transfer.");
                                return true;
                            }
                            return false;
                        }
                    }
                }
                ((LogBuilder) ((LogBuilder) LOGGER.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                        "hasAppDataTransferFinishedOrIsAbsent", 2387, "D2dMigrateState.java"))
                        .v("App data flavour is missing in the transfer request, system restore & final hold can by invoked in parallel to data transfer.");
                // No app-data item was found in a non-empty request, so restore may run alongside
                // the transfer.
                return true;
            }
            return true;
        }
    }

    public final synchronized boolean isUsbDisconnected() {
        return this.usbDisconnected;
    }

    public final synchronized boolean isPhaseTwo() {
        return this.phase == 2;
    }

    public final synchronized boolean isDataPresent() {
        return this.dataPresent;
    }

    public final synchronized boolean isPausedFlag() {
        return this.paused;
    }

    public final synchronized void clearMultiTransportService() {
        this.multiTransportService = null;
    }

    final synchronized void setProgressNoRefresh(int progress) {
        this.progress = progress;
        this.restoreStatus.escalate();
    }

    /**
     * Only for transfer type 7 before the target has left INITIAL. The session becomes USB and its
     * MigrationState is reset, while stateCode, phase and statusCode keep their Wi-Fi values.
     */
    public final void switchToUsbIfInitial() {
        synchronized (this) {
            if (getTransferType2() == 7
                    && this.targetState.equals(TransferState.INITIAL)) {
                this.connectionType = ConnectionType2.USB;
                this.restoreStatus.reset();
            }
        }
    }

    public final void updateProgress(UsageTracker transferTask) {
        synchronized (this) {
            // Does nothing until a tracker is set, so counts reported before then are not
            // recorded.
            if (this.transferTracker != null) {
                // One timestamp serves all three windows, the throttle check and the rate
                // computation, so they agree about this update.
                long nanoTime = System.nanoTime();
                TransferProgressTracker transferProgressTracker = this.transferTracker;
                // The task's totalDurationMs, wifiDuration and mobileDuration are read as running
                // totals. The tracker keeps the last ones and feeds only the growth into its
                // windows.
                long transferred = transferTask.totalDurationMs;
                long wifiBytes = transferTask.wifiDuration;
                long mobileBytes = transferTask.mobileDuration;
                long totalBytes = transferTask.totalTimeMs;
                long delay = transferTask.reportedDuration;
                long pendingBytes = transferTask.pendingDuration;

                // The flow start time is taken once, at the first positive count, and a later call
                // does not move it.
                if (transferred > 0L && transferProgressTracker.startTimeMillis == 0L) {
                    CollectionUtils trackerClock = transferProgressTracker.collectionUtils;
                    long startTime = transferProgressTracker.startTimeMillis = SystemClock.elapsedRealtime();
                    ((LogBuilder) ((LogBuilder) TransferProgressTracker.logger.c())
                            .l("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker",
                            "updateProgress", 89, "TransferProgressTracker.java"))
                            .x("Updating the bytes flow starting time to: %d", startTime);
                }

                // For example, a previous total of 1000 and a new total of 1500 add 500 to the
                // overall window.
                long deltaTransferred = transferred - transferProgressTracker.lastTransferred;
                long deltaWifi = wifiBytes - transferProgressTracker.lastWifi;
                long deltaMobile = mobileBytes - transferProgressTracker.lastMobile;

                transferProgressTracker.lastTransferred = transferred;
                transferProgressTracker.lastWifi = wifiBytes;
                transferProgressTracker.lastMobile = mobileBytes;

                transferProgressTracker.overallTracker.addBytes(deltaTransferred, nanoTime);
                ThroughputTracker mobileTracker = transferProgressTracker.mobileTracker;
                if (mobileTracker != null) {
                    mobileTracker.addBytes(deltaMobile, nanoTime);
                }
                ThroughputTracker wifiTracker = transferProgressTracker.wifiTracker;
                if (wifiTracker != null) {
                    wifiTracker.addBytes(deltaWifi, nanoTime);
                }

                boolean updated;
                // Progress snapshots are rebuilt at most once per update interval.
                if (nanoTime < transferProgressTracker.nextUpdateNanos) {
                    updated = false;
                } else {
                    // Sets the next deadline before building, so calls that arrive sooner add
                    // their counts to the windows but leave the last snapshot in place.
                    transferProgressTracker.nextUpdateNanos = TransferProgressTracker.updateIntervalNanos + nanoTime;
                    long throughput = transferProgressTracker.overallTracker.computeRate(nanoTime);
                    LevelLogger trackerLogger = TransferProgressTracker.logger;
                    ((LogBuilder) ((LogBuilder) ((LogBuilder) trackerLogger.c()).g(10, TimeUnit.SECONDS))
                            .l("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker",
                            "updateProgress", 110, "TransferProgressTracker.java"))
                            .P("Updating transfer progress with estimated throughput = %d, progress = %d, delay = %d",
                            throughput, transferProgressTracker.lastTransferred, delay);

                    // The snapshot is rebuilt from an empty message, so a field not set below,
                    // such as progress when the blend is skipped, is absent, not carried over.
                    qpn builder = TransferProgressState.DEFAULT_INSTANCE.p();
                    builder.s();
                    TransferProgressState transferState2 = (TransferProgressState) builder.b;
                    transferState2.bitField |= 2;
                    transferState2.transferredBytes = transferred;

                    builder.s();
                    TransferProgressState transferState3 = (TransferProgressState) builder.b;
                    transferState3.bitField |= 1;
                    long estimatedTotal = transferState3.totalBytes = totalBytes;

                    builder.s();
                    TransferProgressState transferState4 = (TransferProgressState) builder.b;
                    transferState4.bitField |= 4;
                    transferState4.throughputBytesPerMinute = throughput;

                    builder.s();
                    TransferProgressState transferState5 = (TransferProgressState) builder.b;
                    transferState5.bitField |= 0x10;
                    transferState5.delay = delay;

                    builder.s();
                    TransferProgressState transferState6 = (TransferProgressState) builder.b;
                    transferState6.bitField |= 0x200;
                    long pending = transferState6.pendingBytes = pendingBytes;

                    Optional optional = findInstance();
                    if (optional.isPresent()) {
                        D2dMigrateState migrateState = (D2dMigrateState) optional.get();
                        float baseProgress = migrateState.getOverallProgress();
                        // The blend is applied only when the target is ready and a positive base
                        // progress exists. Otherwise the snapshot has no progress field.
                        if (migrateState.isTargetReady() && baseProgress > 0.0F) {
                            // For example, base 0.2, 300 transferred, 100 pending and a total of
                            // 1000 give a ratio of 0.4 and an overall progress of 0.2 + 0.8 × 0.4
                            // = 0.52.
                            float transferCompletionRatio = (float) (transferred + pending) / estimatedTotal;
                            float overallProgress = baseProgress + (1.0F - baseProgress) * transferCompletionRatio;
                            ((LogBuilder) ((LogBuilder) ((LogBuilder) trackerLogger.c()).g(1, TimeUnit.MINUTES))
                                    .l("com/google/android/apps/pixelmigrate/migrate/service/TransferProgressTracker",
                                    "updateProgress", 131, "TransferProgressTracker.java"))
                                    .A("Restore progress: %f, overall progress: %f",
                                    transferCompletionRatio, overallProgress);
                            builder.s();
                            TransferProgressState transferState7 = (TransferProgressState) builder.b;
                            transferState7.bitField |= 0x400;
                            transferState7.progress = overallProgress;
                        }
                    }

                    // Per-link fields appear only for links whose window exists (see
                    // resetAppTimer, resetDataTimer and updateTransferLink).
                    if (transferProgressTracker.mobileTracker != null) {
                        builder.s();
                        TransferProgressState transferState8 = (TransferProgressState) builder.b;
                        transferState8.bitField |= 0x40;
                        transferState8.mobileTransferred = mobileBytes;
                        long mobileThroughput = transferProgressTracker.mobileTracker.computeRate(nanoTime);
                        builder.s();
                        TransferProgressState transferState9 = (TransferProgressState) builder.b;
                        transferState9.bitField |= 0x100;
                        transferState9.mobileThroughput = mobileThroughput;
                    }

                    if (transferProgressTracker.wifiTracker != null) {
                        builder.s();
                        TransferProgressState transferState10 = (TransferProgressState) builder.b;
                        transferState10.bitField |= 0x20;
                        transferState10.wifiTransferred = wifiBytes;
                        long wifiThroughput = transferProgressTracker.wifiTracker.computeRate(nanoTime);
                        builder.s();
                        TransferProgressState transferState11 = (TransferProgressState) builder.b;
                        transferState11.bitField |= 0x80;
                        transferState11.wifiThroughput = wifiThroughput;
                    }

                    // The tracker now holds the new snapshot, and getTransferProgress may still
                    // adjust its throughput when read.
                    transferProgressTracker.transferProgress = (TransferProgressState) builder.p();
                    updated = true;
                }

                // The predictor's signals are rebuilt on every call, even when the throttle
                // skipped the snapshot.
                EstimationPredictor estimationPredictor = this.estimationPredictor;
                if (estimationPredictor != null) {
                    long realtimeMs = SystemClock.elapsedRealtime();
                    // The remaining amount is the total minus what has been transferred and what
                    // is pending; for example 1000 − 300 − 100 = 600.
                    long expectedDuration =
                            transferTask.totalTimeMs - transferTask.totalDurationMs - transferTask.pendingDuration;
                    qpn progressBuilder = OverallProgressProto.DEFAULT_INSTANCE.p();
                    progressBuilder.s();
                    OverallProgressProto overallProgress = (OverallProgressProto) progressBuilder.b;
                    overallProgress.bitField |= 1;
                    overallProgress.elapsedRealtime = realtimeMs;
                    progressBuilder.s();
                    OverallProgressProto overallProgress2 = (OverallProgressProto) progressBuilder.b;
                    overallProgress2.bitField |= 2;
                    overallProgress2.remainingBytes = expectedDuration;
                    long mobileDuration = transferTask.mobileDuration;
                    progressBuilder.s();
                    OverallProgressProto overallProgress3 = (OverallProgressProto) progressBuilder.b;
                    overallProgress3.bitField |= 4;
                    overallProgress3.mobileBytes = mobileDuration;
                    long wifiDuration = transferTask.wifiDuration;
                    progressBuilder.s();
                    OverallProgressProto overallProgress4 = (OverallProgressProto) progressBuilder.b;
                    overallProgress4.bitField |= 8;
                    overallProgress4.wifiBytes = wifiDuration;
                    long totalDurationMs = transferTask.totalDurationMs;
                    progressBuilder.s();
                    OverallProgressProto overallProgress5 = (OverallProgressProto) progressBuilder.b;
                    overallProgress5.bitField |= 0x10;
                    overallProgress5.transferredBytes = totalDurationMs;
                    Iterable iterable = transferTask.children;
                    OverallProgressProto overallProgress7;
                    // Without children the signals carry only the overall fields, and the gap is
                    // logged as an error.
                    if (iterable == null) {
                        ((LogBuilder) TransferEstimationTimePredictorImpl.logger.e()
                                .l("com/google/android/apps/pixelmigrate/migrate/service/TransferEstimationTimePredictorImpl",
                                "composeTransferEstimationTimeSignals", 111, "TransferEstimationTimePredictorImpl.kt"))
                                .v("overallProgress.children is null");
                        overallProgress7 = (OverallProgressProto) progressBuilder.p();
                    } else {
                        // Each child's own progress builder gets its remaining amount, worked out
                        // with the same formula as the overall one, and the built children are
                        // appended to the overall message's children.
                        Collection childItems = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
                        for (UsageTracker task : (Iterable<UsageTracker>) iterable) {
                            qpn item = task.childProgress;
                            long remaining = task.totalTimeMs - task.totalDurationMs - task.pendingDuration;
                            item.s();
                            ChildProgressProto childProgressResult = (ChildProgressProto) item.b;
                            childProgressResult.bitField |= 2;
                            childProgressResult.remainingBytes = remaining;
                            childItems.add((ChildProgressProto) item.p());
                        }
                        progressBuilder.s();
                        OverallProgressProto overallProgressProto6 = (OverallProgressProto) progressBuilder.b;
                        overallProgressProto6.ensureChildrenIsMutable();
                        AbstractMessageLite.f(childItems, overallProgressProto6.children);
                        overallProgress7 = (OverallProgressProto) progressBuilder.p();
                    }
                    ((TransferEstimationTimePredictorImpl) estimationPredictor).signals = overallProgress7;
                }

                // Listeners and the stored progress are refreshed only when a new snapshot was
                // built, which is at most once per update interval.
                if (updated) {
                    notifyStateChanged();
                    refreshProgressState();
                }
            }
        }
    }

    public final void updateRestoreSessionState(RestoreState2 restoreState) {
        synchronized (this) {
            RestoreSummaryManager sessionStore = this.sessionStore;
            // With the store flag off, the last-written state is not updated either, so when the
            // flag turns on again the next call writes whatever state is current.
            if (!sessionStore.shouldStoreRestoreSession()) {
                ((LogBuilder) ((LogBuilder) LOGGER.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                        "updateRestoreSessionState", 2815, "D2dMigrateState.java"))
                        .v("StoreRestoreSession flag disabled, not updating restore session.");
            } else if (this.restoreSessionState != restoreState) {
                ((LogBuilder) ((LogBuilder) LOGGER.c())
                        .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                        "updateRestoreSessionState", 2820, "D2dMigrateState.java"))
                        .y("Updating restore session state with %s", restoreState.name());
                sessionStore.updateSessions(new TaskDispatcher(restoreState, 16));
                this.restoreSessionState = restoreState;
            }
        }
    }

    /**
     * Dropping the tracker and predictor means getTransferProgress returns only an explicitly set
     * snapshot, and updateProgress does nothing until a new tracker is set.
     */
    final synchronized void resetMigrationPlan(RestoreStatusProto transferRequest) {
        this.migrationPlanA = transferRequest;
        this.transferTracker = null;
        this.estimationPredictor = null;
    }

    public final void onOriginConnected() {
        synchronized (this) {
            // Ordinal 1 is the one that getDefaultResultType pairs with the USB result, and
            // ordinal 2 the Wi-Fi one. For Wi-Fi this always sets cancellationRequested. For USB
            // it does so only while state is 10, moving it to 11. Any other type throws. There is
            // no notification here.
            int ordinal = this.connectionType.ordinal();
            if (ordinal != 1) {
                if (ordinal != 2) {
                    throw new IllegalStateException("OriginConnectionType not specified in D2dMigrateState");
                }
                this.cancellationRequested = true;
            } else if (this.stateCode == 10) {
                this.stateCode = 11;
                this.cancellationRequested = true;
            }
        }
    }

    public final synchronized void markSetupDone() {
        this.processing = true;
    }

    public final boolean canStartWifiRestore(Context context) {
        synchronized (this) {
            // Wi-Fi sessions inside the restore flow are excluded. Wi-Fi must also be enabled, and
            // canStartRestore must pass. For example, a USB session with Wi-Fi enabled depends
            // only on canStartRestore.
            return (!Objects.equals(this.connectionType, ConnectionType2.WIFI) || !isRestoreFlowFlag())
                    && this.wifiEnabled
                    && canStartRestore(context);
        }
    }

    public final boolean canStartRestore(Context context) {
        synchronized (this) {
            // False while the settings report a migration in progress, or while the singleton's
            // final-hold step is FINAL_HOLD.
            return !SettingsUtils.isMigrationInProgress(context)
                    && instance.getFinalHoldStatus() != AddAccountStep.FINAL_HOLD;
        }
    }

    public final boolean canRestoreNow(Context context) {
        synchronized (this) {
            // The other-ways flag picks the check: the preparing-based one for that path, the
            // Wi-Fi-aware one otherwise.
            if (this.otherWays) {
                return isReadyToRestore(context);
            }
            return canStartWifiRestore(context);
        }
    }

    public final synchronized boolean isRestoreRequested() {
        return this.restoreRequested;
    }

    /**
     * Reads and clears in one locked step, so of several callers only one sees a given true.
     */
    public final synchronized boolean consumeUpdatePending() {
        boolean z = this.updatePending;
        this.updatePending = false;
        return z;
    }

    public final synchronized boolean isCancelled() {
        return this.cancelled;
    }

    public final synchronized boolean isSetupComplete() {
        return this.restoreSetupDone;
    }

    public final synchronized boolean isFinalized() {
        return this.finalized;
    }

    public final synchronized boolean isBlocked() {
        return this.blocked;
    }

    public final synchronized boolean isPreparing() {
        return this.preparing;
    }

    final synchronized boolean isWifiReady() {
        return this.wifiReady;
    }

    public final synchronized boolean isDataDone() {
        return this.dataDone;
    }

    public final synchronized boolean isRestoreAllowed() {
        return this.restoreAllowed;
    }

    public final synchronized boolean isDataMigrationDone() {
        return this.dataMigrationDone;
    }

    public final synchronized boolean isUsbConnected() {
        return this.usbConnected;
    }

    /** Whether the transfer runs in one-tap mode (set by the service from the one-tap check, OneTapModeResultHandler). */
    // guess: no file shows where the flag is kept; the state keeps it beside its other flow flags
    private boolean oneTapMode;

    public final synchronized void setOneTapMode(boolean oneTapMode) {
        this.oneTapMode = oneTapMode;
    }

    public final synchronized boolean isOneTapMode() {
        return this.oneTapMode;
    }

    public final synchronized boolean isAutoSwitch() {
        return this.autoSwitch;
    }

    public final synchronized boolean isRestoreFlowFlag() {
        return this.restoreStatus.active;
    }

    public final synchronized boolean isRestoreSuspended() {
        return this.restoreSuspended;
    }

    public final synchronized int getStep() {
        return this.step;
    }

    /**
     * Password readiness counts only while the password-flow flag is on.
     */
    public final boolean isUsbTransferFlagged() {
        synchronized (this) {
            return this.transferReady && MigrateFlags.passwordFlowEnabled.get();
        }
    }

    public final boolean isRestoring() {
        synchronized (this) {
            return this.restoreStatus.level == 6;
        }
    }

    public final synchronized char[] getPassword() {
        return this.password;
    }

    public final int getTransferMode() {
        synchronized (this) {
            // 2 inside the restore flow, 3 outside.
            return isRestoreFlowFlag() ? 2 : 3;
        }
    }

    /**
     * Based on the singleton: no session gives 1, USB (mode 1) gives 4, Wi-Fi (mode 2) gives 5.
     */
    public final int getRestoreTypeCode() {
        synchronized (this) {
            int connectionMode = getInstanceConnectionMode();
            return connectionMode != 0 ? connectionMode == 1 ? 4 : 5 : 1;
        }
    }

    /** The transport this migration runs on, or null when the state names neither. */
    public final synchronized ConnectionType2 getOriginConnectionType() {
        // After switchToUsbIfInitial this reports USB.
        return connectionType == ConnectionType2.USB || connectionType == ConnectionType2.WIFI ? connectionType : null;
    }

    /**
     * Not synchronized, unlike most readers here, although switchToUsbIfInitial can change
     * connectionType under the lock.
     */
    public final int getConnectionModeCode() {
        int ordinal = this.connectionType.ordinal();
        if (ordinal == 1) {
            return 1;
        }
        if (ordinal == 2) {
            return 2;
        }
        throw new IllegalStateException("No d2d state type defined when origin connection unspecified.");
    }

    public final synchronized int getPhase() {
        return this.phase;
    }

    public final synchronized int getStatusCode() {
        return this.statusCode;
    }

    public final synchronized HybridMediaRestorer getProgressListener() {
        return this.progressListener;
    }

    public final synchronized void setMultiTransportService(
            MultiTransportD2dMigrateServiceV2 multiTransportD2dMigrateServiceV2) {
        this.multiTransportService = multiTransportD2dMigrateServiceV2;
    }

    public final synchronized void setProgressListener(HybridMediaRestorer progressListener) {
        this.progressListener = progressListener;
    }

    public final synchronized void markCancelled() {
        this.cancelled = true;
    }

    public final synchronized void markDataPresent() {
        this.dataPresent = true;
    }

    public final synchronized void markDataMigrationDone() {
        this.dataMigrationDone = true;
    }

    public final synchronized void markInitialDone() {
        this.initialDone = true;
    }

    public final synchronized void markRestoreSuspended() {
        this.restoreSuspended = true;
    }

    public final synchronized void markRestoreSkipped() {
        this.restoreSkipped = true;
    }

    public final synchronized void markSetupShown() {
        if (!this.setupShown) {
            this.setupShown = true;
            notifyStateChanged();
        }
    }

    public final synchronized void markRecompute() {
        this.updatePending = true;
    }

    public final synchronized void markAppDataRestore() {
        this.appDataRestore = true;
    }

    public final synchronized void clearIosWaiting() {
        this.iosWaiting = false;
    }

    public final synchronized void markRestoreReady() {
        this.restoreReady = true;
    }

    public final synchronized int getTransferType2() {
        return this.transferType;
    }

    public final synchronized void setTransferType(int i) {
        this.transferType = i;
    }

    public final void startTransfer(Context context, ContentGateway clock, RestoreStatusProto transferRequest) {
        synchronized (this) {
            // The transferring screen is notified before the choices exist, and setRestoreChoices
            // does not notify, so listeners see the choices only on a later notification. The
            // restore-flow flag is passed for two arguments.
            setState(4);
            setRestoreChoices(
                    RestoreChoiceTransformer.buildRestoreChoices(
                            context, clock, transferRequest, getDeviceLabel(), isRestoreFlowFlag(),
                            isRestoreFlowFlag(), this));
        }
    }

    public final synchronized boolean isIosLocked() {
        return this.iosLocked;
    }

    public final boolean canRestoreFlow() {
        synchronized (this) {
            MigrationState restoreStatus = this.restoreStatus;
            // A locked status outside the restore flow counts only at level 7 or 4. Otherwise any
            // level but 1 counts. For example, locked and not active at level 5 gives false, and
            // unlocked at level 5 gives true.
            if (restoreStatus.locked && !restoreStatus.active) {
                int level = restoreStatus.level;
                return level == 7 || level == 4;
            }
            return restoreStatus.level != 1;
        }
    }

    public final synchronized boolean isIosRestore() {
        return this.iosRestore;
    }

    public final synchronized boolean isSkipRestoreFlag() {
        return this.skipRestore;
    }

    public final synchronized boolean isSkipBackupFlag() {
        return this.skipBackup;
    }

    public final synchronized boolean isDataSafe() {
        return this.dataSafe;
    }

    public final synchronized boolean isTransferReady() {
        return this.transferReady;
    }

    public final synchronized boolean isPhaseFour() {
        return this.phase == 4;
    }

    public final boolean isIosStorageExceeded() {
        long iosPhotoAndVideoSize;
        long available;
        synchronized (this) {
            // Without a known free space the answer is false, so a size check never blocks before
            // setAvailableSpace runs.
            if (getAvailableSpace() == null) {
                return false;
            }
            ((LogBuilder) ((LogBuilder) LOGGER.c())
                    .l("com/google/android/apps/pixelmigrate/migrate/service/D2dMigrateState",
                    "isIosPhotoAndVideoSizeLargerThanAvailableStorage", 3313, "D2dMigrateState.java"))
                    .P("IosIndexedPhotoVideoSize %s, AvailableSpace %s, PossibleDuplicateIosPhotoVideoSize %s",
                    this.iosPhotoVideoSize, getAvailableSpace(), this.duplicateSize);

            iosPhotoAndVideoSize = this.iosPhotoVideoSize;
            // The duplicates are subtracted only in restore-anytime mode before the password-flow
            // transfer is ready. For example, size 10, duplicates 3 and space 8 compare 7 > 8,
            // which is false; without the subtraction, 10 > 8 is true.
            if (MigrateUtil.isRestoreAnytime() && !isTransferReady()) {
                iosPhotoAndVideoSize -= getDuplicateSize();
            }
            available = getAvailableSpace();
        }
        return iosPhotoAndVideoSize > available;
    }

    public final synchronized boolean isInitialDone() {
        return this.initialDone;
    }

    public final synchronized boolean isTargetReady() {
        return this.targetReady;
    }

    public final boolean hasAccount() {
        synchronized (this) {
            return this.secondaryAccount != null || this.primaryAccount != null;
        }
    }

    public final boolean isRestoreActive() {
        synchronized (this) {
            // Reads all three conditions from the singleton: a duplexing flow, a target state of
            // RESTORING and the data-migration flag set by onRestoreStarted(true).
            return D2dDuplexingConditionChecker.isDuplexingFlow(instance)
                    && instance.getTargetState() == TransferState.RESTORING
                    && instance.isDataMigrationDone();
        }
    }

    public final boolean isIndexing() {
        synchronized (this) {
            return this.restoreStatus.level == 2;
        }
    }

    public final boolean isTransferring() {
        synchronized (this) {
            return this.restoreStatus.level == 4;
        }
    }

    public final boolean isTransferComplete() {
        synchronized (this) {
            return this.restoreStatus.level == 5;
        }
    }

    public final boolean isPreTransfer() {
        synchronized (this) {
            return this.restoreStatus.level == 3;
        }
    }

    public final synchronized boolean isItemCompleted(TransportSnapshot transferItem) {
        return this.completedItems.contains(transferItem.itemId);
    }

    public final boolean isUsbSpecAtLeast3() {
        synchronized (this) {
            String str = this.usbSpecNumber;
            // Only the first character is read: "3.2" and "4" pass; "2.0", an empty string and
            // null do not.
            if (str != null && !str.isEmpty()) {
                char charAt = str.charAt(0);
                if (Character.isDigit(charAt) && charAt >= '3') {
                    return true;
                }
            }
            return false;
        }
    }

    public final synchronized boolean isSystemRestoring() {
        return this.systemRestoring;
    }

    /**
     * Same rules as selectSource, but the result says whether a new source was stored: false for
     * null (which still sets state 19) and for a repeat.
     */
    public final boolean trySelectSource(HotspotInfo hotspotInfo) {
        synchronized (this) {
            if (hotspotInfo == null) {
                setState(19);
                return false;
            }
            if (!isNewSource(hotspotInfo)) {
                return false;
            }
            this.selectedSource = hotspotInfo;
            setState(20);
            return true;
        }
    }

    public final boolean isAppsPending() {
        synchronized (this) {
            // The decrypt flag gates the field, so pending apps are reported only while that flag
            // is on.
            return (Boolean) BackupFlags.shouldDecryptIosBackup.get() && this.appsPending;
        }
    }

    public final synchronized boolean isConnected() {
        return this.connected;
    }

    public final synchronized boolean isMigrationReady() {
        return this.migrationReady;
    }

    public final synchronized boolean isIosWaiting() {
        return this.iosWaiting;
    }

    public final synchronized boolean isAccountSwitching() {
        return this.accountSwitching;
    }

    public final synchronized int getProgress() {
        return this.progress;
    }

    public final synchronized int getPhaseCounter() {
        return this.phaseCounter;
    }

    public final synchronized int getPendingCount() {
        return this.pendingCount;
    }

    public final synchronized int getRestoreStep() {
        return this.restoreStep;
    }

    public final synchronized int getErrorSubState() {
        return this.errorSubState;
    }

    public final synchronized int getState() {
        return this.stateCode;
    }

    /**
     * Falls back to the tracker's start time when no timeout was set, and throws
     * NullPointerException if there is no tracker either.
     */
    public final long getSessionTimeout() {
        long value;
        synchronized (this) {
            Long sessionTimeout = this.sessionTimeout;
            if (sessionTimeout != null) {
                value = sessionTimeout;
            } else {
                TransferProgressTracker transferProgressTracker = this.transferTracker;
                transferProgressTracker.getClass();
                value = transferProgressTracker.startTimeMillis;
            }
        }
        return value;
    }

    public final synchronized long getStartTime() {
        return this.startTime;
    }

    public final synchronized long getTimeoutMillis() {
        return this.timeoutMillis;
    }

    public final synchronized Account getSecondaryAccount() {
        return this.secondaryAccount;
    }

    public final synchronized Account getPrimaryAccount() {
        return this.primaryAccount;
    }

    /**
     * Not synchronized. Throws for any connection type other than the two handled, like
     * getConnectionModeCode.
     */
    public final SetupOutcome getDefaultResultType() {
        int ordinal = this.connectionType.ordinal();
        if (ordinal == 1) {
            return SetupOutcome.USB_MIGRATION_DEFAULT;
        }
        if (ordinal == 2) {
            return SetupOutcome.WIFI_MIGRATION_DEFAULT;
        }
        throw new IllegalStateException("No default result defined when origin connection unspecified.");
    }

    public final synchronized SetupOutcome getResultType() {
        return this.migrationResult;
    }

    /**
     * When nothing was set, a new default profile is built on every call and not stored, so edits
     * to it are lost.
     */
    public final synchronized DeviceProfile getRestoreOptions() {
        DeviceProfile deviceProfile = this.restoreOptions;
        return deviceProfile == null ? new DeviceProfile() : deviceProfile;
    }

    public final synchronized EstimationPredictor getEstimationPredictor() {
        return this.estimationPredictor;
    }

    public final synchronized CancellationInfo getMigrationError() {
        return this.migrationError;
    }

    public final synchronized AddAccountStep getFinalHoldStatus() {
        return this.finalHoldStatus;
    }

    public final synchronized TransferState getTargetState() {
        return this.targetState;
    }

    public final TransferStepHandler getFinalHoldUiSubState() {
        synchronized (this) {
            int i = this.step;
            // Step 1 alone has a USB variant. Step 6 and any value outside 1 to 7 throw
            // IllegalStateException.
            switch (i) {
                case 1:
                    return Objects.equals(this.connectionType, ConnectionType2.USB)
                            ? TransferSummaryUsbUiSelector.SUB_UI_TRANSFER_SUMMARY_USB
                            : SubUiState.SUB_UI_TRANSFER_SUMMARY;
                case 2:
                    return SubUiState.SUB_UI_WORK_PROFILE_SETUP;
                case 3:
                    return SubUiState.SUB_UI_FINAL_SCREEN;
                case 4:
                    return SubUiState.SUB_UI_IMESSAGE_DEREGISTRATION;
                case 5:
                    return SubUiState.SUB_UI_IOS_CLOUD_DATA_INSTRUCTIONS;
                case 6:
                default:
                    throw new IllegalStateException(HashUtil.concat(i, "Invalid finalHoldUiSubState: "));
                case 7:
                    return SubUiState.SUB_UI_OS_MIGRATION_WHATSAPP_WARNING;
            }
        }
    }

    // Members that the flow screens, protocols and target managers call.
    private boolean smartDeviceUiShown;
    /**
     * Stored by reference, not copied, in setNonRestorableApps, which also notifies listeners.
     */
    private List nonRestorableApps = new ArrayList<>();
    private boolean appDataOptOutEnabled;
    private boolean fallbackFlow;
    private long transferSize;
    private long sessionId;
    private boolean logRestoreEvents;
    private RestoreStatusProto originalSummary;
    private boolean syncInProgress;
    private int esimCount;
    private String sourceCarrier;
    private boolean connectionEstablished;
    private boolean throughputTestSupported;
    private boolean customModeSelected;
    private boolean initializing;

    /** An import from another OS: the start intent's is_os_migration_import, which the initializer stores as aborted. */
    public final synchronized boolean isOsMigration() {
        return this.aborted;
    }

    /** The setup-wizard lifecycle code that the initializer stores says whether setup is deferred. */
    public final synchronized boolean isDeferredSetup() {
        return this.restoreStep == RestoreMode3.DEFERRED.code;
    }

    public final synchronized boolean hasShownSmartDeviceUi() {
        return this.smartDeviceUiShown;
    }

    public final synchronized void setNonRestorableApps(List list) {
        this.nonRestorableApps = list;
        notifyStateChanged();
    }

    /** The apps (AppDetails) that cannot be restored, as the target manager last set them. */
    public final synchronized List getNonRestorableApps() {
        return this.nonRestorableApps;
    }

    public final synchronized boolean isAppDataOptOutEnabled() {
        return this.appDataOptOutEnabled;
    }

    public final synchronized boolean hasFallbackFlow() {
        return this.fallbackFlow;
    }

    public final synchronized long getTransferSize() {
        return this.transferSize;
    }

    public final synchronized long getSessionId() {
        return this.sessionId;
    }

    public final synchronized boolean shouldLogRestoreEvents() {
        return this.logRestoreEvents;
    }

    /**
     * The summary the source sent, filtered to what this device restores: migration plan A, the data flavor summary
     * list that the choice screens, the hybrid restore check and the restore request read.
     */
    public final synchronized RestoreStatusProto getFlavorSummary() {
        return this.migrationPlanA;
    }

    public final synchronized void setRestoreSummary(RestoreStatusProto summary) {
        this.migrationPlanA = summary;
    }

    public final synchronized void setOriginalSummary(RestoreStatusProto summary) {
        this.originalSummary = summary;
    }

    public final synchronized boolean isSyncInProgress() {
        return this.syncInProgress;
    }

    public final synchronized int getEsimCount() {
        return this.esimCount;
    }

    public final synchronized String getSourceCarrier() {
        return this.sourceCarrier;
    }

    public final synchronized boolean isConnectionEstablished() {
        return this.connectionEstablished;
    }

    public final synchronized void setThroughputTestSupported(boolean supported) {
        this.throughputTestSupported = supported;
    }

    public final synchronized void setCustomModeSelected(boolean selected) {
        this.customModeSelected = selected;
    }

    public final synchronized boolean isCustomModeSelected() {
        return this.customModeSelected;
    }

    public final synchronized void setInitializing(boolean initializing) {
        this.initializing = initializing;
    }

    /**
     * Unlike setAborted, this notifies listeners, and it also makes isOsMigration true.
     */
    public final synchronized void markAborted() {
        this.aborted = true;
        notifyStateChanged();
    }

    // Members that the D2D flow activities read (MultiD2dMigrateFlowActivity, D2dMigrateFlowActivity).
    private int retryReason;
    private boolean otherMigrationOptions;
    private boolean osMigrationChoiceNeeded;
    private boolean fallbackPending;
    private boolean imessageDeregistered;
    private String sourceOsVersion;
    private boolean cloudDataInstructionsShown;
    private boolean switchoverFlow;
    private boolean deviceUnsupported;
    private boolean deviceModelSupported = true;
    private boolean addAccountStepSkipped;

    /** Why the UI restarts the transfer; a restart resumes from {@link #retryTarget}. */
    public final synchronized void setRetryReason(int reason) {
        this.retryReason = reason;
    }

    public final synchronized int getRetryReason() {
        return this.retryReason;
    }

    /** The service state a restarted transfer resumes from: the one the target last reached. */
    public final synchronized TransferState retryTarget() {
        // Returns the current target state itself, so it changes with every later setTargetState2,
        // setItemMeta or setError.
        return this.targetState;
    }

    /**
     * The OS-migration source counts as connected unless its cable connection was lost
     * (markUsbDisconnected); other flows always have it.
     */
    public final synchronized boolean isSourceConnected() {
        // For example, a non-import flow with the cable lost still counts as connected, while an
        // import with the cable lost does not.
        return !this.aborted || !this.usbDisconnected;
    }

    public final synchronized boolean needsOsMigrationChoice() {
        return this.osMigrationChoiceNeeded;
    }

    public final synchronized void setOsMigrationChoiceNeeded(boolean needed) {
        this.osMigrationChoiceNeeded = needed;
        notifyStateChanged();
    }

    public final synchronized boolean hasOtherMigrationOptions() {
        return this.otherMigrationOptions;
    }

    public final synchronized void setOtherMigrationOptions(boolean available) {
        this.otherMigrationOptions = available;
    }

    /** Set while the mid-transfer fallback (resume over the cable) is offered. */
    public final synchronized boolean isFallbackPending() {
        return this.fallbackPending;
    }

    public final synchronized void setFallbackPending(boolean pending) {
        this.fallbackPending = pending;
        notifyStateChanged();
    }

    public final synchronized boolean isImessageDeregistered() {
        return this.imessageDeregistered;
    }

    public final synchronized void setImessageDeregistered(boolean deregistered) {
        this.imessageDeregistered = deregistered;
    }

    /** The source's OS version ("17.4"), or null while unknown. */
    public final synchronized String sourceOsVersion() {
        return this.sourceOsVersion;
    }

    public final synchronized void setSourceOsVersion(String version) {
        this.sourceOsVersion = version;
    }

    public final synchronized boolean isCloudDataInstructionsShown() {
        return this.cloudDataInstructionsShown;
    }

    public final synchronized void markCloudDataInstructionsShown() {
        this.cloudDataInstructionsShown = true;
    }

    public final synchronized boolean isSwitchoverFlow() {
        return this.switchoverFlow;
    }

    public final synchronized void setSwitchoverFlow(boolean switchover) {
        this.switchoverFlow = switchover;
    }

    public final synchronized boolean isDeviceUnsupported() {
        return this.deviceUnsupported;
    }

    public final synchronized void setDeviceUnsupported(boolean unsupported) {
        this.deviceUnsupported = unsupported;
        notifyStateChanged();
    }

    public final synchronized boolean isDeviceModelSupported() {
        return this.deviceModelSupported;
    }

    public final synchronized void setDeviceModelSupported(boolean supported) {
        this.deviceModelSupported = supported;
    }

    // guess: this side's device record for an OS migration's post-add-account step, resolved once
    // by MultiD2dMigrateFlowActivity; and the source device the transfer came from.
    private DeviceInfo resolvedDeviceInfo;
    private SourceDevice sourceDevice;

    public final synchronized DeviceInfo deviceInfo() {
        return this.resolvedDeviceInfo;
    }

    public final synchronized void setDeviceInfo(DeviceInfo deviceInfo) {
        this.resolvedDeviceInfo = deviceInfo;
    }

    public final synchronized SourceDevice sourceDevice() {
        return this.sourceDevice;
    }

    public final synchronized boolean skipsAddAccountStep() {
        return this.addAccountStepSkipped;
    }

    public final synchronized void setAddAccountStepSkipped(boolean skipped) {
        this.addAccountStepSkipped = skipped;
    }

    private boolean resumable;

    /** Whether the OS-migration session may resume an earlier, interrupted import. */
    public final synchronized boolean isResumable() {
        return this.resumable;
    }

    public final synchronized void setResumable(boolean resumable) {
        this.resumable = resumable;
    }

    // Members that the service side reads (protocols, target managers, restore tasks, the summary).
    private boolean resumedSession;
    private boolean usbMonitoringRequested;
    private boolean appFetchSkipped;
    private boolean pwwFullyExited;
    private boolean settingsRestoreSupported;
    private RestoreSelection restoreSelection;

    /** Whether this session was resumed after the connection came back (see markResumed). */
    public final synchronized boolean isResumedSession() {
        return this.resumedSession;
    }

    /** The source asked the target to keep watching the USB connection after the handshake. */
    public final synchronized void monitorUsbConnection() {
        // Only sets the flag, with no notification; readers poll isUsbMonitoringRequested.
        this.usbMonitoringRequested = true;
    }

    public final synchronized boolean isUsbMonitoringRequested() {
        return this.usbMonitoringRequested;
    }

    /** Data restore has started once the restore level is reached (see startRestoring). */
    public final boolean isDataRestoreStarted() {
        return isRestoring();
    }

    /** A restore mode was chosen while app prefetching is off, so the apps are not fetched first. */
    public final synchronized void onAppFetchSkipped() {
        // Notifies at once, so screens waiting on the app fetch can move on.
        this.appFetchSkipped = true;
        notifyStateChanged();
    }

    public final synchronized boolean isAppFetchSkipped() {
        return this.appFetchSkipped;
    }

    /** Whether the source's post-transfer wait (PWW) has fully exited, so no more data comes. */
    public final synchronized boolean isPwwFullyExited() {
        return this.pwwFullyExited;
    }

    public final synchronized void setPwwFullyExited(boolean exited) {
        this.pwwFullyExited = exited;
    }

    /** Whether the source's settings can be restored here; the summary offers the settings row then. */
    public final synchronized boolean isSettingsRestoreSupported() {
        return this.settingsRestoreSupported;
    }

    public final synchronized void setSettingsRestoreSupported(boolean supported) {
        this.settingsRestoreSupported = supported;
    }

    /** The restore selection saved for a one-tap (express) restore, or null. */
    public final synchronized RestoreSelection getRestoreSelection() {
        return this.restoreSelection;
    }

    public final synchronized void setRestoreSelection(RestoreSelection selection) {
        this.restoreSelection = selection;
    }

    /**
     * Back on the transfer summary: the state does not consume it, so the activity's own back
     * handling runs.
     */
    public final boolean onTransferSummaryBackPressed() {
        return false;
    }

    /** Clears the transfer progress before a restart: progress, overall progress and status level. */
    public final synchronized void resetProgress() {
        // The MigrationState reset is the same one used by resetSession and switchToUsbIfInitial.
        // stateCode, phase and the tracker's snapshot stay as they are.
        this.progress = 0;
        this.overallProgress = 0f;
        this.restoreStatus.reset();
        notifyStateChanged();
    }

    /** Resets what an earlier run left, keeping the device label (see resetSession). */
    public final synchronized void resetState() {
        resetSession(this.deviceLabel);
    }
}
