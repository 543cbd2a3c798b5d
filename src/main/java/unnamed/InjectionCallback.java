/*
 * ContextReadyListener that injects an activity's fields when its context becomes ready, with kind
 * choosing the routine. Kinds 0, 5, 6, 7, 8, 10 and any other value call injectMembers on the
 * target as an InjectedActivity. Kinds 1 to 4 and 9 fill specific activities inline from the
 * activity component. Each inline case checks and sets the target's own flag first, so a repeated
 * callback changes nothing. The activity passed in must be of the type its kind casts to, or
 * onContextReady throws ClassCastException.
 */
package unnamed;
import androidx.activity.ComponentActivity;
import kotlin.coroutines.CoroutineContext;

import com.google.android.apps.pixelmigrate.cloudrestore.component.AppPickerHostActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;
import com.google.android.apps.pixelmigrate.common.component.IosSetupActivity;
import com.google.android.apps.pixelmigrate.common.component.WorkProfileSetupActivity;
import com.google.android.apps.pixelmigrate.migrate.component.D2dWizardManager;

public final class InjectionCallback implements ContextReadyListener {
    private final int kind;
    /**
     * Held for the listener's lifetime; each case casts it to the type its kind expects.
     */
    final ComponentActivity target;

    public InjectionCallback(ComponentActivity activity, int i) {
        this.kind = i;
        this.target = activity;
    }

