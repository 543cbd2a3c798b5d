/*
 * Base activity for the cloud restore flow that fills the fields of CloudRestoreFlowActivity from
 * the dependency graph. The constructor registers an InjectionCallback of kind 0, which calls
 * injectMembers once the context is ready. injectMembers then gets the activity component from
 * componentManager and copies provider instances into the subclass's fields. The injected2 flag
 * turns later calls into no-ops, so the fields are assigned once per activity instance.
 */
package unnamed;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import java.util.concurrent.Executor;

public class CloudRestoreFlowBase extends BaseFlowActivity {
    /**
     * Set before any assignment, so a repeated context-ready callback does not replace objects
     * already injected.
     */
    private boolean injected2 = false;

    public CloudRestoreFlowBase() {
        addOnContextReadyListener(new InjectionCallback(this, 0));
    }

    @Override
    public final void injectMembers() {
        if (!injected2) {
            injected2 = true;
            ActivityComponent2 activityComponent = componentManager().activityComponent();
            // The downcast means this base works only when the running instance is a
            // CloudRestoreFlowActivity; any other subclass throws ClassCastException here.
            CloudRestoreFlowActivity cloudRestoreFlowActivity = (CloudRestoreFlowActivity) this;
            AppComponent appComponent = activityComponent.appComponent;
            // restoreStatusReporter below is taken from the same contactProvider; whether both
            // fields get one shared instance depends on that provider's scoping.
            cloudRestoreFlowActivity.activityLauncher = (ActivityLauncher) appComponent.contactProvider.get();
            cloudRestoreFlowActivity.migrationLogBuilder = (MigrationLogBuilder) appComponent.configStore.get();
            ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.captureProvider.get();
            cloudRestoreFlowActivity.loggingHelper = (LoggingHelper2) appComponent.captionProvider.get();
            cloudRestoreFlowActivity.themeSetupHelper = new ThemeSetupHelper();
            cloudRestoreFlowActivity.phenotypeFlags = (PhenotypeSyncImpl) appComponent.lazyProvider.get();
            CollectionUtils collectionUtils = (CollectionUtils) appComponent.eventBus.get();
            cloudRestoreFlowActivity.syncClient = (AndroidBackupClearcutLogger) appComponent.cacheIndex.get();
            cloudRestoreFlowActivity.restoreStatusReporter = (ActivityLauncher) appComponent.contactProvider.get();
            cloudRestoreFlowActivity.restoreResultTracker = appComponent.gateBenchmarkTracker();
            cloudRestoreFlowActivity.viewProvider = (ViewProvider) appComponent.viewProviderFactory.get();
            cloudRestoreFlowActivity.appDataProvider = appComponent.appDataProvider();
            cloudRestoreFlowActivity.gateClient = (GateClient) appComponent.gateProvider.get();
            cloudRestoreFlowActivity.apiClient = (ApiClient) appComponent.apiClientProvider.get();
            // The restore scope wraps the scope holder from scopeProvider in a new
            // BackupStateReporter, built per injection.
            cloudRestoreFlowActivity.restoreScope = new BackupStateReporter((CoroutineScopeHolder) appComponent.scopeProvider.get());
            cloudRestoreFlowActivity.restoreFeatureFlags = activityComponent.packingUtil();
            cloudRestoreFlowActivity.secondaryKeyProvider = appComponent.secondaryKeyProvider();
            ContactsIdMapper config = appComponent.config;
            Executor executor = (Executor) appComponent.executorProvider.get();
            // The config's instance is cast to Context and reused for both the key recovery
            // connector and the MMS restore client, which are built here rather than taken from
            // providers.
            Object instance = config.instance;
            Context context = (Context) instance;
            // The connector pairs a context-bound client with the executor from executorProvider.
            cloudRestoreFlowActivity.keyRecoveryProvider = new KeyRecoveryConnector(new ContextBoundClient(context), executor);
            cloudRestoreFlowActivity.backgroundScheduler = (PlaySetupServiceClient) appComponent.editorRef.get();
            cloudRestoreFlowActivity.mmsRestorer = new RestoreClient(context);
            cloudRestoreFlowActivity.ioExecutor = (ExecutorDelegate) appComponent.contextProvider.get();
            cloudRestoreFlowActivity.systemRestoreHelper = appComponent.systemRestoreHelper();
            cloudRestoreFlowActivity.recoveryHelper = appComponent.recoveryHelper();
            cloudRestoreFlowActivity.eventSink = (RestoreSummaryManager) appComponent.summaryManagerProvider.get();
            cloudRestoreFlowActivity.deviceSupportChecker = appComponent.deviceSupportChecker();
        }
    }
}
