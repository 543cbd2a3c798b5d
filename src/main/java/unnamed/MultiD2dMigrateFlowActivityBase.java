package unnamed;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.apps.pixelmigrate.migrate.component.MultiD2dMigrateFlowActivity;

public abstract class MultiD2dMigrateFlowActivityBase
        extends D2dMigrateFlowActivity {

    /**
     * Guards injectMembers so that fields are assigned once per instance; later calls do nothing.
     */
    private boolean injected11;

    public MultiD2dMigrateFlowActivityBase() {
        this.injected11 = false;
        this.ct(new InjectionCallback(this, 10));
    }

    /**
     * Fields are written through a cast to MultiD2dMigrateFlowActivity, so any other subclass
     * fails here with ClassCastException. logRecorder and oneTapModeManager both take their
     * value from contactProvider.a().
     */
    @Override
    public final void injectMembers() {
        if (!this.injected11) {
            this.injected11 = true;
            ActivityComponent2 activityComponent = this.bC().f();
            MultiD2dMigrateFlowActivity activity = (MultiD2dMigrateFlowActivity) this;
            AppComponent component = activityComponent.appComponent;
            activity.logRecorder = (ActivityLauncher) component.contactProvider.a();
            activity.metricsLogger = component.migrationLogBuilderProvider.a();
            ProgressSource flowController = (ProgressSource) component.flowControllerProvider.a();
            this.eventLogger = (LoggingHelper2) component.captionProvider.a();
            activity.migrationTracker = new ThemeSetupHelper();
            activity.intentContracts =
                    new ProxyHolder<>(
                            (char[]) null,
                            (byte[]) null);
            Task migrationSession = (Task) component.migrationSessionProvider.a();
            activity.clearcutLogger = component.cacheIndex.a();
            activity.deviceInfo = (ConsentStateStore) component.consentStateProvider.a();
            activity.dataSource = component.asyncContentResolver();
            activity.contractFeatures = activityComponent.createProxyHolder();
            activity.activityHelper =
                    activityComponent.getActivityHelper();
            CoroutineScope scope = (CoroutineScope) component.scopeProvider.a();
            activity.backgroundExecutor = component.restoreChoicesProtoManager();
            activity.appSelectionStore =
                    (AppDataRestoreChoiceFilter) component.visibilityHelperProvider.a();
            activity.serviceFlags = component.provideFlags();
            activity.osMigrationFlags = (OsMigrationFlags) SyncStateFlags.instance.getConfig(); // the first commit's one OsMigrationFlags (SyncStateFlags builds it)
            activity.metricLogger = component.getMetricsEventWriter();
            activity.restoreSelector = new TransferSelector(); // guess: no file injects it; the selector is a plain class
            activity.initializationPolicy = new InitializationPolicy(); // guess: ActivityComponent2 (held by G5) has no createInitializationPolicy; the policy is a plain class
            activity.environment = component.environmentRefresher(); // guess: the post-setup stable environment refresher AppComponent builds for screens
            activity.phenotypeSync = (PhenotypeSyncImpl) component.lazyProvider.a();
            activity.oneTapModeManager = (ActivityLauncher) component.contactProvider.a();
            activity.migrateFlowHolder = (MigrateFlowHolder) component.defaultNoopProvider.a();
            activity.accountHelper = component.accountDataSource(); // guess: the account data source
            activity.selectedAccountRepository = (SelectedAccountRepository) component.frameQueue.a();
            activity.pendingRestoreState = (PendingRestoreState) component.pendingRestoreStateProvider.get();
            activity.migrationSessionProvider = component.migrationSessionProvider;
        }
    }
}
