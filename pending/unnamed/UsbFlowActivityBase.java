/*
 * Fills the dependency fields of the USB device-to-device flow activity once per instance, pulling
 * shared objects from the application component and per-activity objects from the activity
 * component. The constructor registers an InjectionCallback (case 11) as a context-available
 * listener. injectMembers sets every field in one pass, and a flag stops any later call from
 * overwriting them. The subclass must be a UsbD2dMigrateFlowActivity, because injectMembers casts
 * this to that type.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

public abstract class UsbFlowActivityBase extends MigrateFlowBaseActivity {
    /**
     * Set on the first injectMembers call so that later calls leave the fields untouched. It is a
     * plain field, with no locking or volatile.
     */
    private boolean injected = false;

    public UsbFlowActivityBase() {
        registerOnContextAvailableListener(new InjectionCallback(this, 11));
    }

    @Override
    public final void injectMembers() {
        if (!this.injected) {
            this.injected = true;
            // getPeer gives the activity-scoped component. Its appComponent field supplies the
            // application-wide providers used by most assignments below.
            ActivityComponent2 activityComponent2 = getActivityComponent().getPeer();
            // Any subclass other than UsbD2dMigrateFlowActivity throws ClassCastException here,
            // before any field is set.
            UsbD2dMigrateFlowActivity usbD2dMigrateFlowActivity = (UsbD2dMigrateFlowActivity) this;
            AppComponent appComponent = activityComponent2.appComponent;
            usbD2dMigrateFlowActivity.activityLauncher = (ActivityLauncher) appComponent.activityLauncherProvider.get();
            usbD2dMigrateFlowActivity.migrationLogBuilder = (MigrationLogBuilder) appComponent.eventMetadataBuilderProvider.get();
            // Resolved without keeping the instance.
            appComponent.flowDependencyProvider.get();
            usbD2dMigrateFlowActivity.appStateManager = (AppStateManager) appComponent.appStateManagerProvider.get();
            // Built directly rather than taken from a provider, so each activity instance gets its
            // own ThemeSetupHelper and ProxyHolder.
            usbD2dMigrateFlowActivity.themeSetupHelper = new ThemeSetupHelper();
            usbD2dMigrateFlowActivity.proxyHolder = new ProxyHolder<>((char[]) null, (byte[]) null);
            appComponent.clockProvider.get();
            // analyticsLoggerProvider fills both clearcutLogger and analyticsLogger. Whether the
            // two fields hold one instance depends on how that provider is scoped.
            usbD2dMigrateFlowActivity.clearcutLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            usbD2dMigrateFlowActivity.consentStateStore = (ConsentStateStore) appComponent.deviceOriginClientProvider.get();
            usbD2dMigrateFlowActivity.clientProvider = appComponent.asyncContentResolver();
            // proxyProvider() is called again for proxyProvider2, so the two fields are filled by
            // separate calls.
            usbD2dMigrateFlowActivity.proxyProvider = activityComponent2.proxyProvider();
            usbD2dMigrateFlowActivity.accountSelectorProvider = activityComponent2.accountSelectorProvider();
            appComponent.backgroundScopeProvider.get();
            usbD2dMigrateFlowActivity.restoreController = appComponent.restoreChoicesProtoManager();
            usbD2dMigrateFlowActivity.appDataRestoreChoiceFilter = (AppDataRestoreChoiceFilter) appComponent.restoreChoiceFilterProvider.get();
            usbD2dMigrateFlowActivity.featureFlags = appComponent.gilSemanticLogger();
            usbD2dMigrateFlowActivity.migrateFlowHolder = activityComponent2.migrateFlowHolder();
            usbD2dMigrateFlowActivity.appContext = appComponent.appContext();
            usbD2dMigrateFlowActivity.analyticsLogger = (AnalyticsLogger) appComponent.analyticsLoggerProvider.get();
            usbD2dMigrateFlowActivity.phenotypeSync = (PhenotypeSyncImpl) appComponent.phenotypeSyncProvider.get();
            usbD2dMigrateFlowActivity.proxyProvider2 = activityComponent2.proxyProvider();
            usbD2dMigrateFlowActivity.usbSwitchoverState = (UsbSwitchoverState) appComponent.usbSwitchoverStateProvider.get();
        }
    }
}
