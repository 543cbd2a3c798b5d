/*
 * Turns a MigrateHelperConnection into a UsbTargetManager wired from the fields that
 * UsbMigrateServiceBase injected into a UsbD2dMigrateService. apply reads each field at call time
 * and reports a missing one by its binding name through StringUtils2.fail. It then builds a
 * MigrationSetup and a SocketConfig and passes everything, together with the connection, to the
 * UsbTargetManager constructor. The factory therefore has to run after the service's onCreate
 * injection. If fail returns, the affected local is set to null and passed on.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateService;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ScheduledExecutorService;

public final class UsbMigrationTaskFactory implements Transformer {
    /**
     * Every constructor argument is read from this service on each apply call; nothing is copied
     * into the factory.
     */
    public final UsbD2dMigrateService service;

    public UsbMigrationTaskFactory(UsbD2dMigrateService service) {
        this.service = service;
    }

    // Builds the USB target manager from the service's injected dependencies.
    @Override
    public final Object apply(Object obj) {
        // The input must be a MigrateHelperConnection; any other type throws ClassCastException.
        MigrateHelperConnection migrateHelperConnection = (MigrateHelperConnection) obj;
        // The value is unused. Reading the static field triggers UsbTargetManager class
        // initialization at this point.
        Object targetManagerLogger = UsbTargetManager.LOGGER;
        UsbD2dMigrateService usbD2dMigrateService = this.service;
        ContentGateway contentGateway = usbD2dMigrateService.configProvider;
        if (contentGateway == null) {
            // The failure message uses the binding name (asyncContentResolver), not the field name
            // configProvider, and the same holds for the checks below. Search for that name when a
            // failure is reported.
            StringUtils2.fail("asyncContentResolver");
            contentGateway = null;
        }
        // executor, targetBuilder, flagHelper, restoreChoiceFilter and the four fields read in the
        // constructor call have no null check, so their values reach the constructor as they are.
        ExecutorService executorService = usbD2dMigrateService.executor;
        ConsentStateStore consentStateStore = usbD2dMigrateService.consentStateStoreHolder;
        if (consentStateStore == null) {
            StringUtils2.fail("deviceOriginClient");
            consentStateStore = null;
        }
        StoreWrapper storeWrapper = usbD2dMigrateService.eventQueue;
        if (storeWrapper == null) {
            StringUtils2.fail("backupAccountManagerServiceClientWrapper");
            storeWrapper = null;
        }
        // The value is unused. Reading the static field initializes MigrationSetup before it is
        // constructed below.
        Object setupLogger = MigrationSetup.LOGGER;
        BlockstoreApi blockstoreClient = usbD2dMigrateService.networkMonitor;
        if (blockstoreClient == null) {
            StringUtils2.fail("blockstoreClient");
            blockstoreClient = null;
        }
        // getGoogleApiAvailability() is called twice: once for MigrationSetup and once for the
        // manager's own apiAvailability argument.
        MigrationSetup migrationSetup = new MigrationSetup(blockstoreClient, usbD2dMigrateService.getGoogleApiAvailability());
        ApiAvailability apiAvailability = usbD2dMigrateService.getGoogleApiAvailability();
        AppDataStorage appDataStorage = usbD2dMigrateService.transferSession;
        if (appDataStorage == null) {
            StringUtils2.fail("appDataHelper");
            appDataStorage = null;
        }
        AndroidMigrateClearcutLogger androidMigrateClearcutLogger = usbD2dMigrateService.pixelDeviceChecker;
        if (androidMigrateClearcutLogger == null) {
            StringUtils2.fail("androidMigrateClearcutLogger");
            androidMigrateClearcutLogger = null;
        }
        // Returned by an accessor and not null-checked here. The same accessor is called again
        // below for SocketConfig.
        ActivityLauncher activityLauncher = usbD2dMigrateService.getClearcutEventLogger();
        MigrationEventWriter migrationEventWriter = usbD2dMigrateService.targetBuilder;
        ClockSource clockSource = usbD2dMigrateService.clock;
        if (clockSource == null) {
            StringUtils2.fail("clock");
            clockSource = null;
        }
        ScopeHolder scopeHolder = usbD2dMigrateService.backgroundScope;
        if (scopeHolder == null) {
            StringUtils2.fail("backgroundScope");
            scopeHolder = null;
        }
        ConfigSource configSource = usbD2dMigrateService.accountStore;
        if (configSource == null) {
            StringUtils2.fail("systemRestoreDataStore");
            configSource = null;
        }
        UsbSwitchoverState usbSwitchoverState = usbD2dMigrateService.migrationState;
        if (usbSwitchoverState == null) {
            StringUtils2.fail("usbSwitchoverState");
            usbSwitchoverState = null;
        }
        ServiceConfig serviceConfig = usbD2dMigrateService.messagesCustomD2DApiClient;
        if (serviceConfig == null) {
            StringUtils2.fail("messagesCustomD2DApiClient");
            serviceConfig = null;
        }
        SemanticEventLogger semanticEventLogger = usbD2dMigrateService.getGilSemanticLogger();
        MigrationLogBuilder migrationLogBuilder = usbD2dMigrateService.eventMetadataBuilder;
        if (migrationLogBuilder == null) {
            StringUtils2.fail("eventMetadataBuilder");
            migrationLogBuilder = null;
        }
        AppRestoreManager appRestoreManager = usbD2dMigrateService.deviceRegistry;
        if (appRestoreManager == null) {
            StringUtils2.fail("appRestoreManager");
            appRestoreManager = null;
        }
        MultiTransportStateTracker multiTransportStateTracker = usbD2dMigrateService.multiTransportStateTracker;
        if (multiTransportStateTracker == null) {
            StringUtils2.fail("multiTransportStateHandler");
            multiTransportStateTracker = null;
        }
        ScheduledExecutorService scheduledExecutorService = usbD2dMigrateService.scheduledExecutor;
        if (scheduledExecutorService == null) {
            StringUtils2.fail("scheduledExecutorService");
            scheduledExecutorService = null;
        }
        ActivityLauncher activityLauncher2 = usbD2dMigrateService.getClearcutEventLogger();
        SemanticEventLogger semanticEventLogger2 = usbD2dMigrateService.getGilSemanticLogger();
        TargetClient targetClient = usbD2dMigrateService.targetPostSetupClient;
        if (targetClient == null) {
            StringUtils2.fail("targetPostSetupClient");
            targetClient = null;
        }
        // SocketConfig gets its own reads of the launcher and semantic logger, plus the post-setup
        // client, which is checked just above.
        SocketConfig socketConfig = SocketConfig.create(usbD2dMigrateService, activityLauncher2, semanticEventLogger2, targetClient);
        PlaySetupServiceClient playSetupServiceClient = usbD2dMigrateService.dataCollector;
        if (playSetupServiceClient == null) {
            StringUtils2.fail("playSetupServiceClient");
            playSetupServiceClient = null;
        }
        FlowNavigatorHolder flowNavigatorHolder = usbD2dMigrateService.flagHelper;
        CoroutineContextHolder coroutineContextHolder = usbD2dMigrateService.connectionManager;
        if (coroutineContextHolder == null) {
            StringUtils2.fail("blockingContext");
            coroutineContextHolder = null;
        }
        StoreWrapper storeWrapper2 = usbD2dMigrateService.secondaryEventQueue;
        if (storeWrapper2 == null) {
            StringUtils2.fail("deviceTokenDataStore");
            storeWrapper2 = null;
        }
        ProfileSyncController profileSyncController = usbD2dMigrateService.secondaryLedger;
        if (profileSyncController == null) {
            StringUtils2.fail("messagesHandshakeDataStore");
            profileSyncController = null;
        }
        ReadyFlags readyFlags = usbD2dMigrateService.permissionChecker;
        if (readyFlags == null) {
            StringUtils2.fail("readyToCopyNowFlags");
            readyFlags = null;
        }
        // This is the usbStatusTracker field, which onCreate fills from the same provider as
        // restoreSummaryManager.
        RestoreSummaryManager restoreSummaryManager = usbD2dMigrateService.usbStatusTracker;
        if (restoreSummaryManager == null) {
            StringUtils2.fail("restoreSummaryManager");
            restoreSummaryManager = null;
        }
        AppDataRestoreChoiceFilter appDataRestoreChoiceFilter = usbD2dMigrateService.restoreChoiceFilter;
        ProfileSyncController profileSyncController2 = usbD2dMigrateService.primaryLedger;
        if (profileSyncController2 == null) {
            StringUtils2.fail("restoreChoicesProtoManager");
            profileSyncController2 = null;
        }
        // The argument order must match the constructor exactly. Several values share a type (two
        // StoreWrapper, two ProfileSyncController, and ExecutorService beside
        // ScheduledExecutorService), so a swap would still compile.
        return new UsbTargetManager(usbD2dMigrateService, contentGateway, executorService, consentStateStore, storeWrapper, migrationSetup, migrateHelperConnection, apiAvailability, appDataStorage, androidMigrateClearcutLogger, activityLauncher, migrationEventWriter, clockSource, scopeHolder, configSource, usbSwitchoverState, serviceConfig, semanticEventLogger, migrationLogBuilder, appRestoreManager, multiTransportStateTracker, scheduledExecutorService, socketConfig, playSetupServiceClient, flowNavigatorHolder, coroutineContextHolder, storeWrapper2, profileSyncController, readyFlags, restoreSummaryManager, appDataRestoreChoiceFilter, profileSyncController2, usbD2dMigrateService.settingsHolder, usbD2dMigrateService.pzrHolder, usbD2dMigrateService.analyticsLogger, usbD2dMigrateService.flowController);
    }
}
