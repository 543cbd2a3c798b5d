/*
 * Fills MultiTransportD2dMigrateServiceV2's fields once, before the superclass onCreate runs,
 * using the same lazy component and injection flag pattern as UsbMigrateServiceBase.
 * generatedComponent forwards to componentManager, which creates one MigrateComponent per service
 * under double-checked locking. Most values come from the service component's appComponent. A few
 * come from the service component itself, and some objects, such as ImportSettings and
 * InitializationPolicy, are built in place.
 */
package unnamed;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.apps.pixelmigrate.migrate.component.MultiTransportD2dMigrateServiceV2;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public abstract class MultiTransportServiceBase extends BaseD2dMigrateService implements ComponentHolder2 {
    /**
     * volatile, so a thread that sees a non-null component also sees it fully built. It is written
     * only while holding lock.
     */
    private volatile MigrateComponent component;
    private final Object lock = new Object();
    /**
     * Stops a second onCreate from injecting again. It is neither volatile nor locked.
     */
    private boolean injected = false;

    @Override
    public final Object generatedComponent() {
        return componentManager().generatedComponent();
    }

    @Override
    public final MigrateComponent componentManager() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock, because two threads can both pass the first test
                // and only the first may create the component.
                if (this.component == null) {
                    this.component = new MigrateComponent(this);
                }
            }
        }
        return this.component;
    }

    @Override
    public void onCreate() {
        if (!this.injected) {
            this.injected = true;
            // Expects the component's instance to be a ServiceComponent2; otherwise this throws
            // ClassCastException.
            ServiceComponent2 serviceComponent2 = (ServiceComponent2) generatedComponent();
            MultiTransportD2dMigrateServiceV2 multiTransportD2dMigrateServiceV2 = (MultiTransportD2dMigrateServiceV2) this;
            multiTransportD2dMigrateServiceV2.packageUpdateReceiverController = serviceComponent2.createPackageUpdateReceiver();
            multiTransportD2dMigrateServiceV2.portalHelper = serviceComponent2.createEnvironmentRefresher();
            AppComponent appComponent = serviceComponent2.appComponent;
            multiTransportD2dMigrateServiceV2.accountSetupHelper = appComponent.accountSetupHelperProvider.get();
            multiTransportD2dMigrateServiceV2.abortTransferReceiverController = (AbortTransferReceiver) appComponent.abortTransferReceiverControllerProvider.get();
            multiTransportD2dMigrateServiceV2.flagHelper = appComponent.flagHelper();
            multiTransportD2dMigrateServiceV2.accountSetupCompleteReceiverController = (AccountSetupCompleteReceiver) appComponent.accountSetupCompleteReceiverControllerProvider.get();
            multiTransportD2dMigrateServiceV2.appDataRestoreChoiceFilter = (AppDataRestoreChoiceFilter) appComponent.restoreChoiceFilterProvider.get();
            multiTransportD2dMigrateServiceV2.restoreSummaryManager = (RestoreSummaryManager) appComponent.restoreSummaryManagerProvider.get();
            multiTransportD2dMigrateServiceV2.settingsHolder = appComponent.settingsHolder();
            multiTransportD2dMigrateServiceV2.pzrHolder = (PzrHolder) appComponent.pzrHolderProvider.get();
            multiTransportD2dMigrateServiceV2.clearcutLogger = appComponent.cacheIndex.get();
            multiTransportD2dMigrateServiceV2.oneTapModeManager = appComponent.oneTapModeManager();
            multiTransportD2dMigrateServiceV2.flowController = appComponent.flowController();
            // This service keeps Kotlin CoroutineScope and CoroutineContext fields, where the USB
            // service keeps ScopeHolder and CoroutineContextHolder.
            multiTransportD2dMigrateServiceV2.lightweightScope = (CoroutineScope) appComponent.lightweightScopeProvider.get();
            multiTransportD2dMigrateServiceV2.targetUsbManager = (TargetUsbManager) appComponent.targetUsbManagerProvider.get();
            multiTransportD2dMigrateServiceV2.androidMigrateClearcutLogger = appComponent.androidMigrateClearcutLoggerProvider.get();
            multiTransportD2dMigrateServiceV2.googleApiAvailability = (AvailabilityChecker) appComponent.apiAvailabilityProvider.get();
            multiTransportD2dMigrateServiceV2.blockstoreClient = appComponent.blockstoreClient();
            multiTransportD2dMigrateServiceV2.deviceOriginClient = (ConsentStateStore) appComponent.deviceOriginClientProvider.get();
            multiTransportD2dMigrateServiceV2.activityLauncher = (ActivityLauncher) appComponent.activityLauncherProvider.get();
            multiTransportD2dMigrateServiceV2.clock = (CollectionUtils) appComponent.clockProvider.get();
            multiTransportD2dMigrateServiceV2.backgroundScope = (CoroutineScope) appComponent.backgroundScopeProvider.get();
            multiTransportD2dMigrateServiceV2.systemRestoreDataStore = (ApiClient) appComponent.systemRestoreDataStoreProvider.get();
            multiTransportD2dMigrateServiceV2.multiTransportStateHandler = (MultiTransportStateTracker) serviceComponent2.multiTransportStateHandlerProvider.get();
            multiTransportD2dMigrateServiceV2.asyncContentResolver = appComponent.asyncContentResolver();
            multiTransportD2dMigrateServiceV2.messagesCustomD2DApiClient = appComponent.messagesCustomD2DApiClientProvider.get();
            multiTransportD2dMigrateServiceV2.gilSemanticLogger = appComponent.getMetricsEventWriter();
            multiTransportD2dMigrateServiceV2.eventMetadataBuilder = appComponent.migrationLogBuilderProvider.get();
            // sessionRegistry() is called twice, for deviceRegistry and for sessionRegistry.
            // Whether both fields get one instance depends on that factory.
            multiTransportD2dMigrateServiceV2.deviceRegistry = serviceComponent2.sessionRegistry();
            multiTransportD2dMigrateServiceV2.backupAccountManagerServiceClientWrapper = appComponent.backupAccountManagerServiceClientWrapper();
            multiTransportD2dMigrateServiceV2.targetPostSetupClient = appComponent.targetPostSetupClientProvider.get();
            multiTransportD2dMigrateServiceV2.usbSwitchoverState = (MigrateFlowHolder) appComponent.usbSwitchoverStateProvider.get();
            multiTransportD2dMigrateServiceV2.appRestoreManager = serviceComponent2.appRestoreManager();
            multiTransportD2dMigrateServiceV2.scheduledExecutorService = (ScheduledExecutorService) appComponent.scheduledExecutorServiceProvider.get();
            multiTransportD2dMigrateServiceV2.playSetupServiceClient = (PlaySetupServiceClient) appComponent.playSetupServiceClientProvider.get();
            // The same provider as scheduledExecutorService above. This executor field is the one
            // MultiTransportBroadcastReceiver posts its runnable to.
            multiTransportD2dMigrateServiceV2.executor = (Executor) appComponent.scheduledExecutorServiceProvider.get();
            multiTransportD2dMigrateServiceV2.appDataHelper = appComponent.appDataHelperProvider.get();
            multiTransportD2dMigrateServiceV2.sessionRegistry = serviceComponent2.sessionRegistry();
            multiTransportD2dMigrateServiceV2.blockingContext = (CoroutineContext) appComponent.blockingContextProvider.get();
            multiTransportD2dMigrateServiceV2.deviceTokenDataStore = appComponent.deviceTokenDataStore();
            multiTransportD2dMigrateServiceV2.messagesHandshakeDataStore = appComponent.messagesHandshakeDataStore();
            multiTransportD2dMigrateServiceV2.readyToCopyNowFlags = serviceComponent2.createSyncGate();
            // Takes the instance already held in the SingleInstanceFactory's field a instead of
            // calling a provider. The cast fails if dependenciesProvider is another factory type.
            multiTransportD2dMigrateServiceV2.rpcQueue = (ProxyHolder) ((SingleInstanceFactory) serviceComponent2.dependenciesProvider).a;
            // Built from a resolved boolean flag supplier, four import data stores and a
            // TransferStatsTracker. importDataStores() is called four times, once for each store.
            multiTransportD2dMigrateServiceV2.midTransferSwitchoverConditionChecker = new ImportSettings(((BooleanFlagSupplier2) appComponent.userSwitchMonitorProvider).resolve(), appComponent.importDataStores().primaryStore(), appComponent.importDataStores().secondaryStore(), appComponent.importDataStores().tertiaryStore(), appComponent.importDataStores().quaternaryStore(), (TransferStatsTracker) appComponent.transferStatsTrackerProvider.get());
            multiTransportD2dMigrateServiceV2.restoreChoicesProtoManager = appComponent.restoreChoicesProtoManager();
            multiTransportD2dMigrateServiceV2.osMigrationTargetManagerFactory = appComponent.osMigrationTargetManagerFactory();
            // guess: the base service reads its start policy in onCreate; the policy is a plain class (as the flow activity's injector makes it)
            multiTransportD2dMigrateServiceV2.initializationPolicy = new InitializationPolicy();
            // The service component's compliance warnings handler (its factory has no other caller): the service registers its
            // receivers and hands it to the USB manager, under two field names.
            multiTransportD2dMigrateServiceV2.usbComplianceWarningsHandler = serviceComponent2.createComplianceWarningsHandler();
            multiTransportD2dMigrateServiceV2.complianceWarningsHandler = multiTransportD2dMigrateServiceV2.usbComplianceWarningsHandler;
        }
        // Runs after injection so that the superclass finds the fields set. A repeat call skips
        // injection but still calls super.onCreate().
        super.onCreate();
    }
}
