package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.concurrent.ScheduledExecutorService;

/**
 * Lazily builds one MigrateComponent per USB transfer service. In onCreate it then fills
 * UsbD2dMigrateService's fields from that component before the superclass onCreate runs.
 * getComponent uses double-checked locking on a volatile field, so concurrent callers all get the
 * same component, and getComponentInstance forwards to it. Service-scoped objects come from
 * ServiceComponent2 and shared ones from its appComponent. Because super.onCreate() is called
 * last, code in BaseD2dMigrateService's onCreate sees these fields already set.
 */
public abstract class UsbMigrateServiceBase extends BaseD2dMigrateService implements ComponentHolder2 {
    /**
     * volatile, so a thread that reads a non-null value also sees a fully constructed component.
     * It is written only while holding lock.
     */
    private volatile MigrateComponent component;
    /**
     * Private monitor used only for creating the component, so no outside code can contend on it.
     */
    private final Object lock = new Object();
    /**
     * Stops a second onCreate from injecting again. It is neither volatile nor locked.
     */
    private boolean injected = false;

    @Override
    public final Object getComponentInstance() {
        return getComponent().getComponentInstance();
    }

    @Override
    public final MigrateComponent getComponent() {
        // Fast path: once the component exists, callers return without taking the lock.
        if (this.component == null) {
            synchronized (this.lock) {
                // Checked again under the lock, because two threads can both pass the first test
                // and only the first to enter may create the component.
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
            // getComponentInstance returns Object. This cast expects the component's instance to
            // be a ServiceComponent2 and throws ClassCastException otherwise.
            ServiceComponent2 serviceComponent2 = (ServiceComponent2) getComponentInstance();
            // Any subclass other than UsbD2dMigrateService fails this cast before any field is
            // set.
            UsbD2dMigrateService usbD2dMigrateService = (UsbD2dMigrateService) this;
            usbD2dMigrateService.packageUpdateReceiverController = serviceComponent2.packageUpdateReceiverController();
            usbD2dMigrateService.portalHelper = serviceComponent2.portalHelper();
            AppComponent appComponent = serviceComponent2.appComponent;
            // Field names and provider names do not line up here and in several lines below; for
            // example, accountSetupHelper receives a BatteryUpdateReceiver. To know what a field
            // holds, go by the provider on the right.
            usbD2dMigrateService.accountSetupHelper = (BatteryUpdateReceiver) appComponent.accountSetupHelperProvider.get();
            usbD2dMigrateService.abortTransferReceiverController = (AbortTransferReceiverController) appComponent.abortTransferReceiverControllerProvider.get();
            usbD2dMigrateService.flagHelper = appComponent.flagHelper();
            usbD2dMigrateService.accountSetupCompleteReceiverController = (AccountSetupCompleteReceiverController) appComponent.accountSetupCompleteReceiverControllerProvider.get();
            usbD2dMigrateService.restoreChoiceFilter = (AppDataRestoreChoiceFilter) appComponent.restoreChoiceFilterProvider.get();
            usbD2dMigrateService.restoreSummaryManager = (RestoreSummaryManager) appComponent.restoreSummaryManagerProvider.get();
            usbD2dMigrateService.settingsHolder = appComponent.settingsHolder();
            usbD2dMigrateService.pzrHolder = (PzrHolder) appComponent.pzrHolderProvider.get();
            usbD2dMigrateService.analyticsLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            usbD2dMigrateService.oneTapModeManager = appComponent.oneTapModeManager();
            usbD2dMigrateService.flowController = appComponent.flowController();
            usbD2dMigrateService.backgroundScope = (ScopeHolder) appComponent.backgroundScopeProvider.get();
            usbD2dMigrateService.accountStore = (ConfigSource) appComponent.systemRestoreDataStoreProvider.get();
            usbD2dMigrateService.gilSemanticLogger = appComponent.gilSemanticLogger();
            usbD2dMigrateService.eventMetadataBuilder = (MigrationLogBuilder) appComponent.eventMetadataBuilderProvider.get();
            // Comes from the service component's provider, unlike its neighbours, which come from
            // appComponent.
            usbD2dMigrateService.multiTransportStateTracker = (MultiTransportStateTracker) serviceComponent2.multiTransportStateHandlerProvider.get();
            usbD2dMigrateService.scheduledExecutor = (ScheduledExecutorService) appComponent.scheduledExecutorServiceProvider.get();
            usbD2dMigrateService.connectionManager = (CoroutineContextHolder) appComponent.blockingContextProvider.get();
            usbD2dMigrateService.targetPostSetupClient = (TargetClient) appComponent.targetPostSetupClientProvider.get();
            usbD2dMigrateService.dataCollector = (PlaySetupServiceClient) appComponent.playSetupServiceClientProvider.get();
            usbD2dMigrateService.secondaryEventQueue = appComponent.deviceTokenDataStore();
            usbD2dMigrateService.secondaryLedger = appComponent.messagesHandshakeDataStore();
            // permissionChecker is filled from readyToCopyNowFlags(), which returns ReadyFlags
            // according to the task factory's local type.
            usbD2dMigrateService.permissionChecker = serviceComponent2.readyToCopyNowFlags();
            usbD2dMigrateService.primaryLedger = appComponent.restoreChoicesProtoManager();
            usbD2dMigrateService.lightweightScope = (ScopeHolder) appComponent.lightweightScopeProvider.get();
            usbD2dMigrateService.configProvider = appComponent.asyncContentResolver();
            usbD2dMigrateService.transferSession = (AppDataStorage) appComponent.appDataHelperProvider.get();
            usbD2dMigrateService.pixelDeviceChecker = (AndroidMigrateClearcutLogger) appComponent.androidMigrateClearcutLoggerProvider.get();
            usbD2dMigrateService.clearcutEventLogger = (ActivityLauncher) appComponent.activityLauncherProvider.get();
            usbD2dMigrateService.usbComplianceWarningsHandler = (ApiAvailability) appComponent.apiAvailabilityProvider.get();
            usbD2dMigrateService.networkMonitor = appComponent.blockstoreClient();
            usbD2dMigrateService.consentStateStoreHolder = (ConsentStateStore) appComponent.deviceOriginClientProvider.get();
            usbD2dMigrateService.targetUsbManager = (TargetUsbManager) appComponent.targetUsbManagerProvider.get();
            usbD2dMigrateService.clock = (ClockSource) appComponent.clockProvider.get();
            usbD2dMigrateService.migrationState = (UsbSwitchoverState) appComponent.usbSwitchoverStateProvider.get();
            // deviceRegistry and appSelection (further below) come from service-level factories,
            // appRestoreManager() and sessionRegistry().
            usbD2dMigrateService.deviceRegistry = serviceComponent2.appRestoreManager();
            usbD2dMigrateService.messagesCustomD2DApiClient = (ServiceConfig) appComponent.messagesCustomD2DApiClientProvider.get();
            usbD2dMigrateService.appSelection = serviceComponent2.sessionRegistry();
            usbD2dMigrateService.eventQueue = appComponent.backupAccountManagerServiceClientWrapper();
            // restoreSummaryManagerProvider also filled restoreSummaryManager above.
            // UsbMigrationTaskFactory reads this field under the name "restoreSummaryManager".
            usbD2dMigrateService.usbStatusTracker = (RestoreSummaryManager) appComponent.restoreSummaryManagerProvider.get();
        }
        // Runs after injection so that the superclass finds the fields populated. On a repeat call
        // injection is skipped, but super.onCreate() still runs.
        super.onCreate();
    }
}
