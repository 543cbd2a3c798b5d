/*
 * Fills a RestoreChoiceActivity's fields when injectMembers runs: the logging and theming fields
 * that also exist on BaseFlowActivity, plus task, config, migration-state, permissions, flags and
 * location-settings helpers. It replaces the base class's injection, and the injected4 flag makes
 * any repeat call return early.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.component.RestoreChoiceActivity;

public class RestoreChoiceBaseActivity extends BaseFlowActivity {
    private boolean injected4 = false;

    public RestoreChoiceBaseActivity() {
        // Registered after the InjectionCallback with 5 from InjectedActivity's constructor.
        ct(new InjectionCallback(this, 7));
    }

    @Override
    public final void injectMembers() {
        if (injected4) {
            return;
        }
        injected4 = true;
        ActivityComponent2 activityComponent = bC().f();
        // Throws ClassCastException unless this object really is a RestoreChoiceActivity.
        RestoreChoiceActivity restoreChoiceActivity = (RestoreChoiceActivity) this;
        AppComponent appComponent = activityComponent.appComponent;
        // These four assignments match the fields BaseFlowActivity declares for its logging and
        // for the theme step in its onCreate.
        restoreChoiceActivity.logRecorder = (ActivityLauncher) appComponent.activityLauncherProvider.a();
        restoreChoiceActivity.metricsLogger = (MigrationLogBuilder) appComponent.migrationLogBuilderProvider.a();
        ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent.contactsIdMapperProvider.a();
        restoreChoiceActivity.eventLogger = (LoggingHelper2) appComponent.loggingHelperProvider.a();
        restoreChoiceActivity.migrationTracker = new ThemeSetupHelper();
        restoreChoiceActivity.taskProvider = (PhenotypeSyncImpl) appComponent.phenotypeSyncProvider.a();
        CollectionUtils collectionUtils = (CollectionUtils) appComponent.collectionUtilsProvider.a();
        restoreChoiceActivity.migrationConfig = (AndroidBackupClearcutLogger) appComponent.backupClearcutLoggerProvider.a();
        restoreChoiceActivity.migrationStateProvider = (AndroidMigrateClearcutLogger) appComponent.migrateClearcutLoggerProvider.a();
        restoreChoiceActivity.permissionsHelper = appComponent.permissionsHelper();
        restoreChoiceActivity.buildFlags = activityComponent.createFlags();
        restoreChoiceActivity.locationSettingsHelper = appComponent.locationSettingsHelper();
        tmd coroutineScope = (tmd) appComponent.coroutineScopeProvider.a();
    }
}
