/*
 * Drives the cloud-restore screens of device setup, from the choice of a backup device to handing
 * a restore result back to the caller. Device selection starts background fetches and, for
 * encrypted backups, key recovery. The `selectedTypes` map holds back the next screen until every
 * entry is true. `setAppStates` logs a start event, counts the async jobs to wait for, builds the
 * package list and starts contacts, MMS and notification work. Each job reports through
 * `onAsyncJobCompleted`, which counts down and may finish the activity. `restoreStarted`,
 * `androidId` and a scheduled finish time are also saved in activity-private preferences.
 */
package com.google.android.apps.pixelmigrate.cloudrestore.component;

import android.accounts.Account;
import android.app.Application;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.backup.BackupManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.os.SystemClock;
import android.provider.Settings;

import com.google.android.apps.pixelmigrate.cloudrestore.googleone.GoogleOneNotificationClickReceiver;
import com.google.android.apps.pixelmigrate.component.LauncherRestoreStartReceiver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.function.Supplier;

import unnamed.CloudRestoreEventLogger;
import unnamed.SetupListener;
import unnamed.SettingsManager;
import unnamed.ProfileSyncController;
import unnamed.BackupEncryptionChecker;
import unnamed.CloudRestoreDependencies;
import unnamed.SetAncestralKeyVersionTask;
import unnamed.ShowRestoreStateRunnable;
import unnamed.RemoveObserversConsumer;
import unnamed.DependenciesSupplier;
import unnamed.DevicePickerObserver;
import unnamed.CloudRestoreActivityInitializer;
import unnamed.CloudRestoreStepRunnable;
import unnamed.ApplyRestorePackagesTask;
import unnamed.CloudRestoreFlowComponentActivity;
import unnamed.GoogleOneGrpcHelperImpl;
import unnamed.RestoreNotificationHelper;
import unnamed.AppsFetchTask;
import unnamed.BackupStatsLiveData;
import unnamed.CloudRestoreAccountState;
import unnamed.CloudRestoreViewModel;
import unnamed.ContactsBackupInfoLiveData;
import unnamed.DeviceBackupInfo;
import unnamed.G1BackupInfo;
import unnamed.G1BackupInfoFetcher;
import unnamed.ContactsRestoreListener;
import unnamed.ContactsRestoreFailureListener;
import unnamed.ContactsRestoreCallable;
import unnamed.ContactsRestoreHost;
import unnamed.ContactsRestoreManager;
import unnamed.AccountSelection;
import unnamed.CloudRestoreServiceProxy;
import unnamed.IBoundCloudRestoreService;
import unnamed.ContactsRestoreCallbacksStub;
import unnamed.AppPickerFragment;
import unnamed.CloudRestoreChoice;
import unnamed.RestoreChoiceFactory;
import unnamed.SelectionFilter;
import unnamed.RestoreChoiceHost;
import unnamed.RestoreChoiceFragment;
import unnamed.ContinueListener;
import unnamed.CloudRestoreContinueFragment;
import unnamed.RestoreResultListener;
import unnamed.DevicePickerFragment;
import unnamed.DevicePickerListener;
import unnamed.KeyRecoveryCallbacks;
import unnamed.KeyRecoveryInstructionFragment;
import unnamed.AsyncJobBuilder;
import unnamed.SetSerialNumberHelper;
import unnamed.RestoreMetricsBuilder;
import unnamed.SelectionCallback;
import unnamed.DialogActionListener;
import unnamed.TransferDialog;
import unnamed.BaseFragment;
import unnamed.ThemeUtils;
import unnamed.WelcomeFragment;
import unnamed.FeatureFlags;
import unnamed.BackupFlags;
import unnamed.RestoreBackupClient;
import unnamed.RestoreManager;
import unnamed.BlockstoreClient;
import unnamed.AppDetails;
import unnamed.PackageRestoreHelper;
import unnamed.BlockstoreNotifier;
import unnamed.ClientInstanceIdCalculator;
import unnamed.Logger2;
import unnamed.PreconditionUtils;
import unnamed.RestorePackageLists;
import unnamed.BackupRestoreException;
import unnamed.RestoreProgressReporter;
import unnamed.ReflectionUtils;
import unnamed.MigrateHelperConnection;
import unnamed.BlockstoreSubmitRequest;
import unnamed.BackupStatus;
import unnamed.BackupInfoProvider;
import unnamed.CustomBackupDataType;
import unnamed.BackupFeatures;
import unnamed.GmsFeature;
import unnamed.RestoreClient;
import unnamed.TaskApiCallBuilder;
import androidx.fragment.app.Fragment;
import unnamed.PhenotypeFlagCall;
import unnamed.ResultUtils;
import unnamed.RomanescoApi;
import unnamed.UserSetupState;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import unnamed.ColorExtractor;
import unnamed.BigTextStyle;
import unnamed.NotificationBuilder;
import unnamed.ImmutableList;
import unnamed.Checks;
import unnamed.EmptyMaps;
import unnamed.MetricEventType;
import unnamed.RestoreEventProto;
import unnamed.RestoreEndEvent;
import unnamed.RestoreStartEvent;
import unnamed.ProtoBuilder;
import unnamed.GmsFeatures;
import unnamed.BooleanFlagsHolder;
import unnamed.MiscFlagsHolder;
import unnamed.MmsFlags;
import unnamed.DebugFlags;
import unnamed.RestoreSummaryLiveData;
import unnamed.GoogleClassNameLogger;
import unnamed.RestoreState;
import unnamed.RestoreFlags;
import unnamed.RestoreChoice;
import unnamed.DeviceSelectionFragment;
import unnamed.RestoreContext;
import unnamed.AppInfo;
import unnamed.RestoreUtils;
import unnamed.BackupDataType;
import unnamed.SyncTaskScheduler;
import unnamed.FragmentBase;

/**
 * Implements the callback interfaces of the flow's fragments, dialogs, bound service and restore
 * state, so every screen reports back into this one object. It reads `component`, `accountState`,
 * `restoreState`, `metricsLogger` and `mainHandler` without null checks, so these must be set
 * before any callback arrives.
 */
