/*
 * Runs a D2d migration as an Android service and keeps one MigrationManager that matches the
 * shared D2dMigrateState singleton. Each onStartCommand passes through createMigrateState, which
 * maps that state to a numeric manager type and builds a new manager only when the type changes,
 * tearing the old one down first through resetMigrationManager and performCleanups. When the
 * origin connection is WiFi, the service may attach itself to MultiTransportStateTracker and then
 * queue a protocol-and-handshake runnable on the base executor. When it is USB, onInitialize
 * registers receivers, stores the UsbFlagsHolder accessory values in TargetUsbManager and launches
 * a monitoring coroutine. performCleanups undoes that setup and runs on every manager swap and in
 * onDestroy once properties are initialized.
 */
package com.google.android.apps.pixelmigrate.migrate.component;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScope;

import static java.util.Objects.requireNonNull;

import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Optional;

import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

import kotlinx.coroutines.CoroutineDispatcher;
import unnamed.AndroidMigrateClearcutLogger;
import unnamed.MigrationSetup;
import unnamed.SourceRepository;
import unnamed.ContentGateway;
import unnamed.AppRestoreManager;
import unnamed.TargetClient;
import unnamed.AppDataStorage;
import unnamed.ActivityLauncher;
import unnamed.ImportSettings;
import unnamed.ProxyHolder;
import unnamed.MigrateHelperConnection;
import unnamed.MultiTransportServiceBase;
import kotlin.coroutines.CoroutineContext;
import unnamed.BlockstoreClient;
import unnamed.CollectionUtils;
import unnamed.ApiClient;
import unnamed.MetricsEventWriter;
import unnamed.MigrateFlowHolder;
import unnamed.MigrationConfig;
import unnamed.StateMachine;
import unnamed.OsMigrationTransferSummaryWrapper;
import unnamed.ConnectionType2;
import unnamed.WhatsappImportStatusManager;
import unnamed.ContextProvider;
import unnamed.CoroutineLauncher;
import unnamed.MultiTransportTargetManagerV2;
import unnamed.ConsentStateStore;
import unnamed.E2eTestGate;
import unnamed.E2eTestReceiver;
import unnamed.RestoreSummaryManager;
import unnamed.MigrationLogBuilder;
import unnamed.AppDataRestoreChoiceFilter;
import unnamed.ProfileSyncController;
import unnamed.IosWifiD2dConfigs;
import unnamed.MetricsEventWriter;
import unnamed.TimerFactory;
import unnamed.AvailabilityChecker;
import unnamed.GroupRemovalListener;
import unnamed.EventLogger3;
import unnamed.GroupCreationBroadcastReceiver;
import unnamed.IosDirectHotspotManager;
import unnamed.IosWifiTargetManager;
import unnamed.LazyInitializer;
import unnamed.LazyValue;
import unnamed.LogBuilder;
import unnamed.Logger3;
import kotlin.jvm.functions.Function1;
import unnamed.TaskDispatcher;
import unnamed.ServiceConfig;
import unnamed.RestoreFeatures;
import unnamed.ErrorStateMapper;
import unnamed.PzrHolder;
import unnamed.AndroidBackupClearcutLogger;
import unnamed.ProgressSource;
import kotlinx.coroutines.Job;
import unnamed.MigrationManager;
import unnamed.ConsentRepositoryImpl;
import unnamed.D2dMigrateState;
import unnamed.D2dDuplexingConditionChecker;
import unnamed.DispatchRunnable3;
import unnamed.MultiTransportStateTracker;
import unnamed.UsbWifiConnectionState;
import unnamed.SelectedAccountRepository;
import unnamed.OsMigrationDependencies;
import unnamed.OsMigrationTargetManager;
import unnamed.OsMigrationTargetManagerFactory;
import unnamed.PatternSerializer;
import unnamed.ClockSource;
import unnamed.SessionRegistry;
import unnamed.PlaySetupServiceClient;
import unnamed.ContactsIdMapper;
import unnamed.ProgressTracker;
import unnamed.GeneratedMessageLite;
import unnamed.ProtoBuilder;
import unnamed.ProtoList;
import unnamed.ProtoIntList;
import unnamed.ProtoListAdapter;
import unnamed.ProtoListView;
import unnamed.ProtoUtil;
import unnamed.SyncGate;
import unnamed.PermissionReceiverCompat;
import unnamed.RestoreChoiceText;
import unnamed.RestoreChoicesProcessor;
import unnamed.RestoreSessionProvider;
import unnamed.CallableWrapper;
import unnamed.ServiceRegistry;
import unnamed.ServiceRunnable;
import unnamed.ConfigSource;
import unnamed.ActivityLauncher;
import unnamed.TargetUsbManager;
import unnamed.UsbFlagsHolder;
import unnamed.ComplianceWarningsHandler;
import unnamed.ResumableTask;
import unnamed.LogRecord;
import unnamed.UsbLinkMonitor;
import unnamed.MigrateFlowHolder;
import unnamed.AoaMetadata;
import unnamed.WarningProto;
import unnamed.ComplianceWarning;
import unnamed.WizardLog;
import unnamed.GoogleClassNameLogger;
import unnamed.ConfigFlag;
import unnamed.ConnectionType;
import unnamed.ManagerFactory;
import unnamed.MigrationStatus;
import unnamed.ProgressReporter;
import unnamed.ProgressTrackerProvider;
import unnamed.RestoreSession;

