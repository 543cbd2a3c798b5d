/*
 * Fills a FlowChoiceActivity's fields from the activity and app components when injectMembers
 * runs, replacing the base class's injection with a longer list of providers; the injected3 flag
 * makes every later call return without reassigning anything.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;

public class FlowChoiceBaseActivity extends BaseFlowActivity {
    private boolean injected3 = false;

    public FlowChoiceBaseActivity() {
        // Runs after InjectedActivity's constructor, so an InjectionCallback with 5 and another
        // with 6 are both registered through ct.
        ct(new InjectionCallback(this, 6));
    }

    @Override
    public final void injectMembers() {
        if (injected3) {
            return;
        }
        injected3 = true;
        ActivityComponent2 activityComponent = bC().f();
        // The cast throws ClassCastException unless this object really is a FlowChoiceActivity.
        FlowChoiceActivity flowChoiceActivity = (FlowChoiceActivity) this;
        AppComponent appComponent = activityComponent.appComponent;
        flowChoiceActivity.logRecorder = (ActivityLauncher) appComponent.activityLauncherProvider.a();
        flowChoiceActivity.metricsLogger = (MigrationLogBuilder) appComponent.migrationLogBuilderProvider.a();
        ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.contactsIdMapperProvider.a();
        flowChoiceActivity.eventLogger = (LoggingHelper2) appComponent.loggingHelperProvider.a();
        // Built directly rather than taken from a provider, so each injection gets a new instance.
        flowChoiceActivity.migrationTracker = new ThemeSetupHelper();
        flowChoiceActivity.flowStateProvider = (PhenotypeSyncImpl) appComponent.phenotypeSyncProvider.a();
        CollectionUtils collectionUtils = (CollectionUtils) appComponent.collectionUtilsProvider.a();
        flowChoiceActivity.flowConfig = (AndroidBackupClearcutLogger) appComponent.backupClearcutLoggerProvider.a();
        flowChoiceActivity.flowStateManager = (ConsentStateStore) appComponent.consentStateStoreProvider.a();
        flowChoiceActivity.featureFlags = activityComponent.createFlags();
    }
}