public class CloudRestoreFlowActivity extends CloudRestoreFlowComponentActivity
        implements ServiceConnection, RestoreChoiceHost, SelectionCallback, ContinueListener,
        DialogActionListener, ContactsRestoreHost, RestoreResultListener,
        DevicePickerListener, SetupListener, KeyRecoveryCallbacks {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity");

    /**
     * View id of the single container that holds the current screen; every replace and
     * `findFragmentById` lookup here uses it.
     */
    private static final int FRAGMENT_CONTAINER_ID = 2131362013;
    private static final String FRAGMENT_TAG = "FRAGMENT";
    /**
     * Tag for the app picker screen; other screens use `FRAGMENT_TAG`.
     */
    private static final String APP_PICKER_FRAGMENT_V2 = "APP_PICKER_FRAGMENT_V2";
    /**
     * Name given to back-stack entries that Back should return to. `onBackPressed` pops by this
     * name, so unnamed entries are skipped.
     */
    private static final String IMPORTANT_TRANSACTION = "IMPORTANT_TRANSACTION";

    /**
     * Preference key for the elapsed-realtime value written by `saveScheduledFinishTime`.
     */
    private static final String KEY_PREFS_SCHEDULED_FINISH_TIME_MS = "scheduled_finish_time_millis";
    /**
     * Preference key for `androidId`, written together with `restoreStarted` by
     * `saveRestoreState`.
     */
    private static final String KEY_PREFS_ANDROID_ID = "android_id";
    private static final String KEY_PREFS_RESTORE_STARTED = "restore_started";

    /**
     * Extra under which `androidId` is returned to the caller, only with RESULT_OK.
     */
    private static final String KEY_ANDROID_ID = "restoreToken";

    /**
     * Instance-state key for `restoreStartTimeMillis`; written only when that value is positive.
     */
    private static final String KEY_RESTORE_START_TIME_MILLIS =
            "restore_start_time_millis";

    /**
     * Request code for the key recovery activity; `onActivityResult` treats any other code as
     * unexpected.
     */
    private static final int REQUEST_CODE_RECOVER_KEY = 1;

    public RestoreManager restoreSettings;
    /** Stores the user's restore choices. */
    public ProfileSyncController restoreRepository;
    /**
     * Set once the restore has really begun. It is saved on pause, and after that Back leaves the
     * activity as canceled instead of popping screens.
     */
    public boolean restoreStarted;
    /**
     * When true, contacts are restored in this process through `ContactsRestoreManager`; when
     * false, through the bound service.
     */
    public boolean contactsRestoreFallback;
    /** Whether the flow restores after setup (restore anytime), where a preselected device is matched by its full hashed id. */
    // guess: nothing in the first commit sets it; it stays off
    public boolean restoreAnytime;

    /** Restore items that have to be fetched before the next restore step is shown. */
    public Map<Integer, Boolean> selectedTypes;

    /**
     * Used by `scheduleFinish` to post the finish timeout; `onDestroy` removes that timeout from
     * it.
     */
    public Handler mainHandler;

    /**
     * Restore state for this flow: chosen device, app states, contacts selection, recovered ids
     * and session id.
     */
    public SettingsManager restoreState;

    /**
     * Account flags read throughout: the account itself plus deferred, apps-only, backup/apps
     * availability and which timeout to use.
     */
    public CloudRestoreAccountState accountState;

    /**
     * Most recent task started by `runContactsRestoreTask`; each call replaces it. It is kept only
     * so `onDestroy` can cancel it.
     */
    private AsyncTask<Void, Void, Boolean> contactsRestoreTask;

    public Supplier<CloudRestoreDependencies> componentSupplier = new DependenciesSupplier(this);

    /**
     * Dependency container (view model, executor, helpers). It is cleared in `onDestroy`, so
     * callbacks that arrive later must not use it.
     */
    public CloudRestoreDependencies component;

    /**
     * Android id of the chosen backup device. Zero means none, and
     * `finishWithResultCode(RESULT_OK)` rejects zero.
     */
    public long androidId;

    public CloudRestoreEventLogger metricsLogger;

    /** The clearcut logger that the newer injector (CloudRestoreFlowBase) fills; CloudRestoreProviderFactory cases 0 and 2 read it. */
    // guess: the field of the newer activity version those cases were written for
    public unnamed.AndroidBackupClearcutLogger syncClient;

    /**
     * Connection taken lazily from `migrateHelperConnectionSupplier` the first time the ancestral
     * key version is set; closed in `onDestroy`.
     */
    public MigrateHelperConnection keyRecoverySession;

    /**
     * The pending task setting the ancestral key version, if any.
     */
    public Future<?> pendingKeyRecoveryTask;

    /**
     * Wall-clock time at which `setAppStates` began the restore. Every duration metric is measured
     * from it. It stays 0 until then, and then it is not saved.
     */
    public long restoreStartTimeMillis;

    /**
     * Set by `setAppStates` to the number of async jobs to wait for. It is compared with
     * `failedJobCount` to choose the completion outcome.
     */
    private int expectedJobCount;
    /**
     * Counts down in `onAsyncJobCompleted`; reaching exactly zero triggers the completion logic.
     */
    public int remainingJobCount;
    /**
     * Failed jobs since the restore started; reset to 0 in `setAppStates`.
     */
    public int failedJobCount;
    /** Told whether the restore's jobs all succeeded when the flow ends on the jobs' timeout. */
    public unnamed.RestoreStatusReporter restoreStatusReporter = new unnamed.RestoreStatusReporter(); // guess: no file shows its injection
    public unnamed.RestoreResultTracker restoreResultTracker = new unnamed.RestoreResultTracker(); // guess: no file shows its injection
    /**
     * Set by `onContinue` when the user must wait. It makes the last job completion finish the
     * activity with RESULT_OK.
     */
    private boolean onWaitingScreen;

    /**
     * Action for automatically proceeding with the SUW flow after a timeout.
     */
    private Runnable finishTimeoutRunnable;

    /**
     * A pending action to perform in onResume().
     */
    private Runnable pendingResumeAction;

    /**
     * Service interface received in `onServiceConnected`; null before connecting and after a
     * disconnect.
     */
    private IBoundCloudRestoreService boundService;

    /**
     * Reads the feature check twice, once to log it and once to return it. Both reads are expected
     * to agree.
     */
    private final boolean shouldRestoreContactsFromGmsCore() {
        log.verbose("Should restore contacts from gmscore? %s",
                GmsFeatures.isContactsRestoreFromGmsCore());
        return GmsFeatures.isContactsRestoreFromGmsCore();
    }

    /**
     * Replace the fragment displayed in the flow with {@code fragment}, but only if the activity
     * is currently in an active state.
     */
    public final void replaceFragment(Fragment fragment) {
        // Fragment changes are dropped while the activity is stopped. Callers that need a change
        // after returning from another activity defer it to `onResume` instead.
        if (isStopped) {
            log.debug("Activity paused so ignoring fragment change");
            return;
        }

        // Replaces without adding to the back stack, so Back never returns to the screen shown
        // before.
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(FRAGMENT_CONTAINER_ID, fragment, FRAGMENT_TAG);
        transaction.commit();
    }

    @Override
    protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
        // Applies the flow's theme adjustments before the framework applies the requested theme
        // resource.
        ThemeUtils.applyTheme(theme, this);
        super.onApplyThemeResource(theme, resid, first);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // The theme must be set before `super.onCreate` and before the layout is inflated, or the
        // views would use the default theme.
        setTheme(ThemeUtils.getTheme(getIntent(), 2131821014, this));

        // Only logged here; the value is not used further.
        boolean isColorExtractionEnabled = ColorExtractor.isEnabled(this);
        log.debug("Color extraction enabled: %b", isColorExtractionEnabled);

        super.onCreate(savedInstanceState);

        // Inflates the layout that holds the fragment container used by every screen change.
        setContentView(2131558615);

        // Started only under this flag; `finishRestoreFlow` stops the client under the same flag,
        // so start and stop stay paired.
        if (FeatureFlags.BLOCKSTORE_ENABLED.get()) {
            BlockstoreClient.getInstance(this).start();
        }

        // Until the setup state is ready, the welcome screen stands in as a placeholder.
        UserSetupState setupState = restoreSettings.getUserSetupState();
        if (!setupState.isInitialized()) {
            replaceFragment(new WelcomeFragment());
        }

        // The initializer receives the saved state and is registered as an observer of the setup
        // state, with this activity as lifecycle owner.
        CloudRestoreActivityInitializer initializer = new CloudRestoreActivityInitializer(this,
                savedInstanceState);
        setupState.observe(this, initializer);
    }

    @Override
    public final void onDestroy() {
        // Releases everything that could outlive the activity or keep a reference to it.
        super.onDestroy();

        // Make sure strong references to the Activity are released.
        component = null;
        accountState = null;
        if (contactsRestoreTask != null) {
            // Cancels with interruption, so a running restore-packages task does not report back
            // to a destroyed activity.
            contactsRestoreTask.cancel(true);
            contactsRestoreTask = null;
        }
        if (pendingKeyRecoveryTask != null) {
            // Stops a pending ancestral-key-version task for the same reason.
            pendingKeyRecoveryTask.cancel(true);
            pendingKeyRecoveryTask = null;
        }
        if (keyRecoverySession != null) {
            keyRecoverySession.shutdown();
            keyRecoverySession = null;
        }
        // Unbinds even when no service interface is held, as the binding outlives a disconnect.
        // The field is cleared first, so nothing uses the service while it unbinds.
        boundService = null;
        try {
            unbindService(this);
        } catch (IllegalArgumentException e) {
            log.verbose("CloudRestoreService was not bound");
        }
        // Removes a pending finish timeout so `scheduleFinish`'s runnable cannot run after
        // destruction.
        if (mainHandler != null && finishTimeoutRunnable != null) {
            mainHandler.removeCallbacks(finishTimeoutRunnable);
        }
    }

    @Override
    public final void onPause() {
        // Debug bookkeeping only: marks the activity as not resumed and drops the crash counter.
        if (DebugFlags.isEnabled()) {
            SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
            prefs.edit()
                    .putBoolean("activity_resumed", false)
                    .remove("crashes_counter")
                    .apply();
        }
        super.onPause();
        // Detaches from the restore-state callbacks while paused, so only a resumed activity
        // receives them. The current flags are then saved to preferences.
        SettingsManager.getInstance().listener = null;
        saveRestoreState();
    }

    @Override
    public final void onResume() {
        if (DebugFlags.isEnabled()) {
            SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
            prefs.edit()
                    .putBoolean("activity_resumed", true)
                    .apply();
        }

        super.onResume();
        // Registers for restore-state callbacks again, then runs the action deferred from
        // `onActivityResult` exactly once. Now that the activity is active, its fragment change is
        // not dropped.
        SettingsManager.getInstance().listener = this;
        if (pendingResumeAction != null) {
            pendingResumeAction.run();
            pendingResumeAction = null;
        }
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        // Remember when the restore was started.
        if (restoreStartTimeMillis > 0) {
            // A zero start time means the restore has not started, so nothing is saved.
            outState.putLong(KEY_RESTORE_START_TIME_MILLIS, restoreStartTimeMillis);
        }
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        log.verbose("Connected to CloudRestoreService");
        IBoundCloudRestoreService serviceApi;
        // A null binder leaves `boundService` null. Otherwise the in-process implementation is
        // used when the binder is local, and a proxy that calls over the binder when it is not.
        if (iBinder == null) {
            serviceApi = null;
        } else {
            IInterface localInterface = iBinder.queryLocalInterface(
                    "com.google.android.apps.pixelmigrate.cloudrestore.service.IBoundCloudRestoreService");
            serviceApi = localInterface instanceof IBoundCloudRestoreService
                    ? (IBoundCloudRestoreService) localInterface
                    : new CloudRestoreServiceProxy(iBinder);
        }
        boundService = serviceApi;
    }

    @Override
    public final void onServiceDisconnected(ComponentName componentName) {
        log.verbose("Disconnected from CloudRestoreService");
        boundService = null;
    }

    /**
     * Both gates start false. `showNextRestoreStep` returns early until both are true; key 2 is
     * set by the key recovery paths in this class.
     */
    public final void initSelections() {
        selectedTypes = new HashMap<>();
        selectedTypes.put(1, false);
        selectedTypes.put(2, false);
    }

    /**
     * A missing key counts as not selected. For example, `{1=true}` gives true for type 1 and
     * false for type 3.
     */
    private static boolean isTypeSelected(Map<Integer, Boolean> selectedTypes, Integer type) {
        return selectedTypes.get(type) != null ? selectedTypes.get(type) : false;
    }

    /**
     * True when the container's current fragment is an instance of the given class (subclasses
     * included); false when the container is empty.
     */
    private final boolean isCurrentFragment(
            Class<? extends Fragment> fragmentClass) {
        return fragmentClass.isInstance(
                getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID));
    }

    /**
     * Shows {@code fragment} unless it is already displayed. The transaction is added to the back
     * stack as an important transaction unless the waiting or device name screen is current.
     */
    public final void showFragment(Fragment fragment, String tag) {
        // Like `replaceFragment`, changes are dropped while the activity is stopped.
        if (isStopped) {
            log.debug("Activity paused so ignoring fragment change");
            return;
        }
        // A screen of the same class is not shown twice, so repeated calls cannot stack duplicate
        // back-stack entries.
        if (isCurrentFragment(fragment.getClass())) {
            return;
        }
        FragmentTransaction trans = getSupportFragmentManager().beginTransaction();
        trans.replace(FRAGMENT_CONTAINER_ID, fragment, tag);
        // Leaving the welcome or device name screen adds an unnamed entry. A later pop by
        // `IMPORTANT_TRANSACTION` then skips over those transient screens.
        boolean shouldAddToBackStack = !(
                getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID) instanceof WelcomeFragment
                        || getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID)
                        instanceof KeyRecoveryInstructionFragment);
        trans.addToBackStack(shouldAddToBackStack ? IMPORTANT_TRANSACTION : null);
        trans.commit();
    }

    public final void showNextRestoreStep() {
        // Any pending gate stops here. For example, `{1=true, 2=false}` logs and returns, and a
        // later call after key recovery continues.
        if (selectedTypes.containsValue(false)) {
            log.verbose("Waiting to fetch other cloud restore items: %s", selectedTypes);
            return;
        }

        int availableAppCount = restoreState.size();

        // Apps-only restores go straight to the app picker. Otherwise the choice screen gets the
        // account name and the current count of available apps.
        if (isAppsOnlyRestore(restoreState.currentFlow)) {
            showFragment(new AppPickerFragment(), APP_PICKER_FRAGMENT_V2);
        } else {
            String accountName = accountState.account.name;

            RestoreChoiceFragment fragment = new RestoreChoiceFragment();
            Bundle args = new Bundle();
            args.putString("arg_account_name", accountName);
            args.putInt("arg_num_available_apps", availableAppCount);
            fragment.setArguments(args);
            showFragment(fragment, FRAGMENT_TAG);
        }
    }

    /**
     * Shows the device name screen for the chosen device; key recovery starts from there.
     */
    public final void showDeviceFragment(BackupStatus device) {
        final String deviceName = device.label;
        Fragment fragment = new KeyRecoveryInstructionFragment();
        Bundle args = new Bundle();
        args.putString("ARG_DEVICE_NAME", deviceName);
        fragment.setArguments(args);
        showFragment(fragment, FRAGMENT_TAG);
    }

    @Override
    public final void onContactsRestoreResult(boolean success) {
        handleContactsRestoreResult(success);
    }

    public final void handleContactsRestoreResult(boolean success) {
        // Contacts is metric type 3. Success logs the time since `restoreStartTimeMillis`; failure
        // logs failure code 4.
        log.info("Restore contacts %s", success ? "succeeded" : "failed");
        if (success) {
            metricsLogger.logStateWithDuration(3, System.currentTimeMillis() - restoreStartTimeMillis);
        } else {
            metricsLogger.logStateWithCount(3, 4);
        }
        // The screen update is run on the UI thread, whichever thread delivered the result.
        runOnUiThread(new ShowRestoreStateRunnable(this, success));
    }

    private final boolean isAppRestoreAllowed() {
        // True when MMS restore is on for a non-deferred account, or when MMS attachments are on.
        // For example, a deferred account with only MMS restore on gives false.
        return (MmsFlags.INSTANCE.get().isMmsRestoreEnabled() && !accountState.deferred)
                || MmsFlags.INSTANCE.get().isMmsAttachmentsEnabled();
    }

    /** The cloud restore screens show no alternate button, so nothing sends this here. */
    @Override
    public final void onAlternateAction() {
    }

    @Override
    public final void onConfirm() {
        // Default target package, used unless the lookup below switches to the alternative restore
        // package.
        String packageName = "com.google.android.apps.pixelmigrate";
        Intent intent;
        if (GmsFeatures.isKeyRecoveryPackageLookupEnabled()) {
            Account account = accountState.account;
            // The device is passed as bytes in the intent; a null byte form is rejected before the
            // intent is built.
            byte[] deviceBytes = restoreState.currentFlow.toByteArray();
            if (deviceBytes == null) {
                throw new IllegalArgumentException("Required arguments cannot be null.");
            }
            Intent explicitIntent = new Intent();
            // Target the system copy of the app if installed, otherwise the restore app.
            try {
                // Looks only at system-installed copies. The first package is used only if it is a
                // system app or an updated system app; otherwise, or if it is absent, the
                // alternative package is used.
                ApplicationInfo applicationInfo = getPackageManager()
                        .getApplicationInfo("com.google.android.apps.pixelmigrate",
                                PackageManager.MATCH_SYSTEM_ONLY);
                if (applicationInfo == null || (applicationInfo.flags
                        & (ApplicationInfo.FLAG_SYSTEM | ApplicationInfo.FLAG_UPDATED_SYSTEM_APP)) == 0) {
                    packageName = "com.google.android.apps.restore";
                }
            } catch (PackageManager.NameNotFoundException e) {
                packageName = "com.google.android.apps.restore";
            }
            intent = explicitIntent.setClassName(packageName,
                    "com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity")
                    .putExtra("KeyRecoveryLockScreenEntryActivity.account", account)
                    .putExtra("KeyRecoveryLockScreenEntryActivity.device", deviceBytes);
        } else {
            // Without the lookup feature, the recovery activity's own intent factory builds the
            // intent.
            intent = KeyRecoveryLockScreenEntryActivity.createIntent(this, accountState.account,
                    restoreState.currentFlow);
        }
        if (getIntent() != null) {
            // Forwards all extras of the intent that started this flow to the recovery activity.
            intent.putExtras(getIntent());
        }
        // The result returns to `onActivityResult` under `REQUEST_CODE_RECOVER_KEY`.
        startActivityForResult(intent, REQUEST_CODE_RECOVER_KEY);
    }

    @Override
    public final void onDeviceSelected(BackupStatus device) {
        // The android id is logged only when presence bit 1 says it is set; otherwise null is
        // logged.
        log.info("onDeviceSelected(). device.androidId = %d",
                (device.bitField & 1) != 0 ? Long.valueOf(device.androidId) : null);
        restoreState.currentFlow = device;

        androidId = device.androidId;
        // Saved right away so the chosen id survives the activity being recreated.
        saveRestoreState();

        // The welcome screen acts as a loading screen while the fetches below run. Because it is
        // current, the next screen is added without a back-stack name.
        showFragment(new WelcomeFragment(), FRAGMENT_TAG);

        // Clear previous selections of restore flow.
        initSelections();
        restoreState.reset();
        Optional.ofNullable(component.viewModel.backupInfo)
                .ifPresent(new RemoveObserversConsumer(this));

        // Apps-only devices only need the app list and have no encryption key to recover. So gate
        // 2 opens at once, and gate 1 is left to the fetch result.
        if (isAppsOnlyRestore(device)) {
            CloudRestoreViewModel fetcher = component.viewModel;
            DevicePickerObserver observer = new DevicePickerObserver(this, 1);
            long deviceAndroidId = device.androidId;
            CloudRestoreViewModel.LOG.verbose("Fetching apps for account: %s, androidId: %d.",
                    fetcher.dataSource.account, deviceAndroidId);
            Application application = fetcher.getApplication();
            Account account = fetcher.dataSource.account;
            ExecutorService executor = fetcher.executor;
            PackageRestoreHelper packageHelper = new PackageRestoreHelper(application);
            fetcher.backupInfo = new RestoreSummaryLiveData<>(
                    new AppsFetchTask(application, packageHelper, account, deviceAndroidId, executor));
            fetcher.backupInfo.observe(this, observer);
            selectedTypes.put(2, true);
            return;
        }

        CloudRestoreViewModel fetcher = component.viewModel;
        DevicePickerObserver observer = new DevicePickerObserver(this, 1);
        long deviceAndroidId = device.androidId;
        // Backup apps are collected only when MMS restore is allowed or on by default. Otherwise
        // the fourth fetch task is passed as null.
        boolean shouldCollectBackupApps =
                isAppRestoreAllowed() || MmsFlags.isMmsDefaultEnabled();
        CloudRestoreEventLogger metricsLogger = this.metricsLogger;
        CloudRestoreViewModel.LOG.verbose("Fetching backup info for account: %s, androidId: %d.",
                fetcher.dataSource.account, deviceAndroidId);
        Application application = fetcher.getApplication();
        Account account = fetcher.dataSource.account;
        ExecutorService executor = fetcher.executor;
        PackageRestoreHelper packageHelper = new PackageRestoreHelper(application);
        BackupInfoProvider backupInfoProvider = new BackupInfoProvider(application);
        RomanescoApi romanescoApi = ResultUtils.createRomanescoClient(application);
        RestoreBackupClient backupClient = new RestoreBackupClient(application);
        GoogleOneGrpcHelperImpl appsCollector;
        if (shouldCollectBackupApps) {
            appsCollector = new GoogleOneGrpcHelperImpl();
        } else {
            appsCollector = null;
        }
        // One result object combines the app, backup info and account backup fetches, plus the
        // optional backup-apps fetch. It is observed with this activity as owner.
        fetcher.backupInfo = new RestoreSummaryLiveData<>(
                new AppsFetchTask(application, packageHelper, account, deviceAndroidId, executor),
                new BackupStatsLiveData(backupInfoProvider, account, deviceAndroidId, executor),
                new ContactsBackupInfoLiveData(romanescoApi, backupClient, account.name, deviceAndroidId,
                        metricsLogger, executor),
                appsCollector == null ? null
                        : new G1BackupInfoFetcher(application, appsCollector, account,
                                deviceAndroidId, executor));
        fetcher.backupInfo.observe(this, observer);

        // If the device is not encrypted, no need to recover the encryption key. Continue
        // the restore flow.
        if (!BackupEncryptionChecker.isBackupEncrypted(device)) {
            log.info("Skipping key recovery as backup is unencrypted.");
            selectedTypes.put(2, true);
            showNextRestoreStep();
            return;
        }

        // Ids are added in `onActivityResult` after a successful recovery, so choosing the same
        // device again skips the lock screen.
        if (restoreState.enabledKeys.contains(device.androidId)) {
            log.info("Skipping key recovery as the key has already been recovered.");
            // With this flag, the ancestral key version is set on the executor. The two retry
            // actions let that task rerun this step or go back to the device name screen. Gate 2
            // is not opened here.
            if (MiscFlagsHolder.INSTANCE.get().isSetAncestralKeyVersionEnabled()) {
                final String secondaryKeyVersion = device.secondaryKeyVersion;
                CloudRestoreStepRunnable setVersionRetryAction = new CloudRestoreStepRunnable(this);
                Runnable deviceSelectedRetryAction = () -> showDeviceFragment(device);
                log.verbose("Setting ancestral secondary key version to %s",
                        secondaryKeyVersion);

                // The session is created only once and reused; `onDestroy` closes it.
                if (keyRecoverySession == null) {
                    keyRecoverySession =
                            (MigrateHelperConnection) component.migrateHelperConnectionSupplier.get();
                }
                pendingKeyRecoveryTask = component.executor.submit(
                        new SetAncestralKeyVersionTask(this, secondaryKeyVersion,
                                setVersionRetryAction, deviceSelectedRetryAction));
                return;
            }
            selectedTypes.put(2, true);
            showNextRestoreStep();
            return;
        }

        // Encrypted and not yet recovered: show the device name screen. Gate 2 stays false until
        // key recovery returns RESULT_OK.
        showDeviceFragment(device);
    }

    /**
     * Returns true if only apps are restored: either the account is apps only or the backup
     * device has no cloud backup.
     */
    private final boolean isAppsOnlyRestore(BackupStatus device) {
        // An apps-only account always counts. Otherwise only a known device with cloud id -1
        // counts. For example, a regular account with a null device gives false.
        if (!accountState.isWorkProfile) {
            if (device == null) {
                return false;
            }
            if (device.cloudId != -1L) {
                return false;
            }
        }
        return true;
    }

    private final void exitAsCanceled() {
        FragmentManager fragmentManager = getSupportFragmentManager();
        // Empties the whole back stack, so the default Back behaviour finishes the activity
        // instead of popping a screen.
        while (fragmentManager.popBackStackImmediate()) {
        }
        Intent result = new Intent();
        // Tells the caller the cancel came from the user's choice to exit.
        result.putExtra("intentionally_canceled", true);
        setResult(RESULT_CANCELED, result);
        super.onBackPressed();
    }

    /** The result of the key recovery screen when it was started through a result launcher. */
    public final void onKeyRecoveryResult(int resultCode) {
        onActivityResult(REQUEST_CODE_RECOVER_KEY, resultCode, null);
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        log.debug("onActivityResult(%d, %d)", requestCode, resultCode);
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_CODE_RECOVER_KEY:
                // Without a chosen device the result cannot be matched, so the code falls through
                // to the unexpected-request warning.
                if (restoreState.currentFlow != null) {
                    switch (resultCode) {
                        // There is a success, the key of the source device is recovered.
                        case RESULT_OK:
                            // Records the recovered device and opens gate 2. The next step is
                            // deferred to `onResume`, because fragment changes made while the
                            // activity is stopped are dropped.
                            long deviceAndroidId = restoreState.currentFlow.androidId;
                            restoreState.enabledKeys.add(deviceAndroidId);
                            selectedTypes.put(2, true);
                            // Move to the next step only after activity on-resume.
                            pendingResumeAction = new CloudRestoreStepRunnable(this, 1);
                            break;
                        case RESULT_FIRST_USER:
                            // RESULT_FIRST_USER from the recovery screen also defers its own step
                            // to `onResume`.
                            pendingResumeAction = new CloudRestoreStepRunnable(this, 5);
                            break;
                        case RESULT_CANCELED:
                            // Canceling leaves the user on the current screen with gate 2 still
                            // closed.
                            break;
                        default:
                            log.warn("Unexpected key recovery result: %d", resultCode);
                            break;
                    }
                    break;
                }
                // falls through
            default:
                log.warn("onActivityResult with unexpected request code: %d for device: %s",
                        requestCode, restoreState.currentFlow);
                break;
        }
    }

    @Override
    public final void onBackPressed() {
        // Assumes the container holds a `BaseFragment`. Its metrics category is logged together
        // with the deferred flag.
        int metricsCategory = ((BaseFragment)
                getSupportFragmentManager().findFragmentById(FRAGMENT_CONTAINER_ID)).getMetricsCategory();
        setupPresenter
                .logEvent(metricsCategory, 2, accountState.deferred);

        // Backing out of device selection is logged as a failed outcome with no result code.
        if (isCurrentFragment(DevicePickerFragment.class)) {
            metricsLogger.logRestoreOutcome(restoreState.state, false, -1);
        }

        // Once the restore has started, Back always exits. Otherwise it pops up to and including
        // the latest important entry, and exits when there is nothing to pop.
        if (restoreStarted) {
            exitAsCanceled();
        } else if (!getSupportFragmentManager().popBackStackImmediate(IMPORTANT_TRANSACTION, 1)) {
            // There are no fragments to pop, continue and exit the activity.
            exitAsCanceled();
        } else if (isCurrentFragment(DevicePickerFragment.class)) {
            // User has returned to the DeviceSelectionFragment,
            // so clear any previously-chosen device.
            restoreState.currentFlow = null;
        }
    }

    /**
     * List of choices to show within {@link RestoreChoiceFragment}.
     */
    @Override
    public final List<CloudRestoreChoice> getAppItems() {
        // Builds the choices in order: selected apps, backup-derived choices, the device/SIM
        // contacts choice, then the extra storage choice.
        List<CloudRestoreChoice> items = new ArrayList<>();

        Map<AppDetails, Boolean> apps = restoreState.getAppItems();
        if (!apps.isEmpty()) {
            items.add(RestoreChoiceFactory.createAppsChoice(this, apps));
        }

        List<CloudRestoreChoice> choices =
                RestoreChoiceFactory.createChoices(this, restoreState.items,
                        shouldRestoreContactsFromGmsCore());
        if (!choices.isEmpty()) {
            items.addAll(choices);
        }

        boolean shouldSkipConfigureGmsContacts = false;
        // When contacts come from the backup service, a matching choice in the list replaces the
        // local device/SIM contacts choice.
        if (shouldRestoreContactsFromGmsCore()) {
            boolean areContactsRetrievedFromGmsCore =
                    choices.stream().anyMatch(SelectionFilter.KIND_1);
            log.verbose("Is gms contacts restore choice added? %s", areContactsRetrievedFromGmsCore);
            shouldSkipConfigureGmsContacts = areContactsRetrievedFromGmsCore;
        }

        // Without a contacts choice from the backup, add the device/SIM contacts choice here.
        if (!shouldSkipConfigureGmsContacts) {
            AccountSelection contacts = restoreState.cache;
            int deviceContacts = contacts.flags;
            int simContacts = contacts.limit;
            // The contacts choice appears only when there is at least one contact. For example, 3
            // device and 0 SIM contacts gives one choice with those counts.
            if (deviceContacts + simContacts > 0) {
                items.add(
                        RestoreChoiceFactory.createContactsChoice(this, deviceContacts,
                                simContacts));
            }
        }

        // Requires the fetch result to have produced a value before this screen asks for items.
        G1BackupInfo flags = component.viewModel.backupInfo.getValue().g1BackupInfo;
        // Displays Google One restore choice.
        if (flags.isUserEligible && flags.mmsBackupSizeBytes > 0L && isAppRestoreAllowed()) {
            final long bytes = flags.mmsBackupSizeBytes;
            CloudRestoreChoice choice = RestoreChoiceFactory.create(9);
            choice.sizeBytes = bytes;
            choice.title = getString(2131755438);
            // The icon resource depends on dark mode; the summary is the byte count formatted for
            // display.
            choice.iconRes = ThemeUtils.isNightMode(this) ? 2131230932 : 2131230931;

            String summary = ReflectionUtils.formatBytes(this, bytes);

            choice.setSummary(summary);
            items.add(choice);
        }
        return items;
    }

    @Override
    public final void onSelectionChanged(Set<AppDetails> apps) {
        // Only apps already in `appStates` are updated; apps in the set that are not in the map
        // are ignored.
        SettingsManager state = restoreState;
        for (AppDetails app : state.settings.keySet()) {
            state.settings.put(app, apps.contains(app));
        }
    }

    @Override
    public final void onAllAppsSelected() {
        SettingsManager state = restoreState;
        // Marks every known app selected; no app is added or removed.
        for (AppDetails app : state.settings.keySet()) {
            state.settings.put(app, true);
        }
    }

    @Override
    public final void onNoneSelected() {
        SettingsManager state = restoreState;
        // Marks every known app unselected; no app is added or removed.
        for (AppDetails app : state.settings.keySet()) {
            state.settings.put(app, false);
        }
    }

    @Override
    public final void onQuit() {
    }

    @Override
    public final void onDismissed() {
        // Logged as a failed outcome before the flow ends with result code 2.
        metricsLogger.logRestoreOutcome(restoreState.state, false, -1);

        setResult(2, buildResultIntent());
        finishRestoreFlow();
    }

    public final void finishRestoreFlow() {
        // Stops the client started in `onCreate` under the same flag before finishing.
        if (FeatureFlags.BLOCKSTORE_ENABLED.get()) {
            BlockstoreClient.getInstance(this).stop();
        }
        finish();
    }

    public final void finishWithResultCode(int resultCode) {
        // Results are not set after destruction, so late callbacks are ignored.
        if (isDestroyed()) {
            log.info("Not finishing activity because it has already been destroyed.");
            return;
        }
        if (resultCode == RESULT_OK) {
            // A success result must carry the device id, so finishing with RESULT_OK before a
            // device was chosen fails this check.
            Checks.checkArgument(androidId != 0L,
                    "No restore android id was set to pass to suw.");
            Intent result = buildResultIntent();
            result.putExtra(KEY_ANDROID_ID, androidId);
            // Returns the package list that `setAppStates` built as a string array list extra.
            result.putStringArrayListExtra("packagesToRestore",
                    new ArrayList<>(restoreState.snapshot));
            setResult(RESULT_OK, result);
        } else {
            setResult(resultCode, buildResultIntent());
        }
        finishRestoreFlow();
    }

    @Override
    public final void onReady() {
        // Logs duration metric 4 from the restore start, then runs step 2 on the UI thread.
        metricsLogger.logStateWithDuration(4, System.currentTimeMillis() - restoreStartTimeMillis);
        runOnUiThread(new CloudRestoreStepRunnable(this, 2));
    }

    @Override
    public final void onResult(boolean success) {
        log.verbose("System restore finished with success: " + success);
        if (success) {
            // System restore is metric type 5. Success logs its duration; failure logs failure
            // code 4.
            metricsLogger.logStateWithDuration(5,
                    System.currentTimeMillis() - restoreStartTimeMillis);
        } else {
            metricsLogger.logStateWithCount(5, 4);
        }
        // Counts as async job 7 in the countdown.
        onAsyncJobCompleted(7, success);

        SettingsManager state = SettingsManager.getInstance();
        // With `continueImmediately`, the flow continues as if the user had pressed Continue.
        if (state.ready) {
            onContinue();
        }
    }

    /** Intent that should be used as the result of this activity. */
    public final Intent buildResultIntent() {
        // Uses the restore-state instance, not the `restoreState` field.
        BackupStatus device = SettingsManager.getInstance().currentFlow;
        Intent result = new Intent();
        // The work-profile extra is added only for a device with a work profile, and only when the
        // availability check returns 0 or the flag is on.
        if ((component.googleApiAvailability
                .isGooglePlayServicesAvailable(this, 17443000) == 0
                || MiscFlagsHolder.INSTANCE.get().isWorkProfileResultEnabled())
                && device != null && device.workProfile) {
            result.putExtra("has_work_profile_account", true);
        }
        return result;
    }

    /**
     * Notifies the listener that the user has confirmed their app selection.
     */
    @Override
    public final void onSelectionSubmitted(Map<AppDetails, Boolean> selection) {
        // Stores the confirmed selection first, so the apps-only path below sees it.
        restoreState.setSettings(selection);

        // For apps only there is no choice screen after this one. So the download starts here and
        // goes straight to the continue screen.
        if (isAppsOnlyRestore(restoreState.currentFlow)) {
            log.verbose("Starting apps download, no data restore will happen.");

            restoreStarted = true;
            saveRestoreState();
            setAncestralSerialNumber();
            RestoreProgressReporter.report(this, 6);

            // Runs the restore-packages task with only the selected apps.
            runContactsRestoreTask(restoreState.getAppItems());

            showFragment(CloudRestoreContinueFragment.newInstance(hasRestorableCloudData()),
                    FRAGMENT_TAG);
            return;
        }
        // In the full flow this returns to the previous important screen, the choice list, which
        // reads the new selection.
        onBackPressed();
    }

    @Override
    public final void onSelectionUpdated(Map<AppDetails, Boolean> selection) {
        restoreState.setSettings(selection);
    }

    @Override
    public final Set<AppDetails> getSelectedApps() {
        SettingsManager state = restoreState;
        Set<AppDetails> selectedApps = new HashSet<>();
        // Returns a new set of the apps marked true; changing it does not affect `appStates`.
        for (Map.Entry<AppDetails, Boolean> entry : state.settings.entrySet()) {
            if (entry.getValue()) {
                selectedApps.add(entry.getKey());
            }
        }
        return selectedApps;
    }

    private final void setAncestralSerialNumber() {
        try {
            SetSerialNumberHelper serialNumberHelper = component.setSerialNumberHelper;
            // Requires a chosen device; the serial number comes from it.
            long serialNumber = restoreState.currentFlow.serialNumber;
            serialNumberHelper.log.verbose("Setting serial number %d", serialNumber);
            // Calls `setAncestralSerialNumber` on the platform `BackupManager` by reflection.
            ReflectionUtils.invoke(new BackupManager(serialNumberHelper.context),
                    "setAncestralSerialNumber", Void.class, serialNumber);
        } catch (BackupRestoreException | ReflectiveOperationException e) {
            // Failures are reported and swallowed, so the restore goes on without the serial
            // number.
            log.reportException(e);
        }
    }

    public final void scheduleFinish(long timeoutMillis) {
        // Replaces the stored runnable so `onDestroy` removes the latest one.
        finishTimeoutRunnable = new CloudRestoreStepRunnable(this, 3);
        // Uses time since boot, so the saved value does not move with wall-clock changes. For
        // example, a time of 10000 with a timeout of 30000 saves 40000.
        long finishTimeMillis = SystemClock.elapsedRealtime();
        if (timeoutMillis <= 0) {
            // A zero or negative timeout finishes on the next loop pass, and the current time is
            // saved.
            mainHandler.post(finishTimeoutRunnable);
            saveScheduledFinishTime(finishTimeMillis);
        } else {
            mainHandler.postDelayed(finishTimeoutRunnable, timeoutMillis);
            saveScheduledFinishTime(finishTimeMillis + timeoutMillis);
        }
    }

    private final void saveScheduledFinishTime(long finishTimeMillis) {
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        prefs.edit()
                .putLong(KEY_PREFS_SCHEDULED_FINISH_TIME_MS, finishTimeMillis)
                .apply();
    }

    private final void saveRestoreState() {
        // Written asynchronously with `apply`, so callers do not wait for disk.
        SharedPreferences prefs = getPreferences(Context.MODE_PRIVATE);
        prefs.edit()
                .putBoolean(KEY_PREFS_RESTORE_STARTED, restoreStarted)
                .putLong(KEY_PREFS_ANDROID_ID, androidId)
                .apply();
    }

    @Override
    public final void onContinue() {
        // Only an apps-only restore with jobs still running waits. For example, 2 jobs left and no
        // cloud data shows the waiting screen with a timeout, while cloud data finishes at once.
        if (remainingJobCount > 0 && !hasRestorableCloudData()) {
            log.info("'Continue with suw' pressed before restore jobs finished, "
                    + "displaying waiting screen.");
            onWaitingScreen = true;
            showFragment(new WelcomeFragment(), FRAGMENT_TAG);
            scheduleFinish(FeatureFlags.WAITING_SCREEN_TIMEOUT_MS.get());
        } else {
            log.info("finishing activity.");
            finishWithResultCode(RESULT_OK);
        }
    }

    @Override
    public final void onNoAppsAvailable() {
        // Tells the dialog whether this is a deferred cloud restore.
        boolean isDeferred = accountState.deferred;
        Bundle args = new Bundle();
        args.putBoolean("is_cloud_restore", true);
        args.putBoolean("is_deferred", isDeferred);
        TransferDialog dialog = new TransferDialog();
        dialog.setArguments(args);
        dialog.show(getSupportFragmentManager(), "DIALOG");
    }

    public final boolean hasRestorableCloudData() {
        BackupStatus device = restoreState.currentFlow;
        // Cloud id -1 rules out cloud data at once. Otherwise, including when no device is chosen,
        // both account flags must be true.
        if (device != null && device.cloudId == -1L) {
            // apps only account, no cloud backup to be restored
            return false;
        }
        return accountState.callSystemRestore && accountState.shouldCallSystemRestore;
    }

    @Override
    public final void onTimeout() {
        // Skipping is logged as a failed outcome, and the flow ends with RESULT_FIRST_USER.
        metricsLogger.logRestoreOutcome(restoreState.state, false, -1);

        setResult(RESULT_FIRST_USER, buildResultIntent());
        finishRestoreFlow();
    }

    @Override
    public final void onAppsChosen() {
        // Opens the app picker on top of the choice screen, which is added as an important entry.
        showFragment(new AppPickerFragment(),
                APP_PICKER_FRAGMENT_V2);
    }

    /**
     * Starts the restore with the user's selected restore types.
     */
    @Override
    public final void setAppStates(Map<Integer, Boolean> selectedTypes) {
        // Deferred accounts enable the launcher restore receiver stub when its flag is on.
        if (accountState.deferred) {
            if (FeatureFlags.launcherStartEnabled.get()) {
                LauncherRestoreStartReceiver.enableStub(this);
            }
        }
        Checks.checkArgument(restoreState.currentFlow != null,
                "No device was selected when starting restore.");

        // Reports the ancestral serial number before any restore work starts.
        setAncestralSerialNumber();

        // Record the moment the cloud restore was triggered.
        Settings.Secure.putLong(getContentResolver(),
                "cloud_restore_trigger_time_ms", System.currentTimeMillis());

        // Type 1 is device data and apps. The size field is filled only when it is selected, and
        // stays 0 otherwise.
        boolean devicedataAppsSelected = isTypeSelected(selectedTypes, 1);
        int availableAppCount = restoreState.size();
        int totalBytes = 0;
        if (devicedataAppsSelected) {
            totalBytes = PackageRestoreHelper.countSelectedInMap(restoreState.settings);
        }

        ProtoBuilder eventProto = RestoreStartEvent.DEFAULT_INSTANCE.newBuilder();
        // Copy-on-write: a builder that was already built is copied before it changes, so an
        // earlier build output is not altered. The same guard comes before every change below.
        if (eventProto.isBuilt) {
            eventProto.copyOnWriteInternal();
            eventProto.isBuilt = false;
        }
        RestoreStartEvent startEvent = (RestoreStartEvent) eventProto.instance;
        // Each presence bit marks its field as set. Bits 1 and 2 are always set here.
        startEvent.presenceBits |= 1;
        startEvent.availableAppCount = availableAppCount;
        startEvent.presenceBits |= 2;
        startEvent.totalBytes = totalBytes;
        // Each type's bit is set when its key is present, even when its value is false. For
        // example, `{3=false}` sets bit 4 with `contactsSelected` false.
        if (selectedTypes.containsKey(3)) {
            boolean contactsSelected = selectedTypes.get(3);
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 4;
            event.contactsSelected = contactsSelected;
        }
        if (selectedTypes.containsKey(8)) {
            boolean gmsCoreSelected = selectedTypes.get(8);
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 0x80;
            event.gmsSelected = gmsCoreSelected;
        }
        if (selectedTypes.containsKey(2)) {
            boolean appsGroupTwoSelected = selectedTypes.get(2);
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 8;
            event.appsGroupTwoSelected = appsGroupTwoSelected;
        }
        if (selectedTypes.containsKey(4)) {
            boolean appsGroupFourSelected = selectedTypes.get(4);
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 0x10;
            event.appsGroupFourSelected = appsGroupFourSelected;
        }
        if (selectedTypes.containsKey(5)) {
            boolean appsGroupFiveSelected = selectedTypes.get(5);
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 0x20;
            event.appsGroupFiveSelected = appsGroupFiveSelected;
        }
        if (selectedTypes.containsKey(9)) {
            boolean mmsSelected = selectedTypes.get(9);
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 0x100;
            event.mmsSelected = mmsSelected;
        }
        AccountSelection contactsSelection = restoreState.cache;
        // The contact count is device plus SIM contacts, e.g. 3 + 2 gives 5. It is recorded
        // whenever a contacts selection exists.
        if (contactsSelection != null) {
            int contactCount = contactsSelection.flags + contactsSelection.limit;
            if (eventProto.isBuilt) {
                eventProto.copyOnWriteInternal();
                eventProto.isBuilt = false;
            }
            RestoreStartEvent event = (RestoreStartEvent) eventProto.instance;
            event.presenceBits |= 0x40;
            event.contactCount = contactCount;
        }
        CloudRestoreEventLogger metricsLogger = this.metricsLogger;
        // Wraps the built start event in a restore event; bit 0x80000 marks the start event as
        // present.
        RestoreStartEvent build = (RestoreStartEvent) eventProto.build();
        ProtoBuilder eventBuilder = RestoreMetricsBuilder.newEvent();
        if (eventBuilder.isBuilt) {
            eventBuilder.copyOnWriteInternal();
            eventBuilder.isBuilt = false;
        }
        RestoreEventProto restoreEvent = (RestoreEventProto) eventBuilder.instance;
        restoreEvent.startEvent = build;
        restoreEvent.presenceBits |= 0x80000;
        metricsLogger.logEvent(eventBuilder, MetricEventType.CLOUD_RESTORE_START);

        // Count the async restore jobs to wait for.
        expectedJobCount = selectedTypes.size();
        if (!selectedTypes.containsKey(1)) {
            expectedJobCount++;
        }
        if (hasRestorableCloudData()) {
            expectedJobCount += 2;
        }
        restoreStarted = true;
        // The started flag is saved before any job can complete.
        saveRestoreState();
        failedJobCount = 0;
        // Set before the immediate completions below, since each one decrements this counter.
        remainingJobCount = expectedJobCount;
        restoreStartTimeMillis = System.currentTimeMillis();

        List<String> group1 = new ArrayList<>();

        boolean group2Selected = selectedTypes.containsKey(2);
        boolean group4Selected = selectedTypes.containsKey(4);
        boolean group5Selected = selectedTypes.containsKey(5);
        boolean gmsSelected = selectedTypes.containsKey(8);

        // Groups 2, 4, 5 and 8 need no async work; they complete at once, and their only effect is
        // the package filter below.
        if (group2Selected) {
            onAsyncJobCompleted(2, true);
        }
        if (group4Selected) {
            onAsyncJobCompleted(4, true);
        }
        if (group5Selected) {
            onAsyncJobCompleted(5, true);
        }
        if (gmsSelected) {
            onAsyncJobCompleted(8, true);
        }

        // Collect the installed packages to restore, leaving out deselected groups.
        for (PackageInfo packageInfo : getPackageManager().getInstalledPackages(
                PackageManager.GET_SIGNATURES)) {
            String packageName = packageInfo.packageName;
            if ((group2Selected && !selectedTypes.get(2)
                    && RestorePackageLists.GROUP_TWO_PACKAGES.contains(packageName)) ||
                    (group4Selected && !selectedTypes.get(4)
                            && RestorePackageLists.GROUP_FOUR_PACKAGES.contains(packageName)) ||
                    (group5Selected && !selectedTypes.get(5)
                            && RestorePackageLists.GROUP_FIVE_PACKAGES.contains(packageName)) ||
                    (gmsSelected && !selectedTypes.get(8)
                            && "com.google.android.gms".equals(packageName))) {
                continue;
            }
            log.verbose("Adding package for restore %s", packageName);
            group1.add(packageName);
        }
        // This list is returned to the caller on a successful finish.
        restoreState.snapshot = ImmutableList.copyOf(group1);

        boolean deviceContactsSelected = isTypeSelected(selectedTypes, 3);
        AccountSelection contacts = restoreState.cache;

        if (deviceContactsSelected && contacts != null) {
            // The set removes ids that appear in both the device and SIM lists.
            Set<String> contactIdSet = new HashSet<>();
            if (contacts.includedAccounts != null) {
                Collections.addAll(contactIdSet, contacts.includedAccounts);
            }
            if (contacts.excludedAccounts != null) {
                Collections.addAll(contactIdSet, contacts.excludedAccounts);
            }
            String[] contactIds = contactIdSet.toArray(new String[0]);
            // The session id is built from the account name and the device's android id as text.
            String sessionId = ClientInstanceIdCalculator.generate(
                    accountState.account.name, Long.toString(restoreState.currentFlow.androidId));

            if (!contactsRestoreFallback) {
                try {
                    // The contacts restore runs in the bound service and reports back through the
                    // callback object.
                    boundService.startContactsRestore(accountState.account, sessionId,
                            restoreState.currentFlow.label, contactIds,
                            new ContactsRestoreCallbacksStub(this));
                } catch (RemoteException e) {
                    // A failed call is logged as contacts failure code 2 and counted as failed job
                    // 3.
                    log.error("Failed to restore contacts.", e);
                    this.metricsLogger.logStateWithCount(3, 2);
                    onAsyncJobCompleted(3, /* success= */false);
                }
            } else {
                ContactsRestoreManager contactsHelper = component.cloudRestoreContactsHelper;
                Account account = accountState.account;
                String deviceName = restoreState.currentFlow.label;
                ContactsRestoreManager.LOG.verbose("Start contacts restore.");
                // With nothing to restore, success is reported straight to the listener.
                if (contactIds.length == 0) {
                    ContactsRestoreManager.LOG.verbose("No device/SIM contacts to restore");
                    ContactsRestoreManager.onNothingToRestore();
                    contactsHelper.listener.onContactsRestoreResult(true);
                } else {
                    // Otherwise the job is tracked as started and retried up to the flagged number
                    // of attempts, with separate success and failure listeners.
                    contactsHelper.restoreTracker.logStateChange(3);
                    AsyncJobBuilder job = AsyncJobBuilder.of(new ContactsRestoreCallable(
                            contactsHelper, account, sessionId, deviceName, contactIds));
                    job.maxAttempts = FeatureFlags.CONTACTS_RESTORE_ATTEMPTS.get().intValue();
                    job.onSuccess = new ContactsRestoreListener(contactsHelper);
                    job.onFailure = new ContactsRestoreFailureListener(contactsHelper);
                    job.start();
                }
            }
        } else {
            // A contacts key that is present but false still counts as a job, so it completes at
            // once.
            if (selectedTypes.containsKey(3)) {
                onAsyncJobCompleted(3, true);
            }
            // Without a contacts restore here, the restore service may stop if it is idle.
            CloudRestoreService.stopIfIdle();
        }

        boolean mmsSelected = isTypeSelected(selectedTypes, 9);
        if (isAppRestoreAllowed() && mmsSelected) {
            // When the availability check with the flagged value returns 0, a scheduled task is
            // queued for the account. Otherwise MMS restore is turned on in secure settings.
            if (component.googleApiAvailability
                    .isGooglePlayServicesAvailable(this,
                            (int) MmsFlags.INSTANCE.get().getMmsLongValue()) == 0) {
                RestoreClient scheduler = component.g1RestoreClient;
                String accountName = accountState.account.name;
                TaskApiCallBuilder taskBuilder = new TaskApiCallBuilder();
                taskBuilder.a = new PhenotypeFlagCall(accountName, 1);
                taskBuilder.b = new GmsFeature[]{BackupFeatures.restoreFeature};
                taskBuilder.c = 10221;
                scheduler.schedule(taskBuilder.a());
            } else {
                Settings.Secure.putInt(getContentResolver(), "mms_restore_enabled", 1);
            }
            // Job 9 counts as done once the task is queued or the setting is written.
            onAsyncJobCompleted(9, true);
        } else if (selectedTypes.containsKey(9)) {
            // An MMS key that is present but not restored still counts as a job.
            onAsyncJobCompleted(9, true);
        }

        // Show the Google One notification unless the Google One app is restored or installed.
        G1BackupInfo flags = component.viewModel.backupInfo.getValue().g1BackupInfo;
        if (MmsFlags.isMmsDefaultEnabled() && flags.isUserEligible) {
            boolean hasGoogleOneApp = false;
            // The notification is skipped when the subscriptions package is among the selected
            // apps with value true.
            if (devicedataAppsSelected) {
                Map<AppDetails, Boolean> selectedAppMap = restoreState.getAppItems();
                if (selectedAppMap != null) {
                    for (Map.Entry<AppDetails, Boolean> entry : selectedAppMap.entrySet()) {
                        AppDetails appInfo = entry.getKey();
                        if (appInfo.packageName.equals("com.google.android.apps.subscriptions.red")
                                && entry.getValue()) {
                            hasGoogleOneApp = true;
                            break;
                        }
                    }
                }
            }
            if (!hasGoogleOneApp) {
                PackageManager packageManager = getPackageManager();
                Intent intent =
                        packageManager
                                .getLaunchIntentForPackage("com.google.android.apps.subscriptions.red");
                // It is also skipped when that package is already installed with a launcher
                // activity.
                if (intent == null || packageManager.queryIntentActivities(intent,
                        PackageManager.MATCH_DEFAULT_ONLY).isEmpty()) {
                    RestoreNotificationHelper notificationHelper =
                            component.googleOneNotificationsHelper;
                    NotificationManager notificationManager = (NotificationManager)
                            notificationHelper.context.getSystemService("notification");
                    // The channel is created only once; later calls reuse it.
                    if (notificationManager.getNotificationChannel(
                            "pixelmigrate_notification_channel") == null) {
                        NotificationChannel channel = new NotificationChannel(
                                "pixelmigrate_notification_channel",
                                notificationHelper.context.getString(2131755482), 3);
                        channel.enableLights(true);
                        channel.setShowBadge(true);
                        notificationManager.createNotificationChannel(channel);
                    }
                    Intent clickIntent = new Intent(notificationHelper.context,
                            GoogleOneNotificationClickReceiver.class);
                    PendingIntent broadcast = PendingIntent.getBroadcast(notificationHelper.context,
                            0, clickIntent, 0);
                    // Sets the platform extra for a substitute app name. It is merged into any
                    // existing builder extras, or becomes the extras.
                    Bundle substituteExtras = new Bundle();
                    substituteExtras.putString("android.substName",
                            notificationHelper.context.getString(2131755252));
                    NotificationBuilder notificationBuilder = new NotificationBuilder(
                            notificationHelper.context, "pixelmigrate_notification_channel");
                    notificationBuilder.setContentTitle(
                            notificationHelper.context.getString(2131755251));
                    notificationBuilder.setSmallIcon(2131230979);
                    notificationBuilder.setContentText(
                            notificationHelper.context.getString(2131755249));
                    notificationBuilder.contentIntent = broadcast;
                    notificationBuilder.setAutoCancel();
                    BigTextStyle style = new BigTextStyle();
                    style.bigText(notificationHelper.context.getString(2131755250));
                    notificationBuilder.setStyle(style);
                    Bundle builderExtras = notificationBuilder.extras;
                    if (builderExtras == null) {
                        notificationBuilder.extras = new Bundle(substituteExtras);
                    } else {
                        builderExtras.putAll(substituteExtras);
                    }
                    // A fixed notification id, so showing it again replaces the earlier
                    // notification.
                    notificationManager.notify(1001, notificationBuilder.build());
                }
            }
        }

        // Record which background data downloads were selected and which were not.
        StringBuilder backgroundDownloadSelections = new StringBuilder();
        StringBuilder backgroundDownloadUnavailableOrUnselected = new StringBuilder();
        backgroundDownloadSelections.append(",");
        backgroundDownloadUnavailableOrUnselected.append(",");
        if (isTypeSelected(selectedTypes, 9)) {
            backgroundDownloadSelections
                    .append(CustomBackupDataType.MMS_ATTACHMENTS.name()).append(",");
        } else {
            backgroundDownloadUnavailableOrUnselected
                    .append(CustomBackupDataType.MMS_ATTACHMENTS.name())
                    .append(",");
        }
        Settings.Secure.putString(getContentResolver(),
                "custom_backup_data_download_selections",
                backgroundDownloadSelections.toString());
        Settings.Secure.putString(getContentResolver(),
                "custom_backup_data_download_unavailable_or_unselected",
                backgroundDownloadUnavailableOrUnselected.toString());

        if (devicedataAppsSelected) {
            // The Blockstore service is told about the app restore only when its flag is on and
            // the state has a selected-app map and a device.
            if (BooleanFlagsHolder.INSTANCE.get().isBlockstoreEnabled()) {
                BlockstoreNotifier blockstoreNotifier = component.blockstoreApiHelper;
                SettingsManager state = restoreState;
                if (state != null && state.getAppItems() != null && state.currentFlow != null) {
                    BlockstoreNotifier.LOG.verbose(
                            "Notifying Blockstore service about a Cloud app restore.");
                    blockstoreNotifier.notifyRestore(
                            BlockstoreNotifier.toAppList(state.getAppItems()), 1,
                            new BlockstoreSubmitRequest(String.valueOf(state.currentFlow.androidId)));
                } else {
                    BlockstoreNotifier.LOG.notice(
                            "CloudRestoreState is not initialized yet, skipping notifying Blockstore service.");
                }
            }
            // Passes the selected apps when type 1 is selected, and an empty map otherwise.
            runContactsRestoreTask(restoreState.getAppItems());
        } else {
            runContactsRestoreTask(EmptyMaps.EMPTY);
        }

        // With cloud data, step 4 and the final-hold runnable run on the executor, and a finish
        // timeout is scheduled by account type.
        if (hasRestorableCloudData()) {
            this.component.executor.execute(new CloudRestoreStepRunnable(this, 4));

            CloudRestoreDependencies component = this.component;
            component.executor.execute(component.playFinalHoldRunnable);
            final long timeoutMs = accountState.deferred
                    ? (Long) BackupFlags.deferredPlayFinalHoldTimeoutMs.get()
                    : (Long) BackupFlags.playFinalHoldTimeoutMs.get();
            scheduleFinish(timeoutMs);
            RestoreProgressReporter.report(this, 6);
        }

        // The continue screen is told whether cloud data is being restored.
        showFragment(CloudRestoreContinueFragment.newInstance(hasRestorableCloudData()),
                FRAGMENT_TAG);
    }

    private final void runContactsRestoreTask(Map<AppDetails, Boolean> map) {
        // The activity is passed in both roles the task takes. The executor is shared with the
        // other restore work.
        ApplyRestorePackagesTask task = new ApplyRestorePackagesTask(this, this, map);
        contactsRestoreTask = task;
        task.executeOnExecutor(component.executor, new Void[0]);
    }

    @Override
    public final void onCancel() {
        // Logs skipped metric 4 and ends the flow with RESULT_FIRST_USER.
        metricsLogger.logSkipped(4);
        finishWithResultCode(RESULT_FIRST_USER);
    }

    @Override
    public final void onBack() {
        // Logs skipped metric 3 and ends the flow with RESULT_FIRST_USER.
        metricsLogger.logSkipped(3);
        finishWithResultCode(RESULT_FIRST_USER);
    }

    /**
     * Called when an async restore job is finished.
     *
     * @param jobId Job ID to differentiate individual jobs. Each restore data type has a unique ID.
     * @param succeeded Whether the job succeeded or failed.
     */
    public final void onAsyncJobCompleted(int jobId, boolean succeeded) {
        // Must run on the main thread, because the counters below are unsynchronized.
        PreconditionUtils.checkMainThread("onAsyncRestoreJobCompleted must run on the main thread.");
        log.info("Async restore job for type %s is completed, it %s", jobId,
                succeeded ? "succeeded" : "failed");
        if (!succeeded) {
            failedJobCount++;
        }
        remainingJobCount--;
        // Only the decrement that reaches exactly zero runs the completion logic.
        if (remainingJobCount == 0) {
            log.info("Async restore job for type %s is the last job", jobId);
            // Outcome by failures. For example, with 6 expected jobs: 6 failed logs completion 4,
            // 2 failed logs completion 3, and 0 failed logs an end event.
            if (failedJobCount == expectedJobCount) {
                metricsLogger.logCompletion(4);
            } else if (failedJobCount > 0) {
                metricsLogger.logCompletion(3);
            } else {
                CloudRestoreEventLogger metricsLogger = this.metricsLogger;
                long durationMillis = System.currentTimeMillis() - restoreStartTimeMillis;
                ProtoBuilder eventBuilder2 = RestoreMetricsBuilder.newEvent();
                ProtoBuilder eventBuilder = RestoreEndEvent.DEFAULT_INSTANCE.newBuilder();
                if (eventBuilder.isBuilt) {
                    eventBuilder.copyOnWriteInternal();
                    eventBuilder.isBuilt = false;
                }
                RestoreEndEvent endEvent = (RestoreEndEvent) eventBuilder.instance;
                // Result 1 and the duration are marked present with bits 1 and 2; bit 0x200000
                // marks the end event in the wrapper.
                endEvent.result = 1;
                endEvent.presenceBits |= 1;
                endEvent.presenceBits |= 2;
                endEvent.durationMillis = durationMillis;
                if (eventBuilder2.isBuilt) {
                    eventBuilder2.copyOnWriteInternal();
                    eventBuilder2.isBuilt = false;
                }
                RestoreEventProto restoreEvent = (RestoreEventProto) eventBuilder2.instance;
                RestoreEndEvent builtEndEvent = (RestoreEndEvent) eventBuilder.build();
                restoreEvent.endEvent = builtEndEvent;
                restoreEvent.presenceBits |= 0x200000;
                metricsLogger.logEvent(eventBuilder2, MetricEventType.CLOUD_RESTORE_END);
            }
            // Only a user waiting on the waiting screen is finished automatically; otherwise the
            // flow stays on the restoring screen.
            if (onWaitingScreen) {
                log.info("Async restore jobs finished when on waiting screen, finishing activity.");
                finishWithResultCode(RESULT_OK);
            } else {
                log.info("Async restore jobs finished when on restoring screen, "
                        + "not finishing activity.");
            }
        }
    }

    /** The device's full hashed id, as a preselected restore token carries it. */
    // guess: the short form's hash (SwitchPredicate case 0) encoded whole
    public static String encodeAndroidId(long androidId) {
        byte[] hash = unnamed.StringHasher.instance.hashString(Long.toString(androidId), java.nio.charset.StandardCharsets.UTF_8).asBytes();
        return hash == null ? null : unnamed.ByteEncoding.standard.encoder().encode(hash);
    }
}