/**
 * MultiTransport D2d migrate service. This service monitors the multi transport (WiFi and USB)
 * connection and picks the migration manager that fits the current D2d state.
 */
public final class MultiTransportD2dMigrateServiceV2 extends MultiTransportServiceBase {
    /**
     * Only onTargetUsbStateChanged logs through this logger, using withInjectedLogSite. The other
     * log calls use LOG or the loggers of the managers they tear down.
     */
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2");

    public static final Logger3 LOG = Logger3.forName("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2"
    );
    /**
     * Set from outside this class and read through getMultiTransportStateHandler. onStartCommand
     * hands it this service with setService, and cancelStatus clears it. createMigrateState also
     * passes it into each OsMigrationTargetManager it builds.
     */
    public MultiTransportStateTracker multiTransportStateHandler;
    /**
     * The multi-transport UI status when it is not published to the shared ErrorStateMapper holder,
     * and the last known status (UNKNOWN readings do not replace it); MultiTransportStateTracker
     * writes both.
     */
    public final MutableStateFlow<UsbWifiConnectionState> statusFlow =
            StateFlowKt.MutableStateFlow(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN);
    public UsbWifiConnectionState lastStatus = UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN;
    /**
     * This class never assigns any field from here down to scheduledExecutorService. Most of them
     * are read through a getter that wraps the field in requireNonNull, so reading one before it
     * is set throws NullPointerException instead of returning null.
     */
    public MigrationLogBuilder eventMetadataBuilder;
    public MetricsEventWriter gilSemanticLogger;
    public ComplianceWarningsHandler complianceWarningsHandler;
    /**
     * Owns the USB compliance receivers and warning lists. onInitialize registers its receivers,
     * performCleanups unregisters them, and logMigrationStatus reads both its current and its
     * pending warnings.
     */
    public ComplianceWarningsHandler usbComplianceWarningsHandler;
    public ServiceRegistry serviceRegistry;
    public MigrateFlowHolder usbSwitchoverState;
    public AvailabilityChecker googleApiAvailability;
    public PlaySetupServiceClient playSetupServiceClient;
    public ConsentStateStore deviceOriginClient;
    public ServiceConfig messagesCustomD2DApiClient;
    public BlockstoreClient blockstoreClient;
    public AndroidMigrateClearcutLogger androidMigrateClearcutLogger;
    /**
     * Read directly rather than through a getter, and only when createMigrateState picks type 6.
     * Only its dependencies providers are used; each one is asked for a fresh value at build time.
     */
    public OsMigrationTargetManagerFactory osMigrationTargetManagerFactory;
    public TargetUsbManager targetUsbManager;
    public ImportSettings midTransferSwitchoverConditionChecker;
    public SyncGate readyToCopyNowFlags;
    public ProfileSyncController restoreChoicesProtoManager;
    public ProfileSyncController messagesHandshakeDataStore;
    public CoroutineDispatcher backupAccountManagerServiceClientWrapper;
    public ActivityLauncher targetEventLogger;
    public SourceRepository deviceTokenDataStore;
    public CollectionUtils clock;
    public ContentGateway asyncContentResolver;
    public ScheduledExecutorService scheduledExecutorService;
    /**
     * Holds the coroutine that onInitialize launches. performCleanups cancels it when it is
     * non-null, and the next onInitialize replaces it.
     */
    public Job monitoringJob;
    public CoroutineContext blockingContext;
    public CoroutineScope backgroundScope;
    public CoroutineScope lightweightScope;
    public Executor executor;
    /**
     * Becomes true in onCreate when initialization is not deferred, and otherwise on the first
     * onStartCommand. onDestroy runs performCleanups only when this is true.
     */
    private boolean propertiesInitialized;
    public RestoreChoicesProcessor restoreChoicesProcessor;
    /**
     * Stays null until the first WiFi-origin onStartCommand, and each such start replaces it with
     * a new runnable. performCleanups checks for null and presence before trying to remove it from
     * the executor queue.
     */
    private Optional<Runnable> initProtocolAndHandshakeRunnable;

    public ApiClient systemRestoreDataStore;

    public AppRestoreManager appRestoreManager;
    // guess: both filled from the service component's sessionRegistry() (MultiTransportServiceBase); nothing reads them.
    public SessionRegistry deviceRegistry;
    public SessionRegistry sessionRegistry;

    // Filled by MultiTransportServiceBase.onCreate and read when the target managers are built.
    public TargetClient targetPostSetupClient;
    public AppDataStorage appDataHelper;
    public ActivityLauncher activityLauncher;
    public ProxyHolder rpcQueue;
    public StateMachine flagHelper;
    public RestoreFeatures settingsHolder;
    public PzrHolder pzrHolder;
    public ProgressSource flowController;

    /**
     * Memoized with PatternSerializer.memoize. Both onInitialize and performCleanups call getValue
     * on it before RestoreChoiceText.register and unregister, so the single instance exists by
     * then.
     */
    private final LazyValue restoreChoiceTextLazy = PatternSerializer.memoize(new LazyInitializer(1));

    /**
     * Each of the three factories is a TaskDispatcher over this service. createMigrateState
     * invokes one with its MigrateHelperConnection and casts the result to MigrationManager. This
     * one builds the manager for types 2 and 3.
     */
    private final Function1 defaultMigrationManagerFactory = new TaskDispatcher(this, 7);

    /**
     * Invoked only for type 5, which is chosen when the state is paused or transferring and the
     * connection mode is not 2.
     */
    private final Function1 usbMigrationManagerFactory = new TaskDispatcher(this, 8);

