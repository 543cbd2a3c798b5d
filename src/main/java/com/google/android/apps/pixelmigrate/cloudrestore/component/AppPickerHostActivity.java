/*
 * Hosts the app-picker step of a restore flow. It waits for an app fetcher sidecar to deliver the
 * fetched apps, pre-selects all of them in the shared SettingsManager and shows an
 * AppPickerFragment. When the user sends a final selection, it starts restoring the chosen apps in
 * a coroutine. onCreate starts collecting the view model's ready state through
 * launchWithLifecycle, while onResume and onPause attach and detach the activity as the sidecar's
 * callback, so fetch results only arrive while it is resumed. Each exit goes through
 * finishAndSetResultIfNotDestroyed and each screen change through nextFragment.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.component;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.flow.FlowKt;
import kotlin.ranges.RangesKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;

import android.accounts.Account;
import android.content.Intent;
import android.content.res.Resources;
import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import unnamed.AbstractAppPickerFragment;
import unnamed.AccountAppFetcherSidecar;
import unnamed.AccountProvider;
import unnamed.AccountViewModel;
import androidx.activity.result.ActivityResultCallback;
import unnamed.AppFetchCallback;
import unnamed.AppFetcherSidecar;
import unnamed.AppSelectionHandler;
import unnamed.FlowFactory;
import unnamed.AppPickerFragment;
import unnamed.AppPickerHostLogger;
import unnamed.RestoreAppsContinuation;
import unnamed.FeatureFlagCallback;
import unnamed.AppPickerPresenter;
import androidx.fragment.app.FragmentTransaction;
import unnamed.Callback2;
import kotlin.jvm.internal.ClassReference;
import unnamed.AndroidBackupClearcutLogger;
import unnamed.CollectionUtils;
import kotlin.jvm.functions.Function1;
import unnamed.MetricsEventWriter;
import unnamed.ComponentInjectingActivity;
import unnamed.ContentFileRef;
import kotlin.coroutines.CoroutineContext;
import unnamed.CoroutineLauncher;
import unnamed.CoroutineLauncher2;
import kotlinx.coroutines.CoroutineScope;
import unnamed.DefaultViewModelComponentSupplier;
import unnamed.DeviceFlags;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.Fragment;
import unnamed.InitAppPickerViewModel;
import unnamed.InitStateContinuation;
import unnamed.LazyValue;
import androidx.lifecycle.ViewModelLazy;
import unnamed.LifecycleAwareBlock;
import kotlinx.coroutines.flow.Flow;
import androidx.lifecycle.Lifecycle;
import unnamed.LogBuilder;
import unnamed.Logger2;
import unnamed.PermissionsHelper;
import unnamed.RestoreHelper;
import unnamed.OtherDeviceScreenFragment;
import unnamed.SettingsManager;
import unnamed.ThemeSetupHelper;
import unnamed.ProxyHolder;
import unnamed.LoggingHelper2;
import unnamed.ContactsIdMapper;
import unnamed.BackupManagerWrapper;
import unnamed.ActivityHelper;
import unnamed.NavEntryState;
import unnamed.SetupViewModel;
import unnamed.ThemeUtils;
import kotlin.reflect.KClass;
import unnamed.CoroutineTypes;
import unnamed.ClearcutLogger;
import unnamed.ComponentHolder;
import unnamed.SessionConfig;

public class AppPickerHostActivity extends ComponentInjectingActivity implements AppSelectionHandler, AppFetchCallback {
    public AccountViewModel feature;
    public final Logger2 logger = Logger2.forClassName("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity");
    /**
     * Set once the picker fragment has been requested, so onResume does not deliver the fetched
     * apps a second time; it is also written into the saved instance state.
     */
    public boolean hasShownAppPicker;
    /**
     * The fetcher whose apps, otherApps, sourceName and callback fields onResume and onPause read
     * and write; while it is null, onResume does nothing.
     */
    public AccountAppFetcherSidecar sidecarFetcher;
    /**
     * Holds the per-app selection map and the item list; onAppsLoaded, updateSelection and
     * sendSelection write them and sendSelection reads the items back.
     */
    public SettingsManager state;
    /**
     * Decides which picker configuration onAppsLoaded shows, is the flag passed to the state-flag
     * logger, and decides whether sendSelection returns the "app_picker_skipped" extra.
     */
    public boolean skipRequested;
    public CoroutineContext dispatcher;
    public Account account;
    public CoroutineScope activityScope;
    public ActivityResultCallback resultCallback;
    public AppPickerHostLogger appPickerHostLogger;
    public final AppPickerPresenter presenter = new AppPickerPresenter(this);
    public PermissionsHelper permissions;
    public ContentFileRef pickerFlow;
    public AccountProvider accountProvider;
    public ThemeSetupHelper themeSetupHelper;
    /**
     * Nothing is created until getValue is first called, which onCreate does.
     */
    private final ViewModelLazy viewModel;
    public AndroidBackupClearcutLogger clearcutLogger;
    public MetricsEventWriter gilSemanticLogger;
    // Injected by InjectionCallback (case 1).
    public ProxyHolder aojFlags;
    public LoggingHelper2 viewVisualElements;
    public ContactsIdMapper visualElements;
    public BackupManagerWrapper backupManagerWrapper;
    public ActivityHelper activityHelper;
    public NavEntryState navState;
    /** The non-GMS request's app fetcher, made once the picker starts fetching. */
    public SetupViewModel appFetcherViewModel;

    /**
     * Builds the lazy InitAppPickerViewModel holder. Following the androidx ViewModelLazy
     * parameter order, supplier 4 provides the store, supplier 3 the factory and supplier 5 the
     * creation extras.
     */
    public AppPickerHostActivity() {
        DefaultViewModelComponentSupplier defaultViewModelComponentSupplier = new DefaultViewModelComponentSupplier(this, 3);
        KClass[] emptyTypes = CoroutineTypes.emptyTypes;
        ClassReference classNameHelper = new ClassReference(InitAppPickerViewModel.class);
        DefaultViewModelComponentSupplier defaultViewModelComponentSupplier2 = new DefaultViewModelComponentSupplier(this, 4);
        DefaultViewModelComponentSupplier defaultViewModelComponentSupplier3 = new DefaultViewModelComponentSupplier(this, 5);
        this.viewModel = new ViewModelLazy(classNameHelper, defaultViewModelComponentSupplier2, defaultViewModelComponentSupplier,
                defaultViewModelComponentSupplier3);
    }

    /**
     * Receives the fetched apps, a second list that is stored as the state's items, and a source
     * name that is not used here. A null list counts as 0 apps. With no apps, it logs event 5 and
     * finishes with result code -1 (RESULT_OK) without showing any picker.
     */
    @Override
    public final void onAppsLoaded(List list, List list2, String str) {
        ((LogBuilder) this.logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "onAppsFetched",
                434, "AppPickerHostActivity.kt"))
            .logInt("Apps have been fetched by the sidecar: %d apps",
                list != null ? list.size() : 0);
        AppPickerHostLogger appPickerHostLogger = this.appPickerHostLogger;
        // Intrinsics.throwUninitializedProperty always throws, so the null assignment after it is
        // never reached; the same guard protects each injected field read below.
        if (appPickerHostLogger == null) {
            Intrinsics.throwUninitializedProperty("appPickerHostLogger");
            appPickerHostLogger = null;
        }
        appPickerHostLogger.fetchedAppCount = list != null ? list.size() : 0;
        if (list == null || list.isEmpty()) {
            AppPickerHostLogger appPickerHostLogger2 = this.appPickerHostLogger;
            if (appPickerHostLogger2 == null) {
                Intrinsics.throwUninitializedProperty("appPickerHostLogger");
                appPickerHostLogger2 = null;
            }
            appPickerHostLogger2.logPickerEvent(5);
            getGilSemanticLogger().logStateFlag(this.skipRequested, 5);
            finishAndSetResultIfNotDestroyed(-1, null);
            return;
        }
        // Every fetched app starts selected: for apps [a, b, c] the map is {a=true, b=true,
        // c=true}. The LinkedHashMap keeps list order, and its initial capacity is never below 16.
        Map selections = new LinkedHashMap(
                RangesKt.coerceAtLeast(CollectionUtils.mapCapacity(CollectionUtils.collectionSize(list)), 16));
        for (Object app : list) {
            selections.put(app, true);
        }
        SettingsManager sessionConfig = this.state;
        if (sessionConfig == null) {
            Intrinsics.throwUninitializedProperty("state");
            sessionConfig = null;
        }
        sessionConfig.setSettings(selections);
        SettingsManager sessionConfig2 = this.state;
        if (sessionConfig2 == null) {
            Intrinsics.throwUninitializedProperty("state");
            sessionConfig2 = null;
        }
        sessionConfig2.setItems(list2);
        // Set before navigating, so a later onResume treats the picker as already shown and does
        // not call this method again.
        this.hasShownAppPicker = true;
        AbstractAppPickerFragment appPickerFragment;
        AppPickerFragment appPickerFragment2;
        AppPickerFragment appPickerFragment3;
        // Both branches turn on "show_skip" but pass different button text resources. Only the
        // skip-requested branch sets "is_non_gms_flow"; only the other branch can set
        // "is_add_account_flow", and only when the device flag is on.
        if (this.skipRequested) {
            appPickerFragment2 = new AppPickerFragment();
            Bundle bundle = new Bundle();
            bundle.putBoolean("show_skip", true);
            bundle.putInt("button_text_resource", 2132017880);
            bundle.putBoolean("is_non_gms_flow", true);
            appPickerFragment2.setArguments(bundle);
            appPickerFragment = appPickerFragment2;
        } else {
            appPickerFragment3 = new AppPickerFragment();
            Bundle bundle2 = new Bundle();
            bundle2.putBoolean("show_skip", true);
            bundle2.putInt("button_text_resource", 2132017881);
            if (DeviceFlags.addAccountFlowEnabled()) {
                bundle2.putBoolean("is_add_account_flow", true);
            }
            appPickerFragment3.setArguments(bundle2);
            appPickerFragment = appPickerFragment3;
        }
        // The tag is the key nextFragment registers the fragment under in the content container.
        nextFragment(appPickerFragment, "APP_PICKER_FRAGMENT_V2");
    }

    /**
     * Returns the scope used for the coroutines this activity launches, and throws if it has not
     * been set yet.
     */
    public final CoroutineScope getActivityScope() {
        CoroutineScope coroutineScope = this.activityScope;
        if (coroutineScope != null) {
            return coroutineScope;
        }
        Intrinsics.throwUninitializedProperty("activityScope");
        return null;
    }

    /**
     * Wraps the flow with the activity's lifecycle and the STARTED state, and pairs it with a
     * continuation that hands emitted values to the collector. The combined flow is launched in
     * the activity scope, so this returns at once.
     */
    public final void launchWithLifecycle(Flow lifecycleBlock, Function1 collector) {
        Lifecycle owner = getLifecycle();
        LifecycleAwareBlock coroutineLauncher = new LifecycleAwareBlock(owner, Lifecycle.State.STARTED, lifecycleBlock, null, 0);
        CoroutineLauncher2 launchBlockLauncher = new CoroutineLauncher2(coroutineLauncher);
        InitStateContinuation completionContinuation = new InitStateContinuation(collector, null);
        FlowFactory collectBlock = new FlowFactory(launchBlockLauncher, completionContinuation, 15);
        FlowKt.launchIn(collectBlock, getActivityScope());
    }

    /**
     * If the activity is already destroyed, it only logs and returns, and no result is set.
     * Otherwise it sets the code, adding the intent when one is given, and then finishes.
     */
    public final void finishAndSetResultIfNotDestroyed(int i, Intent intent) {
        if (isDestroyed()) {
            ((LogBuilder) this.logger.atInfo()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "finishAndSetResultIfNotDestroyed",
                    415, "AppPickerHostActivity.kt"))
                .log("Not finishing activity because it has already been destroyed.");
            return;
        }
        if (intent != null) {
            setResult(i, intent);
        } else {
            setResult(i);
        }
        finish();
    }

    /**
     * Replaces whatever fragment fills android.R.id.content, tagged with the given key.
     */
    public final void nextFragment(Fragment fragment, String fragmentRequestKey) {
        FragmentManager supportFragmentManager = getSupportFragmentManager();
        // Once the state is saved, committing a transaction makes FragmentManager throw
        // IllegalStateException, so the change is dropped with a warning instead.
        if (supportFragmentManager.isStateSaved()) {
            ((LogBuilder) this.logger.atWarning()
                .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "nextFragment",
                    469, "AppPickerHostActivity.kt"))
                .logArg("Not allowed to change fragments; ignoring change to %s", fragment.getClass().getSimpleName());
            return;
        }
        ((LogBuilder) this.logger.atInfo()
            .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "nextFragment",
                475, "AppPickerHostActivity.kt"))
            .logArg("Showing next fragment: %s", fragment.getClass().getName());
        Fragment findFragmentById = supportFragmentManager.findFragmentById(android.R.id.content);
        // The check compares exact classes, so asking for a second AppPickerFragment while one is
        // showing does nothing, even if its arguments differ.
        if (findFragmentById != null) {
            Class clazz = fragment.getClass();
            if (Intrinsics.areEqual(findFragmentById.getClass(), clazz)) {
                ((LogBuilder) this.logger.atInfo()
                    .withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/AppPickerHostActivity", "nextFragment",
                        479, "AppPickerHostActivity.kt"))
                    .logArg("Already showing %s, doing nothing.", fragment.getClass().getName());
                return;
            }
        }
        FragmentTransaction backStackRecord = supportFragmentManager.beginTransaction();
        backStackRecord.replace(android.R.id.content, fragment, fragmentRequestKey);
        backStackRecord.commit();
    }

    /**
     * A fetch error, whatever its code and value, ends the activity with -1 and no data, the same
     * outcome as fetching no apps.
     */
    @Override
    public final void onError(int i, long j) {
        finishAndSetResultIfNotDestroyed(-1, null);
    }

    /**
     * Handles the final selection from the picker: it stores the selection, switches to
     * OtherDeviceScreenFragment, and then works out the apps to restore from the stored items. The
     * screen switch comes before the empty check, so with nothing to restore the activity finishes
     * right after showing that screen.
     */
    @Override
    public final void sendSelection(Map map) {
        SettingsManager sessionConfig = this.state;
        if (sessionConfig == null) {
            Intrinsics.throwUninitializedProperty("state");
            sessionConfig = null;
        }
        sessionConfig.setSettings(map);
        nextFragment(new OtherDeviceScreenFragment(), "FRAGMENT");
        SettingsManager sessionConfig2 = this.state;
        if (sessionConfig2 == null) {
            Intrinsics.throwUninitializedProperty("state");
            sessionConfig2 = null;
        }
        Map appList = sessionConfig2.getAppItems();
        List appsToRestore = RestoreHelper.getAppsToBeRestored(appList);
        AppPickerHostLogger appPickerHostLogger = this.appPickerHostLogger;
        if (appPickerHostLogger == null) {
            Intrinsics.throwUninitializedProperty("appPickerHostLogger");
            appPickerHostLogger = null;
        }
        appPickerHostLogger.restoreAppCount = appsToRestore.size();
        // With nothing chosen, it logs event 6. In a skip-requested flow the result carries
        // "app_picker_skipped" set to true; otherwise it carries no data.
        if (appsToRestore.isEmpty()) {
            AppPickerHostLogger appPickerHostLogger2 = this.appPickerHostLogger;
            if (appPickerHostLogger2 == null) {
                Intrinsics.throwUninitializedProperty("appPickerHostLogger");
                appPickerHostLogger2 = null;
            }
            appPickerHostLogger2.logPickerEvent(6);
            getGilSemanticLogger().logStateFlag(this.skipRequested, 6);
            if (this.skipRequested) {
                Intent intent = new Intent();
                intent.putExtra("app_picker_skipped", true);
                finishAndSetResultIfNotDestroyed(-1, intent);
                return;
            }
            finishAndSetResultIfNotDestroyed(-1, null);
            return;
        }
        // Two codes are handed to the restore coroutine: 3 and 2 when skipRequested is false, 4
        // and 3 when it is true.
        int showClickedSettingsButton = true != this.skipRequested ? 3 : 4;
        int showCheckboxConfig = true != this.skipRequested ? 2 : 3;
        CoroutineScope activityScope = getActivityScope();
        RestoreAppsContinuation observable = new RestoreAppsContinuation(this, appList, appsToRestore, this, showClickedSettingsButton,
                showCheckboxConfig, null);
        // The restore runs in the activity scope with default start, so this method returns before
        // the restore completes. The activity is passed in two of the constructor's arguments.
        BuildersKt.launch(activityScope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, observable);
    }

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int i, boolean z) {
        // ThemeUtils adjusts the theme before the superclass applies the resource to it.
        ThemeUtils.applyTheme(theme, this);
        super.onApplyThemeResource(theme, i, z);
    }

    @Override
    protected final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The view model's readyState is collected through FeatureFlagCallback, which also
        // receives the saved bundle. themeSetupHelper must be set once super.onCreate returns, or
        // the read below throws.
        launchWithLifecycle(((InitAppPickerViewModel) this.viewModel.getValue()).readyState, new FeatureFlagCallback(this, bundle));
        ThemeSetupHelper themeSetupHelper = this.themeSetupHelper;
        if (themeSetupHelper == null) {
            Intrinsics.throwUninitializedProperty("themeSetupHelper");
            themeSetupHelper = null;
        }
        themeSetupHelper.setSetupWizardTheme(this);
    }

    @Override
    protected final void onPause() {
        super.onPause();
        AppFetcherSidecar appFetcherSidecar = this.sidecarFetcher;
        // Clearing the callback stops the sidecar from reaching onAppsLoaded through this activity
        // while it is paused; onResume sets it again.
        if (appFetcherSidecar != null) {
            appFetcherSidecar.callback = null;
        }
    }

    @Override
    protected final void onResume() {
        super.onResume();
        AppFetcherSidecar appFetcherSidecar = this.sidecarFetcher;
        if (this.hasShownAppPicker || appFetcherSidecar == null) {
            return;
        }
        List list = appFetcherSidecar.apps;
        // If the sidecar finished fetching while the activity was not resumed, its stored results
        // are delivered now; otherwise the activity registers itself and waits for the callback.
        if (list != null) {
            onAppsLoaded(list, appFetcherSidecar.otherApps, appFetcherSidecar.sourceName);
        } else {
            appFetcherSidecar.callback = this;
        }
    }

    @Override
    protected final void onSaveInstanceState(Bundle bundle) {
        // Stores hasShownAppPicker under "has_shown_app_picker"; onCreate passes the restored
        // bundle on to FeatureFlagCallback.
        bundle.putBoolean("has_shown_app_picker", this.hasShownAppPicker);
        super.onSaveInstanceState(bundle);
    }

    /**
     * Stores an in-progress selection without navigating or restoring, unlike sendSelection.
     */
    @Override
    public final void updateSelection(Map map) {
        SettingsManager sessionConfig = this.state;
        if (sessionConfig == null) {
            Intrinsics.throwUninitializedProperty("state");
            sessionConfig = null;
        }
        sessionConfig.setSettings(map);
    }

    @Override
    public final void reset() {}

    /**
     * Returns the injected logger and throws if it has not been set.
     */
    public final AndroidBackupClearcutLogger getClearcutLogger() {
        AndroidBackupClearcutLogger clearcutLogger = this.clearcutLogger;
        if (clearcutLogger != null) {
            return clearcutLogger;
        }
        Intrinsics.throwUninitializedProperty("clearcutLogger");
        return null;
    }

    /**
     * Used by onAppsLoaded and sendSelection to log the state flag; it throws if not set.
     */
    public final MetricsEventWriter getGilSemanticLogger() {
        MetricsEventWriter componentHolder = this.gilSemanticLogger;
        if (componentHolder != null) {
            return componentHolder;
        }
        Intrinsics.throwUninitializedProperty("gilSemanticLogger");
        return null;
    }
}