    @Override
    public final void onContextReady() {
        switch (kind) {
            case 0:
                ((InjectedActivity) target).injectMembers();
                return;
            case 1:
                ComponentInjectingActivity componentInjectingActivity = (ComponentInjectingActivity) target;
                // The flag lives on the ComponentInjectingActivity base but the fields go into
                // AppPickerHostActivity, so a kind 1 target must be both.
                if (!componentInjectingActivity.injected) {
                    componentInjectingActivity.injected = true;
                    ActivityComponent2 activityComponent = componentInjectingActivity.componentManager().activityComponent();
                    AppPickerHostActivity appPickerHostActivity = (AppPickerHostActivity) target;
                    appPickerHostActivity.aojFlags = activityComponent.createProxyHolder();
                    AppComponent appComponent = activityComponent.appComponent;
                    appPickerHostActivity.viewVisualElements = (LoggingHelper2) appComponent.captionProvider.get();
                    appPickerHostActivity.visualElements = (ContactsIdMapper) appComponent.captureProvider.get();
                    appPickerHostActivity.backupManagerWrapper = appComponent.systemRestoreHelper();
                    appPickerHostActivity.activityHelper = activityComponent.getActivityHelper();
                    appPickerHostActivity.dispatcher = (CoroutineContext) appComponent.coroutineContextProvider.get();
                    // This is the same cacheIndex provider that CloudRestoreServiceBase and
                    // CloudRestoreFlowBase use for their loggers.
                    appPickerHostActivity.clearcutLogger = appComponent.cacheIndex.get();
                    appPickerHostActivity.gilSemanticLogger = appComponent.getMetricsEventWriter();
                    appPickerHostActivity.navState = (NavEntryState) appComponent.gatewayProvider2.get();
                    // guess: the two fields nothing else sets, as the neighbouring injectors give them: a new theme helper
                    // (kinds 2 and 4) and the activity graph's task scope for the activity's coroutines.
                    appPickerHostActivity.themeSetupHelper = new ThemeSetupHelper();
                    appPickerHostActivity.activityScope = activityComponent.activityModule.taskScope();
                    return;
                }
                return;
            case 2:
                KeyRecoveryLockScreenEntryBase keyRecoveryLockScreenEntryBase = (KeyRecoveryLockScreenEntryBase) target;
                // Kind 2 is registered by KeyRecoveryLockScreenEntryBase; the flag lives on that
                // base and the fields on KeyRecoveryLockScreenEntryActivity.
                if (!keyRecoveryLockScreenEntryBase.injected) {
                    keyRecoveryLockScreenEntryBase.injected = true;
                    ActivityComponent2 activityComponent2 = keyRecoveryLockScreenEntryBase.componentManager().activityComponent();
                    KeyRecoveryLockScreenEntryActivity keyRecoveryLockScreenEntryActivity = (KeyRecoveryLockScreenEntryActivity) target;
                    keyRecoveryLockScreenEntryActivity.featureFlags = activityComponent2.createProxyHolder();
                    AppComponent appComponent2 = activityComponent2.appComponent;
                    keyRecoveryLockScreenEntryActivity.eventLogger = (LoggingHelper2) appComponent2.captionProvider.get();
                    ContactsIdMapper contactsIdMapper = (ContactsIdMapper) appComponent2.captureProvider.get();
                    keyRecoveryLockScreenEntryActivity.activityInitializer = new ThemeSetupHelper();
                    appComponent2.deviceSupportChecker();
                    return;
                }
                return;
            case 3:
                SetupActivity setupActivity = (SetupActivity) target;
                // Kind 3 needs a SetupActivity that is also an IosSetupActivity; it sets only a
                // new theme helper and the animated icon helper.
                if (!setupActivity.injected) {
                    setupActivity.injected = true;
                    ActivityComponent2 activityComponent3 = setupActivity.componentManager().activityComponent();
                    IosSetupActivity iosSetupActivity = (IosSetupActivity) target;
                    iosSetupActivity.injector = new ThemeSetupHelper();
                    iosSetupActivity.templateHelper = activityComponent3.animatedIconHelper();
                    return;
                }
                return;
            case 4:
                BaseInjectedActivity workProfileSetupBase = (BaseInjectedActivity) target;
                // Same run-once pattern as kinds 1 to 3, using the flag of BaseInjectedActivity.
                if (!workProfileSetupBase.injected) {
                    workProfileSetupBase.injected = true;
                    ActivityComponent2 activityComponent4 = workProfileSetupBase.componentManager().activityComponent();
                    // Kind 4 expects a BaseInjectedActivity that is also a
                    // WorkProfileSetupActivity.
                    WorkProfileSetupActivity workProfileSetupActivity = (WorkProfileSetupActivity) target;
                    workProfileSetupActivity.aojContracts = activityComponent4.createProxyHolder();
                    AppComponent appComponent3 = activityComponent4.appComponent;
                    workProfileSetupActivity.interactionLogger = (LoggingHelper2) appComponent3.captionProvider.get();
                    ContactsIdMapper contactsIdMapper2 = (ContactsIdMapper) appComponent3.captureProvider.get();
                    workProfileSetupActivity.activityInjector = new ThemeSetupHelper();
                    return;
                }
                return;
            case 5:
                ((InjectedActivity) target).injectMembers();
                return;
            case 6:
                ((InjectedActivity) target).injectMembers();
                return;
            case 7:
                ((InjectedActivity) target).injectMembers();
                return;
            case 8:
                ((InjectedActivity) target).injectMembers();
                return;
            case 9:
                InjectableActivity injectableActivity = (InjectableActivity) target;
                // Kind 9 uses isReady as its run-once flag and bC() to reach the component
                // manager, and its target must be a D2dWizardManager.
                if (!injectableActivity.isReady) {
                    injectableActivity.isReady = true;
                    ActivityComponent2 activityComponent5 = injectableActivity.bC().activityComponent();
                    D2dWizardManager d2dWizardManager = (D2dWizardManager) target;
                    // syncManager comes from the same lazyProvider that CloudRestoreFlowBase uses
                    // for phenotypeFlags.
                    d2dWizardManager.syncManager = (PhenotypeSyncImpl) activityComponent5.appComponent.lazyProvider.get();
                    d2dWizardManager.flags = activityComponent5.createProxyHolder();
                    return;
                }
                return;
            case 10:
                ((InjectedActivity) target).injectMembers();
                return;
            default:
                ((InjectedActivity) target).injectMembers();
                return;
        }
    }

}