    /**
     * Invoked only for type 4, which is chosen when the state is paused or transferring and the
     * connection mode is 2.
     */
    private final Function1 wifiMigrationManagerFactory = new TaskDispatcher(this, 9);

    /**
     * Assigned only when E2eTestGate is enabled. unregisterE2eReceivers unregisters it and sets it
     * back to null.
     */
    private BroadcastReceiver e2eReceiver;

    /**
     * Guards onInitialize so its registrations happen once. performCleanups resets it to false,
     * which lets a later USB start register everything again.
     */
    private boolean usbMonitoringStarted;

    // 1 means that no migration manager has been created yet.
    private int migrationManagerType = 1;

    /**
     * Called from onStartCommand when the origin is USB. It registers the E2e receiver (only while
     * the test gate is on), the USB compliance receivers and RestoreChoiceText. It then stores
     * AoaMetadata in TargetUsbManager, seeds its transfer flags from D2dMigrateState and launches
     * the monitoring job. A repeat call only logs until performCleanups clears
     * usbMonitoringStarted.
     */
    @Override
    protected final void onInitialize() {
        if (usbMonitoringStarted) {
            ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "startMonitoringConnectionForUsb", 357,
                    "MultiTransportD2dMigrateServiceV2.kt")).log("Usb monitoring already started, ignoring.");
        } else {
            if (E2eTestGate.isEnabled()) {
                ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                        "createAndRegisterE2eReceivers", 502,
                        "MultiTransportD2dMigrateServiceV2.kt")).log("#createAndRegisterE2eReceivers");

                e2eReceiver = new E2eTestReceiver(this);
                IntentFilter filter = new IntentFilter("com.google.android.apps.pixelmigrate.ACTION_LAUNCH_TARGET_E2E_TEST");
                // The receiver listens for that single action on this service.
                // unregisterE2eReceivers removes it again.
                PermissionReceiverCompat.e(this, e2eReceiver, filter,null, 2);

                E2eTestGate.markRegistered();
            }
            // Paired with unregisterReceivers in performCleanups.
            getUsbComplianceWarningsHandler().registerReceivers();

            // Creates the lazy instance before registering.
            restoreChoiceTextLazy.getValue();
            RestoreChoiceText.register(this);

            // Each UsbFlagsHolder value passes through requireNonNull, so a missing one throws
            // NullPointerException here. Receivers are already registered at that point, but
            // usbMonitoringStarted is still false.
            AoaMetadata usbTransferDependencies =
                    new AoaMetadata(
                            requireNonNull(UsbFlagsHolder.getAoaManufacturer()),
                            requireNonNull(UsbFlagsHolder.getAoaModel()),
                            requireNonNull(UsbFlagsHolder.getAoaDescription()),
                            requireNonNull(UsbFlagsHolder.getAoaVersion()),
                            requireNonNull(UsbFlagsHolder.getAoaUri()),
                            requireNonNull(UsbFlagsHolder.getAoaSerial()));
            getTargetUsbManager().aoaMetadata = usbTransferDependencies;

            // When no D2dMigrateState exists, the TargetUsbManager flags are left untouched.
            // Example: ready and not paused gives copyReady true and copyBlocked false. Ready and
            // paused gives copyReady false and copyBlocked false. Not ready gives copyReady false
            // and copyBlocked true.
            if (D2dMigrateState.findInstance().isPresent()) {
                getTargetUsbManager().setTransferStarted(D2dMigrateState.findInstance().get().isTransferring());
                getTargetUsbManager().setCopyReady(D2dMigrateState.findInstance().get().isTransferReady() && !D2dMigrateState.findInstance().get().isPausedFlag());
                getTargetUsbManager().copyBlocked = !D2dMigrateState.findInstance().get().isTransferReady();
            }
            // Set before the launch. If getLightweightScope throws on the next step, the flag is
            // already true.
            usbMonitoringStarted = true;

            // With CoroutineStart.DEFAULT the task is scheduled at once on the lightweight scope.
            // The Job is kept so that performCleanups can cancel it.
            monitoringJob = BuildersKt.launch(getLightweightScope(), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ResumableTask(this, null, 0));
        }
    }

    /**
     * Computes a manager type from D2dMigrateState and returns the current manager when that type
     * matches the one recorded. Otherwise it tears down any previous manager, builds a new one
     * with the matching factory, starts it and records its type. Checks run in priority order:
     * missing state, then OS migration, then paused or transferring, then connection mode and
     * state. Example: mode 1, not paused, not transferring and getState() not 7 gives type 3.
     */
    @Override
    public final MigrationManager createMigrateState(MigrateHelperConnection migrationContext) {
        // Migration manager types: 2 and 3 default, 4 WiFi, 5 USB, 6 OS migration.
        // D2d state types: 2 WiFi, 1 USB.
        Optional status = D2dMigrateState.findInstance();
        int updatedMigrationManagerType;
        // With no state at all, the default manager (type 2) is still built rather than failing.
        if (status.isEmpty()) {
            ((LogBuilder) LOG.atWarning().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "getMigrationManagerBasedOnD2dState", 560,
                    "MultiTransportD2dMigrateServiceV2.kt")).log("No state available, returning android object but we expect the service to die soon.");
            updatedMigrationManagerType = 2;
        } else if (((D2dMigrateState) status.get()).isOsMigration()) {
            updatedMigrationManagerType = 6;
        } else if (((D2dMigrateState) status.get()).isPausedFlag() || ((D2dMigrateState) status.get()).isTransferring()) {
            if (D2dMigrateState.getInstanceConnectionMode() == 2) {
                updatedMigrationManagerType = 4;
            } else {
                updatedMigrationManagerType = 5;
            }
        } else if (D2dMigrateState.getInstanceConnectionMode() != 2 && D2dMigrateState.requireInstance().getState() != 7) {
            updatedMigrationManagerType = 3;
        } else {
            updatedMigrationManagerType = 2;
        }
        // migrationManagerType starts at 1 and the computed type is always between 2 and 6, so the
        // first call never takes this branch. A matching type with no stored controller throws
        // IllegalArgumentException.
        if (updatedMigrationManagerType == migrationManagerType) {
            ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "getMigrationManager", 316,
                    "MultiTransportD2dMigrateServiceV2.kt")).log("Updated migration manager type same as existing one, ignoring.");
            if (migrateController == null) {
                throw new IllegalArgumentException("Required value was null.");
            }
            return migrateController;
        }
        // A value other than 1 means a manager was built earlier. resetMigrationManager requires
        // migrateController to be non-null for that reason.
        if (migrationManagerType != 1) {
            ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "getMigrationManager", 322,
                    "MultiTransportD2dMigrateServiceV2.kt")).logFormat(
                    "Updated migrationManagerType is %s, different from the existing type %s, resetting the existing instance and updating with new one.",
                    RestoreChoiceText.typeName(updatedMigrationManagerType),
                    RestoreChoiceText.typeName(migrationManagerType));
            resetMigrationManager();
        }
        // Types 2 and 3 share one factory but count as different types. A change from 2 to 3
        // therefore still resets the old default manager and builds a new one.
        switch (updatedMigrationManagerType) {
            case 2:
            case 3:
                migrateController = (MigrationManager) defaultMigrationManagerFactory.invoke(migrationContext);
                break;
            case 4:
                migrateController = (MigrationManager) wifiMigrationManagerFactory.invoke(migrationContext);
                break;
            case 5:
                migrateController = (MigrationManager) usbMigrationManagerFactory.invoke(migrationContext);
                break;
            // Only type 6 reaches this branch. The OsMigrationTargetManager is built from values
            // its factory's providers return now, plus the start time and resumable flag of the
            // current D2dMigrateState and this service's state tracker.
            default: {
                OsMigrationTargetManagerFactory factory = requireNonNull(osMigrationTargetManagerFactory);
                // This is built from the service's own clients, through getters that throw if they
                // are unset, rather than from the factory providers.
                MigrationSetup serviceConnector = new MigrationSetup(getBlockstoreClient(), getGoogleApiAvailability());
                long startTime = D2dMigrateState.requireInstance().getStartTime();
                boolean resumable = D2dMigrateState.requireInstance().isResumable();
                MultiTransportStateTracker stateHandler = getMultiTransportStateHandler();
                OsMigrationDependencies dependencies = factory.dependencies;
                Context context = ((ContextProvider) dependencies.contextProvider).get();
                ContentGateway contentResolver = (ContentGateway) dependencies.asyncContentResolverProvider.get();
                ConsentStateStore originClient = (ConsentStateStore) dependencies.deviceOriginClientProvider.get();
                CoroutineDispatcher accountDataStore = (CoroutineDispatcher) dependencies.accountDataStoreProvider.get();
                MigrateHelperConnection osMigrationContext = (MigrateHelperConnection) dependencies.migrationContextProvider.get();
                AvailabilityChecker apiAvailability = (AvailabilityChecker) dependencies.googleApiAvailabilityProvider.get();
                AndroidMigrateClearcutLogger clearcutLogger = (AndroidMigrateClearcutLogger) dependencies.clearcutLoggerProvider.get();
                ActivityLauncher eventLogger = (ActivityLauncher) dependencies.targetEventLoggerProvider.get();
                CollectionUtils migrationClock = (CollectionUtils) dependencies.clockProvider.get();
                CoroutineScope scope = (CoroutineScope) dependencies.scopeProvider.get();
                ApiClient restoreDataStore = (ApiClient) dependencies.systemRestoreDataStoreProvider.get();
                ServiceConfig messagesClient = (ServiceConfig) dependencies.messagesClientProvider.get();
                MetricsEventWriter semanticLogger = (MetricsEventWriter) dependencies.gilSemanticLoggerProvider.get();
                MigrateFlowHolder switchoverState = (MigrateFlowHolder) dependencies.usbSwitchoverStateProvider.get();
                AppRestoreManager restoreManager = (AppRestoreManager) dependencies.appRestoreManagerProvider.get();
                PlaySetupServiceClient setupServiceClient = (PlaySetupServiceClient) dependencies.playSetupServiceClientProvider.get();
                StateMachine connectionLogger = (StateMachine) dependencies.connectionLoggerProvider.get();
                CoroutineContext context2 = (CoroutineContext) dependencies.blockingContextProvider.get();
                ContactsIdMapper progressReporter = (ContactsIdMapper) dependencies.progressReporterProvider.get();
                OsMigrationTransferSummaryWrapper restoreSession = (OsMigrationTransferSummaryWrapper) dependencies.restoreSessionProvider.get();
                WhatsappImportStatusManager complianceLogger = (WhatsappImportStatusManager) dependencies.complianceLoggerProvider.get();
                RestoreSummaryManager connectivityHelper = (RestoreSummaryManager) dependencies.connectivityHelperProvider.get();
                AppDataRestoreChoiceFilter companionDataHandler = (AppDataRestoreChoiceFilter) dependencies.companionDataHandlerProvider.get();
                ProfileSyncController environmentRepository = (ProfileSyncController) dependencies.environmentRepositoryProvider.get();
                TimerFactory restoreChoiceSet = (TimerFactory) dependencies.restoreChoiceSetProvider.get();
                EventLogger3 notificationHelper = (EventLogger3) dependencies.notificationHelperProvider.get();
                RestoreFeatures transferOptions = (RestoreFeatures) dependencies.transferOptionsProvider.get();
                PzrHolder wizardLog = (PzrHolder) dependencies.wizardLogProvider.get();
                AndroidBackupClearcutLogger migrationCounters = (AndroidBackupClearcutLogger) dependencies.migrationCountersProvider.get();
                // The five provider values are unboxed to boolean, so a provider that returns null
                // throws NullPointerException here.
                boolean primaryConfigFlag = (Boolean) dependencies.primaryConfigFlag.get();
                boolean secondaryConfigFlag = (Boolean) dependencies.secondaryConfigFlag.get();
                boolean featureFlag = (Boolean) dependencies.featureFlag.get();
                boolean experimentFlag = (Boolean) dependencies.experimentFlag.get();
                boolean rolloutFlag = (Boolean) dependencies.rolloutFlag.get();
                ProgressSource appData = (ProgressSource) dependencies.appDataProvider.get();
                ConsentRepositoryImpl progressTracker = (ConsentRepositoryImpl) dependencies.progressTrackerProvider.get();
                ImportSettings switchoverConditionChecker =
                        (ImportSettings) dependencies.switchoverConditionCheckerProvider.get();
                SelectedAccountRepository migrationStateStore = (SelectedAccountRepository) dependencies.migrationStateStoreProvider.get();
                // Positional arguments, so their order must match the OsMigrationTargetManager
                // constructor. scheduledExecutorService is passed as the raw field, not through
                // getScheduledExecutorService.
                migrateController = new OsMigrationTargetManager(context, contentResolver, scheduledExecutorService, originClient,
                        accountDataStore, serviceConnector, osMigrationContext, apiAvailability, clearcutLogger,
                        eventLogger, migrationClock, scope, restoreDataStore, messagesClient, semanticLogger,
                        switchoverState, restoreManager, setupServiceClient, connectionLogger, context2,
                        progressReporter, restoreSession, complianceLogger, startTime, resumable, connectivityHelper,
                        companionDataHandler, environmentRepository, restoreChoiceSet, notificationHelper,
                        transferOptions, wizardLog, migrationCounters, primaryConfigFlag, secondaryConfigFlag,
                        featureFlag, experimentFlag, rolloutFlag, appData, progressTracker, stateHandler,
                        switchoverConditionChecker, migrationStateStore);
                break;
            }
        }
        // guess: the new manager starts as the service's (its event logger, which its reset writes to); no file shows the call
        startMigrationManager(migrateController);
        // Recorded only after the new manager has been built and started, so the next call
        // compares its computed type against this one.
        migrationManagerType = updatedMigrationManagerType;
        if (migrateController == null) {
            throw new IllegalArgumentException("Required value was null.");
        }
        return migrateController;
    }

    /**
     * Order matters here: performCleanups detaches receivers, the status and the job while the
     * manager is still current, shutdown stops the manager, and a follow-up for the old instance
     * is queued on the base executor so the caller does not wait. requireNonNull throws if no
     * manager exists. Because cleanup clears usbMonitoringStarted, a later USB start runs
     * onInitialize again.
     */
    private void resetMigrationManager() {
        MigrationManager instanceToDestroy = requireNonNull(migrateController);
        ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                "resetMigrationManager", 535,
                "MultiTransportD2dMigrateServiceV2.kt")).log("Resetting migration manager");
        performCleanups(instanceToDestroy);
        instanceToDestroy.shutdown();
        super.executor.execute(CallableWrapper.wrap(new ServiceRunnable(instanceToDestroy, 18)));
    }

    /**
     * Builds a WarningProto with the current USB compliance warnings and the pending ones, then
     * writes it through the semantic logger. The current list is never empty, because
     * USB_COMPLIANCE_WARNING_UNSPECIFIED stands in when no warning exists. The pending list gets
     * no placeholder. Example: no current warnings and one pending warning W gives warnings
     * [UNSPECIFIED] and pendingWarnings [W].
     */
    public final void logMigrationStatus() {
        MetricsEventWriter semanticLogger = getGilSemanticLogger();
        ProtoBuilder builder = WarningProto.DEFAULT_INSTANCE.createBuilder();
        ProtoList warnings = ((WarningProto) builder.instance).warnings;
        new ProtoListView(new ProtoListAdapter(warnings, WarningProto.warningsConverter));
        List<ComplianceWarning> warningList = getUsbComplianceWarningsHandler().warningList;
        if (warningList.isEmpty()) {
            warningList = CollectionUtils.listOf(ComplianceWarning.USB_COMPLIANCE_WARNING_UNSPECIFIED);
        }
        // copyOnWrite gives the builder its own mutable instance before the change, so
        // builder.instance is read again after the call rather than reused from before.
        builder.copyOnWrite();
        WarningProto warningProto = (WarningProto) builder.instance;
        ProtoIntList currentWarnings = warningProto.warnings;
        // A list that is not modifiable is replaced by a mutable copy before addInt, which
        // otherwise could not append to it.
        if (!currentWarnings.isModifiable()) {
            warningProto.warnings = GeneratedMessageLite.mutableCopy(currentWarnings);
        }
        // Stores each enum by its numeric value, in list order. Duplicates are kept.
        for (ComplianceWarning warning : warningList) {
            warningProto.warnings.addInt(warning.getNumber());
        }
        ProtoList pendingWarnings = ((WarningProto) builder.instance).pendingWarnings;
        new ProtoListView(new ProtoListAdapter(pendingWarnings, WarningProto.pendingWarningsConverter));
        Iterable<ComplianceWarning> pendingWarningList = getUsbComplianceWarningsHandler().getComplianceWarnings();
        // Same copy-then-reread step as for the warnings field, now for pendingWarnings.
        builder.copyOnWrite();
        WarningProto pendingWarningProto = (WarningProto) builder.instance;
        ProtoIntList currentPendingWarnings = pendingWarningProto.pendingWarnings;
        if (!currentPendingWarnings.isModifiable()) {
            pendingWarningProto.pendingWarnings = GeneratedMessageLite.mutableCopy(currentPendingWarnings);
        }
        for (ComplianceWarning warning : pendingWarningList) {
            pendingWarningProto.pendingWarnings.addInt(warning.getNumber());
        }
        // The built message is logged once per call. No state in this service is changed.
        semanticLogger.log(ProtoUtil.build(builder));
    }

    /**
     * Tears down what the current manager type set up, then the shared USB setup. An
     * IosWifiTargetManager has its hotspot stopped and its STA timeout cancelled. A
     * MultiTransportTargetManagerV2 detaches the status and stops USB duplexing monitoring. An
     * OsMigrationTargetManager detaches the status only when mid-transfer switchover is allowed.
     * Every path then cancels the monitoring job and unregisters RestoreChoiceText, the E2e
     * receiver and the compliance receivers.
     */
    private void performCleanups(MigrationManager migrationManager) {
        ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                "performCleanups", 583,
                "MultiTransportD2dMigrateServiceV2.kt")).log("Performing clean ups");

        if (migrationManager instanceof IosWifiTargetManager) {
            IosWifiTargetManager iosWifiTargetManager = (IosWifiTargetManager) migrationManager;
            // Stops the hotspot in place through the manager's IosDirectHotspotManager. When that
            // field is null, it only logs at severe level and the rest of this branch still runs.
            iosWifiTargetManager.pendingQrDisplay = false;
            IosDirectHotspotManager hotspotManager = iosWifiTargetManager.iosDirectHotspotManager;
            if (hotspotManager == null) {
                ((LogBuilder) ((LogBuilder) IosWifiTargetManager.LOG.atSevere())
                        .at("com/google/android/apps/pixelmigrate/migrate/service/wifi/IosWifiTargetManager",
                        "removeHotspot", 800, "IosWifiTargetManager.java"))
                        .log("Can't remove hotspot because iosDirectHotspotManager is null");
            } else {
                ((LogBuilder) ((LogBuilder) IosDirectHotspotManager.LOG.atInfo())
                        .at("com/google/android/apps/pixelmigrate/migrate/utilities/IosDirectHotspotManager",
                        "stopHotspotBlocking", 616, "IosDirectHotspotManager.java")).log("Stopping the hotspot");
                GroupCreationBroadcastReceiver hotspotReceiver = hotspotManager.receiver;
                // Android's unregisterReceiver throws IllegalArgumentException for a receiver that
                // is not registered, so the receiver is unregistered only when present and then
                // set to null to avoid a second unregister.
                if (hotspotReceiver != null) {
                    hotspotManager.context.unregisterReceiver(hotspotReceiver);
                    hotspotManager.receiver = null;
                }
                // removeGroup reports its result asynchronously to GroupRemovalListener. The flags
                // below change right away and do not wait for that callback.
                hotspotManager.p2pManager.removeGroup(hotspotManager.p2pChannel, new GroupRemovalListener(hotspotManager));
                hotspotManager.hotspotCreated.set(false);
                hotspotManager.hotspotStopped = true;
                hotspotManager.turnWifiOffIfEnabledHere();
            }
            iosWifiTargetManager.cancelStaTimeoutTracker();
            // ThreadPoolExecutor.remove takes the runnable off the queue only if it has not
            // started yet. A handshake that is already running is not affected.
            if (IosWifiD2dConfigs.instance.getConfig().isRemoveInitProtocolRunnableOnDestroy()) {
                if (initProtocolAndHandshakeRunnable != null && initProtocolAndHandshakeRunnable.isPresent()
                        && super.executor instanceof ThreadPoolExecutor) {
                    ((ThreadPoolExecutor) super.executor).remove(initProtocolAndHandshakeRunnable.get());
                }
            }
        } else if (migrationManager instanceof MultiTransportTargetManagerV2) {
            MultiTransportTargetManagerV2 d2dManager = (MultiTransportTargetManagerV2) migrationManager;
            // Detaches the service status before USB duplexing monitoring stops.
            cancelStatus();
            d2dManager.stopMonitoringUsbConnectionForDuplexing();
        } else if (migrationManager instanceof OsMigrationTargetManager) {
            // Uses the same isAllowed condition under which onStartCommand attached the service
            // for an OS migration.
            if (getMidTransferSwitchoverConditionChecker().isAllowed()) {
                cancelStatus();
            }
        }
        // Null until onInitialize has launched a job.
        if (monitoringJob != null) {
            monitoringJob.cancel(null);
        }
        restoreChoiceTextLazy.getValue();
        RestoreChoiceText.unregister(this);
        unregisterE2eReceivers();
        getUsbComplianceWarningsHandler().unregisterReceivers();
        // Cleared last, so the next USB-origin onStartCommand re-registers everything in
        // onInitialize.
        usbMonitoringStarted = false;
    }

    /**
     * Does nothing when the E2e gate is off. Setting the field to null afterwards makes a second
     * call skip unregisterReceiver.
     */
    private void unregisterE2eReceivers() {
        if (E2eTestGate.isEnabled()) {
            ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "unregisterE2eReceivers", 646,
                    "MultiTransportD2dMigrateServiceV2.kt")).log("unregisterE2eReceivers");
            if (e2eReceiver != null) {
                unregisterReceiver(e2eReceiver);
            }
            e2eReceiver = null;
        }
    }

    /**
     * Reverses the attachment made in onStartCommand. clearService always runs. The published
     * default status is reset to UNKNOWN, and the service is detached from D2dMigrateState (when
     * an instance exists), only when analytics is enabled.
     */
    private void cancelStatus() {
        getMultiTransportStateHandler().clearService();
        if (initializationPolicy.isAnalyticsEnabled()) {
            ErrorStateMapper.defaultStatus.setValue(UsbWifiConnectionState.MULTI_TRANSPORT_STATUS_UNKNOWN);
            if (D2dMigrateState.hasInstance()) {
                D2dMigrateState.requireInstance().clearMultiTransportService();
            }
        }
    }

    /**
     * Maps connection mode 2 to WIFI and mode 1 to USB. Any other mode logs a warning and gives
     * CONNECTION_TYPE_UNSPECIFIED, which makes onStartCommand skip both transport setups.
     */
    private static ConnectionType2 getOriginConnectionType() {
        if (D2dMigrateState.getInstanceConnectionMode() == 2) {
            return ConnectionType2.WIFI;
        } else if (D2dMigrateState.getInstanceConnectionMode() == 1) {
            return ConnectionType2.USB;
        } else {
            ((LogBuilder) LOG.atWarning().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "getOriginConnectionType", 687,
                    "MultiTransportD2dMigrateServiceV2.kt")).log("D2dStateType null, not expected.");
            return ConnectionType2.CONNECTION_TYPE_UNSPECIFIED;
        }
    }

    /**
     * Used by onInitialize to store the accessory metadata and seed the transfer flags.
     */
    public final TargetUsbManager getTargetUsbManager() {
        return requireNonNull(targetUsbManager);
    }

    /** The monitor of the USB link after the handshake (UsbStateCallback stops it). */
    // guess: see UsbLinkMonitor
    public final UsbLinkMonitor getUsbConnectionMonitor() {
        // Returns a new monitor on every call, so stopping one requires holding on to the same
        // returned object.
        return new UsbLinkMonitor(this);
    }

    /**
     * Told of each target USB state while the duplexing monitor flag is on.
     */
    // guess: no file shows the body; the change is only logged here
    public final void onTargetUsbStateChanged() {
        ((LogRecord) logger.atInfo().withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2", "onTargetUsbStateChanged", 0, "MultiTransportD2dMigrateServiceV2.kt")).log("Target USB state changed");
    }

    public final MigrationLogBuilder getEventMetadataBuilder() {
        return requireNonNull(eventMetadataBuilder);
    }

    public final MultiTransportStateTracker getMultiTransportStateHandler() {
        return requireNonNull(multiTransportStateHandler);
    }

    /**
     * Read by onStartCommand, to decide whether to attach for an OS migration, and by
     * performCleanups, to decide whether to detach again.
     */
    public final ImportSettings getMidTransferSwitchoverConditionChecker() {
        return requireNonNull(midTransferSwitchoverConditionChecker);
    }

    public final ApiClient getSystemRestoreDataStore() {
        return requireNonNull(systemRestoreDataStore);
    }

    public final AppRestoreManager getAppRestoreManager() {
        return requireNonNull(appRestoreManager);
    }

    /**
     * Used by onInitialize, performCleanups and logMigrationStatus. All three fail with
     * NullPointerException if the handler was never set.
     */
    public final ComplianceWarningsHandler getUsbComplianceWarningsHandler() {
        return requireNonNull(usbComplianceWarningsHandler);
    }

    public final MigrateFlowHolder getUsbSwitchoverState() {
        return requireNonNull(usbSwitchoverState);
    }

    /**
     * Passed together with getBlockstoreClient into the MigrationSetup built for OS migration
     * managers.
     */
    public final AvailabilityChecker getGoogleApiAvailability() {
        return requireNonNull(googleApiAvailability);
    }

    public final PlaySetupServiceClient getPlaySetupServiceClient() {
        return requireNonNull(playSetupServiceClient);
    }

    public final ConsentStateStore getDeviceOriginClient() {
        return requireNonNull(deviceOriginClient);
    }

    public final ScheduledExecutorService getScheduledExecutorService() {
        return requireNonNull(scheduledExecutorService);
    }

    /**
     * The base onCreate runs first. When initialization is not deferred, properties count as
     * initialized at once. Otherwise the first onStartCommand marks them.
     */
    @Override
    public final void onCreate() {
        super.onCreate();
        if (!initializationPolicy.shouldDeferInitialization()) {
            setPropertiesInitialized();
        }
    }

    /**
     * Cleanup runs only once properties are initialized. It relies on a manager existing by then,
     * because requireNonNull throws when migrateController is null.
     */
    @Override
    public final void onDestroy() {
        if (!propertiesInitialized) {
            super.onDestroy();
        } else {
            // Receivers, the status and the job are released before the base class destroys the
            // service.
            performCleanups(requireNonNull(migrateController));
            super.onDestroy();
        }
    }

    /**
     * Ensures a manager that matches the current state, then starts transport-specific work by
     * origin connection type. WiFi may attach the status tracker and queues the handshake
     * runnable, USB runs onInitialize, and any other type only logs.
     */
    @Override
    public final int onStartCommand(Intent intent, int flags, int startId) {
        ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                "onStartCommand", 408,
                "MultiTransportD2dMigrateServiceV2.kt")).log("onStartCommand");
        // The base start handling runs first. createMigrateState below needs the migrateState from
        // the base class.
        super.onStartCommand(intent, flags, startId);
        if (initializationPolicy.shouldDeferInitialization()) {
            if (!propertiesInitialized) {
                setPropertiesInitialized();
            } else {
                ((LogBuilder) LOG.atInfo().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                        "onStartCommand", 414,
                        "MultiTransportD2dMigrateServiceV2.kt")).log("The service properties have already initialised");
            }
        }
        // The returned manager is not used here. createMigrateState already stores it in
        // migrateController and starts it.
        createMigrateState(requireNonNull(migrateState));
        if (getOriginConnectionType() == ConnectionType2.WIFI) {
            D2dMigrateState migrationStatus = D2dMigrateState.requireInstance();
            // Attaches only for a duplexing flow that is not paused, or for an OS migration whose
            // mid-transfer switchover is allowed.
            if ((D2dDuplexingConditionChecker.isDuplexingFlow(migrationStatus) && !migrationStatus.isPausedFlag())
                    || migrationStatus.isOsMigration() && getMidTransferSwitchoverConditionChecker().isAllowed()) {
                getMultiTransportStateHandler().setService(this);
                if (initializationPolicy.isAnalyticsEnabled()) {
                    migrationStatus.setMultiTransportService(this);
                    // Publishes the tracker's current UI status to the shared default when
                    // analytics is enabled. cancelStatus resets it to UNKNOWN.
                    ErrorStateMapper.defaultStatus.setValue(getMultiTransportStateHandler().computeUiStatus());
                }
            }
            // Kept in a field so that performCleanups can remove it from the executor queue if it
            // has not started yet. A later WiFi start replaces it.
            initProtocolAndHandshakeRunnable = Optional.of(new DispatchRunnable3(this, 19));
            super.executor.execute(initProtocolAndHandshakeRunnable.get());
        } else if (getOriginConnectionType() == ConnectionType2.USB) {

            // The USB path runs its setup synchronously on this thread, and onInitialize ignores
            // any repeat call until cleanup.
            onInitialize();
        } else {
            ((LogBuilder) LOG.atWarning().at( "com/google/android/apps/pixelmigrate/migrate/component/MultiTransportD2dMigrateServiceV2",
                    "onStartCommand", 437,
                    "MultiTransportD2dMigrateServiceV2.kt")).log("Unexpected connectionType while starting the service, ignoring.");
        }
        // With START_NOT_STICKY, Android does not recreate the service after its process is killed
        // unless start intents are still pending.
        return Service.START_NOT_STICKY;
    }

    private void setPropertiesInitialized() {
        propertiesInitialized = true;
    }

    public final CoroutineContext getBlockingContext() {
        return requireNonNull(blockingContext);
    }

    public final CoroutineScope getBackgroundScope() {
        return requireNonNull(backgroundScope);
    }

    /**
     * onInitialize launches the monitoring job in this scope, after usbMonitoringStarted has
     * already been set.
     */
    public final CoroutineScope getLightweightScope() {
        return requireNonNull(lightweightScope);
    }

    public final AndroidMigrateClearcutLogger getAndroidMigrateClearcutLogger() {
        return requireNonNull(androidMigrateClearcutLogger);
    }

    public final ServiceConfig getMessagesCustomD2DApiClient() {
        return requireNonNull(messagesCustomD2DApiClient);
    }

    /**
     * Used only when building the MigrationSetup for an OS migration manager.
     */
    public final BlockstoreClient getBlockstoreClient() {
        return requireNonNull(blockstoreClient);
    }

    /**
     * logMigrationStatus writes its WarningProto through this logger.
     */
    public final MetricsEventWriter getGilSemanticLogger() {
        return requireNonNull(gilSemanticLogger);
    }

    public final SyncGate getReadyToCopyNowFlags() {
        return requireNonNull(readyToCopyNowFlags);
    }

    public final ProfileSyncController getRestoreChoicesProtoManager() {
        return requireNonNull(restoreChoicesProtoManager);
    }

    public final ProfileSyncController getMessagesHandshakeDataStore() {
        return requireNonNull(messagesHandshakeDataStore);
    }

    public final CoroutineDispatcher getBackupAccountManagerServiceClientWrapper() {
        return requireNonNull(backupAccountManagerServiceClientWrapper);
    }

    public final ActivityLauncher getTargetEventLogger() {
        return requireNonNull(targetEventLogger);
    }

    public final SourceRepository getDeviceTokenDataStore() {
        return requireNonNull(deviceTokenDataStore);
    }

    public final CollectionUtils getClock() {
        return requireNonNull(clock);
    }

    public final ContentGateway getAsyncContentResolver() {
        return requireNonNull(asyncContentResolver);
    }
}
