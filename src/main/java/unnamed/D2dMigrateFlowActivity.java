/*
 * Runs a device-to-device migration as a series of fragment screens over one shared
 * D2dMigrateState. onCreate builds that state. setUpActivity starts and binds the migration
 * service. reactToStateChange then either picks the screen to show or finishes the activity with a
 * SetupOutcome. User actions come in through the listener methods, which either change flowState
 * or send a numbered D2dFlowRunnable to the service through callBoundService; that call drops the
 * action whenever boundService is null. The activity is the state's listener only between onResume
 * and onPause. Most finish paths go through finishWithResultCode, which fills the result Intent
 * and decides whether the service is stopped and the static state cleared first. Subclasses supply
 * the service intent, the busy and transferring checks and several hooks.
 */
package unnamed;

import kotlinx.coroutines.flow.MutableStateFlow;

import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.res.Resources;
import android.os.Bundle;
import android.os.IBinder;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import unnamed.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.ViewModelProvider;

import com.google.android.apps.pixelmigrate.migrate.utilities.PreservedFileCleanerService;
import com.google.android.setupcompat.logging.ScreenKey;
import com.google.android.setupcompat.logging.SetupMetric;
import unnamed.ImmutableList;
import unnamed.ImmutableMap;
import unnamed.ImmutableSet;
import com.google.common.flogger.GoogleLogger;

import j$.util.Collection$_EL;
import java.util.Optional;
import java.util.stream.Collectors;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

/**
 * Main UI Activity which controls the flow for migration and is the access point for all user
 * interaction.
 */
public abstract class D2dMigrateFlowActivity extends BaseFlowActivity
    implements ServiceConnection, ProceedCallback, ResultListener,
    TransferSummaryListener, RestoreChoiceView, ActionListener3,
    ActionListener2, UiStateCallback, AppFetchCallback, AppFetchStatusListener,
    SummaryListener, TransferringActions, DataCopiedListener, Callback2,
    OnNextListener, StateChangeListener, QuickStartCancelDialogListener,
    ActionListener, Refreshable, UsbFragmentListener {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity");

  /**
   * Flogger logger behind most log calls in this class; each call names its log site explicitly
   * through withInjectedLogSite.
   */
  public static final GoogleLogger LOGGER =
      GoogleLogger.forInjectedClassName(
          "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity");

  /**
   * Nothing here assigns it. onCreate reads it to decide on the view model, and
   * onAppsSelectionConfirmed reads it to choose multi-app selection, so it must be filled in from
   * outside before those run.
   */
  public OsMigrationFlags osMigrationFlags;

  /**
   * Created in onCreate from migrationContext. It reports a screen type, an action code and the
   * deferred flag from startRestoreChoice, reportProgress, onComplete and onSummaryReady.
   */
  public BackupStateReporter metricsRecorder;

  /**
   * Gives startDataRestore the app data store, and is passed into RestoreChoiceTransformer when
   * setEnabled rebuilds the restore choices.
   */
  public ContentGateway dataSource;

  /**
   * Finds the API contract for the launching intent. It is used only when
   * contractFeatures.canUseCacheFallback() is true: to validate the intent in setUpActivity and to
   * build the result in finishWithResultCode.
   */
  public ProxyHolder intentContracts;

  /**
   * Two switches. canUseCache picks restoreChoiceLauncher over startActivityForResult and makes
   * onActivityResult ignore that request. canUseCacheFallback sends validation and finishing
   * through intentContracts.
   */
  public ProxyHolder contractFeatures;

  public FlagRegistry featureFilter;

  /**
   * Cached from getSupportFragmentManager in onCreate. Used for the current-screen lookup, screen
   * transactions and the sidecar lookup, so none of these may run before onCreate.
   */
  private FragmentManager fragmentManager;

  /**
   * Holds the last state, service state, status code and smart-device flag that reactToStateChange
   * logged; it logs again only when one of them differs. Created in onCreate, and
   * reactToStateChange dereferences it.
   */
  private RestoreStep lastUiSnapshot;

  /**
   * Headless fragment that fetches app details. It is set in setEnabled, and onPause clears its
   * callback so fetch results stop reaching a paused activity.
   */
  private AppFetcherSidecar appFetcherSidecar;

  /** True from bindService in setUpActivity until unbindBoundService releases the binding. */
  private boolean serviceBound = false;

  /**
   * Shared migration state, built in onCreate. D2dMigrateState.clearInstance drops the static
   * instance, but this field keeps pointing at the old object, so code that runs after a clear
   * still reads its values.
   */
  public D2dMigrateState flowState;

  /**
   * Supplies the source device name, the setup mode and the restore status; nothing here assigns
   * it.
   */
  public ConsentStateStore deviceInfo;

  /**
   * Turns the current state into the RestoreStatusProto that the legacy path of startDataRestore
   * sends to the service.
   */
  public TransferSelector restoreSelector;

  /**
   * Receives the package names the user unchecked in saveAppsSelection. It is also passed to the
   * high-priority marking and to the apps-source assignment.
   */
  public AppDataRestoreChoiceFilter appSelectionStore;

  /**
   * Binder set in onServiceConnected. It is null before the connection, after
   * onServiceDisconnected and after the other-ways unbind; callBoundService and proceedToTransfer
   * check it before use.
   */
  public MigrationBinder boundService;

  /**
   * Set in onCreate only for iOS flows, or for OS migration with the view model flag on, and only
   * when the service flags allow it; otherwise it stays null.
   */
  public MutableStateFlow viewModelHolder;

  public AndroidBackupClearcutLogger migrationContext; // guess: the fetcher's clearcut logger (AccountAppsLoadTask, FeatureFlagCallback)

  /**
   * Logs event 341049 for each work profile restore decision and is handed to the cancel dialog.
   */
  public MetricsEventWriter metricLogger;

  /**
   * startRestoreDirectly short-cuts startDataRestore to a single service call;
   * disableFlowViewModel stops onCreate from creating the view model.
   */
  public RestoreServiceFlags serviceFlags;

  /** Stores the user's restore choices. */
  public ProfileSyncController backgroundExecutor;

  /**
   * Set to false when onCreate receives a saved bundle. setUpActivity then does not relaunch the
   * restore choice screen, and with the rotation flag on, onCreate does not reset the state.
   */
  protected boolean initialLaunch = true;

  /**
   * Set only when setUpActivity runs through to the end. Until then reactToStateChange returns
   * without rendering, so a missing state, an early finish or a skipped init leaves the screen
   * empty.
   */
  protected boolean activityInitiated = false;

  /**
   * Registered in a field initializer, because the activity result API needs registration before
   * the activity is started. Results go to an ActivityResultDispatcher built with this activity.
   */
  private final ActivityResultLauncher<Intent> restoreChoiceLauncher =
      registerForActivityResult(new StartActivityForResultContract(), new ActivityResultDispatcher(this, 4));

  /**
   * Before stopping the service, the cancel is checked against shouldStopServiceFor with code 0.
   * Past INITIAL, when it must not stop, the flow finishes with the service kept alive. Otherwise
   * the service stops and state is cleared. It is also the cable screen's (UsbFragment's) back with no earlier step.
   */
  @Override
  public final void navigateBack() {
    // getFlowPhase reads the phase from the launching intent, not from flowState's current
    // final-hold status. finishFlow passes resetState true, and finishWithStatus always stops the
    // service.
    if (getFlowPhase() != AddAccountStep.INITIAL && !shouldStopServiceFor(0)) {
      finishFlow(SetupOutcome.CANCEL_FLOW);
    } else {
      finishWithStatus(SetupOutcome.CANCEL_FLOW, false);
    }
  }

  /** Launches the restore choice screen, passing on the extras of the current intent. */
  private void startRestoreChoice() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "launchRestoreChoiceActivity",
            592,
            "D2dMigrateFlowActivity.java")
        .log("launchRestoreChoiceActivity");
    // An implicit intent, resolved by its action. The current extras are copied so the restore
    // choice screen gets the same launch arguments.
    Intent restoreChoiceLaunchIntent =
        new Intent("com.google.android.apps.pixelmigrate.ACTION_RESTORE_CHOICE");
    Bundle currentIntentExtras = getIntent().getExtras();
    if (currentIntentExtras != null) {
      restoreChoiceLaunchIntent.putExtras(currentIntentExtras);
    }
    SetupFragment currentScreen = getCurrentFragment();
    // Action 5 is reported against the screen being left. The report is skipped when no fragment
    // is shown yet.
    if (currentScreen != null) {
      metricsRecorder.report(currentScreen.getScreenType(), 5, flowState.isDeferredSetup());
    }

    // Both branches test canUseCache. The launcher path returns its result through
    // restoreChoiceLauncher; the other path comes back in onActivityResult under
    // RESTORE_CHOICE_FROM_D2D, so each result is handled exactly once.
    if (contractFeatures.canUseCache()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "launchRestoreChoiceActivity",
              606,
              "D2dMigrateFlowActivity.java")
          .log("Using AOJ contracts to call APIs");
      restoreChoiceLauncher.launch(restoreChoiceLaunchIntent);
    } else {
      startActivityForResult(restoreChoiceLaunchIntent, MigrationFlow.RESTORE_CHOICE_FROM_D2D.code);
    }
  }

  /**
   * The state is marked done before the service is stopped and the static instance is cleared.
   * flowState still holds the old object afterwards, so later steps of the same finish path can
   * read it.
   */
  private void stopD2dServiceAndClearState() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "stopD2dService",
            1143,
            "D2dMigrateFlowActivity.java")
        .log("stopD2dService");
    flowState.markInitialDone();
    stopService(createServiceIntent());
    D2dMigrateState.clearInstance();
  }

  /**
   * Unbinds whenever setUpActivity made a binding, whether or not a binder has arrived. The flag is
   * cleared on unbinding, so onDestroy does not unbind a second time.
   */
  private void unbindBoundService() {
    if (!serviceBound) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "unbindServiceAndFreeServiceResources",
              625,
              "D2dMigrateFlowActivity.java")
          .log("Service not bound; not unbinding.");
    } else {
      serviceBound = false;
      unbindService(this);
    }
  }

  /**
   * Outside the restore flow flag (which setEnabled logs as isIos), apps are fetched when the
   * request's bytes_ is non-zero. With the flag set, only the iOS app matching flag decides,
   * whatever the request holds.
   */
  private boolean hasAppsToFetch(RestoreStatusProto restoreRequest) {
    return !flowState.isRestoreFlowFlag()
        ? restoreRequest.bytes_ != 0L
        : ((Boolean) BackupFlags.enableIosAppMatchingInD2dMigrate.get()).booleanValue();
  }

  /**
   * Compares positions of TransferState constants, so reordering that enum changes which states
   * can show the device-not-supported screen.
   */
  private boolean legacyRestoreChoiceNeeded() {
    int ordinal = flowState.getTargetState().ordinal();
    // Service states at positions 6, 7 and 8 never give the not-supported screen; for every other
    // state, isDeviceUnsupported decides.
    return ordinal != 6 && ordinal != 7 && ordinal != 8 ? flowState.isDeviceUnsupported() : false;
  }

  /**
   * Stops the service and clears the state before anything else. It then delivers a contract-built
   * result, or calls finishWithResultCode with resetState false, so that call does not come back
   * here.
   */
  private void finishOrReturnResult(
      int resultCode, int outcome, boolean sendOutcomeMetric, ActivityResult resultAction) {
    stopD2dServiceAndClearState();
    if (resultAction != null) {
      resultAction.deliverTo(this);
    } else {
      finishWithResultCode(resultCode, outcome, null, false, sendOutcomeMetric);
    }
  }

  /**
   * Overridable. The default passes the request's bytes_ value, the device accounts and
   * migrationContext to the factory.
   */
  protected AppFetcherSidecar createAppFetcherSidecar(RestoreStatusProto restoreRequest) {
    return AppFetcherSidecarFactory.create(
        restoreRequest.bytes_, AccountUtils.getAccounts(this), migrationContext);
  }

  /**
   * Whatever sits in android.R.id.content, cast to SetupFragment; null before any screen is
   * committed.
   */
  public final SetupFragment getCurrentFragment() {
    return (SetupFragment) fragmentManager.findFragmentById(android.R.id.content);
  }

  /**
   * Returns a screen that overrides the UiState machine, or null so that reactToStateChange asks
   * the UiState instead. Backup done is checked before device-not-supported. A not-supported
   * screen already shown is updated in place and returned as is, so no transaction follows.
   */
  protected SetupFragment resolveFragment(SetupFragment currentFragment) {
    SetupFragment expectedFragment;
    if (flowState.isBackupDone()) {
      expectedFragment = new OtherDeviceScreenFragment();
    } else if (legacyRestoreChoiceNeeded()) {
      if (currentFragment instanceof DeviceNotSupportedFragment) {
        ((DeviceNotSupportedFragment) currentFragment)
            .updateLayout(
                flowState.getProgress(),
                flowState.getFinalHoldStatus() == AddAccountStep.INITIAL,
                flowState.isOtherWays(),
                flowState.hasFallbackFlow(),
                deviceInfo.getSourceDevice());
        expectedFragment = currentFragment;
      } else {
        D2dMigrateState currentState = flowState;
        String previousDevice = deviceInfo.getSourceDevice();
        // A new screen gets the same five values that updateLayout receives, but through its
        // arguments bundle, which the framework keeps across recreation.
        DeviceNotSupportedFragment fragment = new DeviceNotSupportedFragment();
        Bundle arguments = new Bundle();
        arguments.putInt("attached_device_failure_cause", currentState.getProgress());
        arguments.putBoolean(
            "is_in_first_flow_phase",
            currentState.getFinalHoldStatus() == AddAccountStep.INITIAL);
        arguments.putBoolean("is_quick_start", currentState.isOtherWays());
        arguments.putBoolean("has_fallback_flow", currentState.hasFallbackFlow());
        arguments.putString("attached_previous_device", previousDevice);
        fragment.setArguments(arguments);
        expectedFragment = fragment;
      }
    } else {
      expectedFragment = null;
    }
    return expectedFragment;
  }

  /**
   * When the backup flag is on, logs an opt-in metric with restore type 3 and opted-in false. Then
   * it finishes as set-up-as-new, which stops the service first.
   */
  @Override
  public final void proceed() {
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      screenHelper.logMetrics(
          screenKey, SetupMetric.ofOptIn(RestoreSetupUtils.restoreTypeToString(3), false));
    }
    finishWithStatus(SetupOutcome.SET_UP_AS_NEW, false);
  }

  /**
   * Subclass hook that reactToStateChange calls on each render, just before resolveFragment.
   */
  protected abstract void prepareFragmentState();

  /**
   * Read from the launching intent on each call, so it reflects how the activity was started
   * rather than later changes to flowState.
   */
  protected final AddAccountStep getFlowPhase() {
    return D2dMigrateStateInitializer.getMigrationStage(getIntent());
  }

  protected void onCloudDataInstructionsDone() {
    throw null;
  }

  @Override
  public final void onNext() {
    // With the skip flag on and user setup not complete, the session is cancelled here, before the
    // service is told about the cancel.
    if (MigrationFlagsProvider.isSkipTransferFailureFragmentOnCancelBeforeTransfer()
        && !SetupStateUtils.isUserSetupComplete(this)) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "onMigrateCancelConfirmed",
              1721,
              "D2dMigrateFlowActivity.java")
          .log("Will skip TransferFailureFragment and finish activity");
      flowState.cancelSession();
    }

    // The service gets action 13 before the state changes; the call is dropped if the service is
    // not bound.
    callBoundService(new D2dFlowRunnable(this, 13));
    // OS migration changes no state here. With the keep-final-hold flag on the restore flow, state
    // 8 is set quietly and the flow finishes unless the phase is FINAL_HOLD. In the INITIAL phase
    // it always finishes. Any other phase is finalized and goes through setState rather than
    // setStateQuiet.
    if (!flowState.isOsMigration()) {
      if (flowState.isRestoreFlowFlag()
          && IosFeatureFlags.INSTANCE.get().keepFinalHoldOnCancel()) {
        flowState.setStateQuiet(8);
        if (!flowState.getFinalHoldStatus().equals(AddAccountStep.FINAL_HOLD)) {
          finishFlow(flowState.getDefaultResultType());
        }
      } else if (flowState.getFinalHoldStatus() == AddAccountStep.INITIAL) {
        flowState.setStateQuiet(8);
        finishFlow(flowState.getDefaultResultType());
      } else {
        flowState.markFinalized();
        flowState.setState(8);
      }
    }
    // Action 3 is reported against whatever screen is still current.
    reportProgress(3);
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      screenHelper.logMetrics(
          screenKey, SetupMetric.ofOptIn(RestoreSetupUtils.restoreTypeToString(3), false));
    }
  }

  /**
   * Hook run after the transfer summary when no cloud instructions are pending; by default it goes
   * straight to onFinalStep.
   */
  protected void onInitialized() {
    onFinalStep();
  }

  /**
   * Optionally schedules the preserved-file cleanup, marks the flow complete once data migration
   * is done, then sets the next phase. Phase 2 offers work profile restore and phase 3 is used
   * otherwise; each path logs its reason.
   */
  public final void onFinalStep() {
    // Schedule the cleanup of preserved files.
    if (FeatureFlagsMisc.INSTANCE.get().cleanUpPreservedFiles()) {
      JobScheduler jobScheduler = getSystemService(JobScheduler.class);
      // Scheduling with a fixed job id replaces any pending job with that id instead of adding a
      // second one. setPersisted keeps the job across reboots, which needs the
      // RECEIVE_BOOT_COMPLETED permission.
      JobInfo.Builder builder =
          new JobInfo.Builder(
              140123761, new ComponentName(this, PreservedFileCleanerService.class));
      // A minimum latency only: the job runs no earlier than the interval. The log truncates to
      // whole hours, so 5,400,000 ms (90 minutes) logs as 1.
      long delayMillis = PreservedFileCleanerService.cleanupIntervalMillis;
      builder.setMinimumLatency(delayMillis);
      builder.setPersisted(true);
      jobScheduler.schedule(builder.build());
      PreservedFileCleanerService.logger
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/utilities/PreservedFileCleanerService",
              "scheduleJob",
              36,
              "PreservedFileCleanerService.java")
          .log("Job scheduled to run in %d hours.", TimeUnit.MILLISECONDS.toHours(delayMillis));
    }

    if (flowState.isDataMigrationDone()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "cleanPreservedFileAndUpdateTheUiState",
              2035,
              "D2dMigrateFlowActivity.java")
          .log("flowComplete as system restore and final hold completed");
      flowState.setFlowComplete();
    }

    // Only the connection-mode-3 branch changes this to 2. Each declining branch logs its own
    // event code, except the missing managed-users feature branch, which only writes a log line.
    int phase = 3;
    if (flowState.isDeferredSetup()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "shouldShowWorkProfileRestoreScreen",
              2095,
              "D2dMigrateFlowActivity.java")
          .log("Deferred restore, not offering work profile restore");
      logRestoreScreenEvent(6);
    } else {
      // Either extra suppresses the prompt; both default to false when absent.
      boolean suppressWorkProfilePrompt =
          getIntent().getBooleanExtra("suppress_work_profile_prompt", false)
              || getIntent().getBooleanExtra("did_provision_work_account_start", false);

      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "shouldShowWorkProfileRestoreScreen",
              2105,
              "D2dMigrateFlowActivity.java")
          .log(
              "shouldShowWorkProfileRestoreScreen: suppressWorkProfilePrompt intent extra is: %s",
              suppressWorkProfilePrompt);

      if (suppressWorkProfilePrompt) {
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "shouldShowWorkProfileRestoreScreen",
                2109,
                "D2dMigrateFlowActivity.java")
            .log("Work profile provisioning already started, suppressing prompt");
        logRestoreScreenEvent(3);
      } else if (RestoreSetupUtils.isUserProvisioningActive(this)) {
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "shouldShowWorkProfileRestoreScreen",
                2114,
                "D2dMigrateFlowActivity.java")
            .log("Device already managed, not offering work profile restore");
        logRestoreScreenEvent(4);
      } else if (!RestoreSetupUtils.hasManagedUsersFeature(this)) {
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "shouldShowWorkProfileRestoreScreen",
                2122,
                "D2dMigrateFlowActivity.java")
            .log(
                "Device does not support managed users feature, not offering work profile restore");
      } else if (flowState.getConnectionHandle() != null
          && flowState.getConnectionHandle().mode == 3) {
        // A null connection handle, or any mode other than 3, falls to the final branch and logs
        // event 5.
        phase = 2;
      } else {
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "shouldShowWorkProfileRestoreScreen",
                2130,
                "D2dMigrateFlowActivity.java")
            .log("Source device did not have work profile, not offering work profile restore");
        logRestoreScreenEvent(5);
      }
    }

    // Runs on every path, so the phase always moves on after the final step.
    flowState.setPhase(phase);
  }

  /**
   * The first flag is true only in UI state 4. The dialog uses the tag DIALOG, which
   * reactToStateChange looks up to dismiss an open dialog when the screen changes.
   */
  public final void showCancelDialog(boolean quickStartIssue) {
    CancelDialogFragment.createTransfer(
            flowState.getState() == 4,
            flowState.isDeferredSetup(),
            quickStartIssue,
            false,
            metricLogger,
            null)
        .show(getSupportFragmentManager(), "DIALOG");
  }

  /**
   * One-time setup once the state exists: validate the intent, prepare the window, maybe relaunch
   * the restore choice screen, start and bind the service, then render. An early return leaves
   * activityInitiated false, so reactToStateChange draws nothing.
   */
  public final void setUpActivity() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "initActivity",
            316,
            "D2dMigrateFlowActivity.java")
        .log("Initiating Activity");
    if (!D2dMigrateState.hasInstance()) {
      LOGGER
          .atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "initActivity",
              319,
              "D2dMigrateFlowActivity.java")
          .log("Activity couldn't be started because the state is null");
      return;
    }
    if (contractFeatures.canUseCacheFallback()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "initActivity",
              324,
              "D2dMigrateFlowActivity.java")
          .log("Using AOJ contracts to handle API calls");
      intentContracts.findApiCall(getIntent()).validate(this, getIntent());
    }
    initializeWindow();
    initializeLayout();
    // Checked after the window and layout hooks, because a subclass override of either can call
    // finish.
    if (isFinishing()) {
      LOGGER
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "initActivity",
              332,
              "D2dMigrateFlowActivity.java")
          .log("Activity is already finishing, not running init");
      return;
    }

    if (!shouldSkipInit()) {
      // The key depends on deferred setup, and 0 is read when nothing is stored. Only a stored 2
      // or 3, on a first launch, in the INITIAL phase, with smart setup or iOS transfer available
      // and restore choice handled here, relaunches the restore choice screen.
      int lastActivity =
          SetupStateUtils.getInt(
              this,
              flowState.isDeferredSetup()
                  ? "deferred_last_activity_key"
                  : "initial_last_activity_key",
              0);
      boolean canHandleRestoreChoice = canShowRestoreChoice();
      boolean lastActivityWasRestoreChoice = lastActivity == 3 || lastActivity == 2;
      AddAccountStep flowPhase = flowState.getFinalHoldStatus();
      String setupScript = deviceInfo.getSetupMode();
      boolean hasAccounts = AccountUtils.hasAccounts(this);
      boolean setupIncomplete = !SetupStateUtils.isUserSetupComplete(this);
      boolean restoreAvailable =
          RestoreFlowChoiceFragment.isSmartSetupEnabled(
                  this, setupScript, hasAccounts, setupIncomplete)
              || RestoreFlowChoiceFragment.isIosTransferAvailable(
                  this, setupScript, hasAccounts, setupIncomplete);
      if (canHandleRestoreChoice
          && initialLaunch
          && lastActivityWasRestoreChoice
          && flowPhase == AddAccountStep.INITIAL
          && restoreAvailable) {
        startRestoreChoice();
      }
      // guess: the high-priority package marking (same shape: context, app-data filter, deferred) is the init step
      AppsFilterAndFetchingHelper.markHighPriorityPackages(this, appSelectionStore, isDeferredSetup());
      // A service state that does not fit the launch phase forces UI state 9. A final-hold restart
      // moves the phase back to 3.
      if (isServiceStateInconsistent(flowState.getTargetState())) {
        flowState.setState(9);
      }
      if (isFinalHoldRestartNeeded(flowState)) {
        flowState.setPhase(3);
      }

      // The service intent carries the launching extras. The same intent is used for binding, so
      // the bind reaches the service just started.
      Intent startServiceIntent = createServiceIntent();
      Bundle original = getIntent().getExtras();
      if (original != null) {
        startServiceIntent.putExtras(original);
      }

      boolean serviceStarted;
      // startService throws IllegalStateException when the app may not start a service from the
      // background. The activity then backs out through navigateBack, and binding is skipped so
      // serviceBound stays false.
      try {
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "checkedStartService",
                401,
                "D2dMigrateFlowActivity.java")
            .log("Attempting to start the service");
        startService(startServiceIntent);
        serviceStarted = true;
      } catch (IllegalStateException e) {
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "checkedStartService",
                405,
                "D2dMigrateFlowActivity.java")
            .log("Trying to start service from background. Catching and just finishing activity");
        navigateBack();
        serviceStarted = false;
      }
      if (serviceStarted) {
        // BIND_AUTO_CREATE. The binder only arrives later, in onServiceConnected, so service calls
        // made by the reactToStateChange below are dropped by callBoundService.
        bindService(startServiceIntent, this, Context.BIND_AUTO_CREATE);
        serviceBound = true;
      }

      // Set even when the service failed to start, so the render below still runs.
      activityInitiated = true;
      reactToStateChange();
    } else {
      onInitSkipped();
    }
  }

  /**
   * Runs when shouldSkipInit returns true. The default does nothing and leaves activityInitiated
   * false.
   */
  protected void onInitSkipped() {}

  /**
   * Handles the restore choice screen's result. CANCEL_FLOW is ignored and this activity stays. A
   * known code finishes with that outcome. An unknown code becomes the activity result with
   * outcome 1. The true flag stops finishWithResultCode from calling onFinishing and reporting
   * progress.
   */
  public final void onApiCallbackResult(int resultCode) {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onActivityApiCallback",
            1482,
            "D2dMigrateFlowActivity.java")
        .log("onActivityApiCallback resultCode = %d", resultCode);

    if (resultCode != SetupOutcome.CANCEL_FLOW.resultCode) {
      SetupOutcome outcome = SetupOutcome.fromCode(resultCode);
      if (outcome != null) {
        finishWithStatus(outcome, true);
      } else {
        finishOrReturnResult(resultCode, 1, true, null);
      }
    }
  }

  protected void onCloudRestoreStarted() {
    throw null;
  }

  @Override
  public void showProgress() {
    beginMigration();
  }

  /**
   * Uses finishWithStatus, so the service is always stopped. refreshContent goes through
   * finishFlow instead and may leave the service running.
   */
  @Override
  public final void onPrimaryAction() {
    finishWithStatus(flowState.getDefaultResultType(), false);
  }

  @Override
  public final void hideProgress() {
    // Requires UI state 3, then forces phase 4.
    Checks.checkState(flowState.getState() == 3);
    flowState.setPhaseForced(4);
  }

  @Override
  public final void onFallbackRequested() {
    // The service hears action 7 first; the finish with CLOUD_RESTORE then stops it.
    callBoundService(new D2dFlowRunnable(this, 7));
    finishWithStatus(SetupOutcome.CLOUD_RESTORE, false);
  }

  @Override
  public final void onDismissRequested() {
    // runOnUiThread runs the task at once when already on the UI thread, and otherwise posts it.
    runOnUiThread(new TaskRunner(this, 14));
  }

  @Override
  public void proceedToTransfer() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onSummaryScreenNextPressed",
            1226,
            "D2dMigrateFlowActivity.java")
        .log("User pressed next");
    // Presses before the binder arrives are ignored, as are presses while isBusy is true. When the
    // WhatsApp instructions apply, state 16 is set and the service is told; otherwise the restore
    // starts straight away.
    if (boundService == null) {
      LOGGER
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "onSummaryScreenNextPressed",
              1228,
              "D2dMigrateFlowActivity.java")
          .log("Choices selected but service is not yet bound; no choice but to ignore.");
    } else if (!isBusy()) {
      if (D2dWhatsappInstructionsPageUiUtils.shouldShowWhatsAppInstructions(flowState, this)) {
        flowState.setState(16);
        callBoundService(new D2dFlowRunnable(this, 0));
      } else {
        startDataRestore();
      }
    }
  }

  @Override
  public final void refreshContent() {
    finishFlow(flowState.getDefaultResultType());
  }

  @Override
  public final void onItemResult(TransferSummaryItem item) {
    // Maps the clicked category to an error sub-state that carries the item: 4 for app data in OS
    // migration with the multi-app flag on, 1 for iOS or OS migration apps, and 2 for anything
    // else.
    MigrationCategory2 choiceType = item.source;
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onTransferSummaryItemClicked",
            1984,
            "D2dMigrateFlowActivity.java")
        .log("User clicked on transfer summary item %s", choiceType.name());
    if (TransferSummaryFlags.openMultiAppFlow()
        && choiceType == MigrationCategory2.APP_DATA
        && flowState.isOsMigration()) {
      flowState.setErrorSubState(4, Optional.of(item));
    } else {
      int errorSubState;
      if (choiceType == MigrationCategory2.IOS_APPS
          || choiceType == MigrationCategory2.OS_MIGRATION_APPS) {
        errorSubState = 1;
      } else {
        errorSubState = 2;
      }
      flowState.setErrorSubState(errorSubState, Optional.of(item));
    }
  }

  /**
   * Central renderer, run at the end of setUpActivity and on each resume. Order: log any change,
   * handle the finishing cases (connected result, iOS wait), apply resolveFragment overrides, run
   * the UiState checks, and only then swap the fragment. Each early return leaves the current
   * screen as it is.
   */
  public final void reactToStateChange() {
    if (!activityInitiated) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "reactToStateChange",
              809,
              "D2dMigrateFlowActivity.java")
          .log("Activity not yet initiated, not ready to render the UI");
      return;
    }

    if (!D2dMigrateState.hasInstance()) {
      LOGGER
          .atWarning()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "reactToStateChange",
              814,
              "D2dMigrateFlowActivity.java")
          .log(" State is null when reactToStateChange called, ignoring call, Activity should "
                  + "be about to finish.");
      return;
    }

    // currStep and snapshot are the same object. The four fields are compared, and copied after
    // logging, so repeated calls with unchanged values log nothing.
    RestoreStep currStep = lastUiSnapshot;
    if (currStep.stepId != flowState.getState()
            || currStep.category != flowState.getTargetState()
            || currStep.sizeBytes != flowState.getStatusCode()
            || currStep.selected != flowState.hasShownSmartDeviceUi()) {
      String uiState = flowState.getUiState().toString();
      int connectionStatusCode = flowState.getStatusCode();
      // Only for the log. Codes outside 0 to 5 and 7, such as 6, give null.
      String connectionStatus = connectionStatusCode != 0 ?
              (connectionStatusCode != 1 ?
                      (connectionStatusCode != 2 ?
                              (connectionStatusCode != 3 ?
                                      (connectionStatusCode != 4 ?
                                              (connectionStatusCode != 5 ?
                                                      (connectionStatusCode != 7 ?
                                                              null :
                                                              "BANDWIDTH_UPGRADE_SUCCESSFUL") :
                                                      "CONNECTED_HANDSHAKE_FAILED") :
                                              "CONNECTED_AUTHORIZATION_GRANTED") :
                                      "CONNECTED_HANDSHAKE_SUCCESSFUL") :
                              "CONNECTED_ATTACHED") :
              "NOT_CONNECTED") :
                      "CONNECTION_STATUS_UNSPECIFIED";
      TransferState serviceState = flowState.getTargetState();
      boolean hasShownSmartDeviceUi = flowState.hasShownSmartDeviceUi();
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "logReactToStateChange",
              927,
              "D2dMigrateFlowActivity.java")
          .log(
              "reactToStateChange. uiState = %s. connectionStatus: %s, serviceState: %s, hasShownSmartDeviceUi: %s",
              uiState,
              connectionStatus,
              new EnumLogWrapper(serviceState),
              new BooleanLogWrapper(hasShownSmartDeviceUi));
      RestoreStep snapshot = lastUiSnapshot;
      snapshot.stepId = flowState.getState();
      snapshot.category = flowState.getTargetState();
      snapshot.sizeBytes = flowState.getStatusCode();
      snapshot.selected = flowState.hasShownSmartDeviceUi();
    }
    // A connected state always ends in a finish, never in a screen. OTHER_WAYS_TO_RESTORE hands
    // off to onOtherWaysRequested. Results that need the service stopped use finishWithStatus. The
    // rest use finishFlow, whose own stop check comes out the same way and keeps the service.
    if (flowState.isConnected()) {
      if (flowState.getResultType() == SetupOutcome.OTHER_WAYS_TO_RESTORE) {
        onOtherWaysRequested();
        return;
      }
      if (shouldStopServiceFor(flowState.getResultType().resultCode)) {
        finishWithStatus(flowState.getResultType(), false);
        return;
      }
      finishFlow(flowState.getResultType());
      return;
    }
    // Served only once the binder exists. The flag is cleared before startDataRestore, so a
    // re-entrant render sees it unset and does not start a second restore.
    if (boundService != null && flowState.isIosWaiting()) {
      flowState.clearIosWaiting();
      startDataRestore();
      return;
    }

    prepareFragmentState();

    SetupFragment currentFragment = getCurrentFragment();
    Fragment expectedFragment = resolveFragment(currentFragment);

    if (expectedFragment == null) {
      UiState currentState = flowState.getUiState();
      // The initial-state and final-hold cases return without touching the screen.
      if (currentState.isInitialState(flowState)) {
        onInitialState();
        return;
      }
      if (currentState.isFinalHoldComplete(flowState)) {
        SetupOutcome result;
        // isPausedFlag picks COMPLETE_WITH_WORK_PROFILE over the state's default result.
        if (flowState.isPausedFlag()) {
          result = SetupOutcome.COMPLETE_WITH_WORK_PROFILE;
        } else {
          result = flowState.getDefaultResultType();
        }
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "finishMigration",
                1378,
                "D2dMigrateFlowActivity.java")
            .log("Finishing Migration with result %s", result);
        // When restore is allowed, the service is stopped here and the result carries
        // play_final_hold_called. resetState and sendOutcomeMetric are both false, so onFinishing
        // still runs and the outcome is still reported.
        if (flowState.isRestoreAllowed()) {
          int resultCode = result.resultCode;
          LOGGER
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                  "stopServiceAndFinishAfterPlayFinalHold",
                  1049,
                  "D2dMigrateFlowActivity.java")
              .log(
                  "Finish with play final hold called. resultCode=%d (%s)",
                  resultCode,
                  resultCodeToString(resultCode));
          stopD2dServiceAndClearState();
          finishWithResultCode(
              resultCode,
              result.priority,
              new Intent().putExtra("play_final_hold_called", true),
              false,
              false);
          return;
        }
        finishWithStatus(result, false);
        return;
      }
      if (currentState.isSummaryReceived(flowState)) {
        // setEnabled(true) rebuilds the restore choices and starts the app lists. When it returns
        // false it has already set state 3 itself, so this pass stops and the next state change
        // renders.
        boolean processingAppsOrSummary = setEnabled(true);
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "reactToStateChange",
                880,
                "D2dMigrateFlowActivity.java")
            .log(
                "State asked to process summary, apps being fetched = %s",
                new BooleanLogWrapper(processingAppsOrSummary));
        if (!processingAppsOrSummary) {
          LOGGER
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                  "reactToStateChange",
                  884,
                  "D2dMigrateFlowActivity.java")
              .log("State has changed while we started reacting to it.");
          return;
        }
      }
      // While the subclass reports a transfer in progress, the current screen is kept.
      if (isTransferringState()) {
        return;
      }
      // May return the current fragment, updated in place, or a new one.
      expectedFragment = currentState.getAndUpdateFragment(currentFragment, flowState, this);
    }

    // The service starts watching the USB connection (action 12) whenever the USB flow's cable
    // screen is chosen.
    if (D2dFeatureFlags.usbMonitoringInUiState()
        && expectedFragment instanceof UsbFragment
        && ElectionRegistry.isUsbFlowEnabled(flowState, getApplicationContext())) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "reactToStateChange",
              902,
              "D2dMigrateFlowActivity.java")
          .log("Starting monitoring connection for USB in reactToStateChange");
      callBoundService(new D2dFlowRunnable(this, 12));
    }

    // Except in deferred setup, the finishing-touches screen sets extra system UI visibility
    // flags, runs a SystemBarsController in mode 3 on the window and sets both bar colors to 0,
    // which is transparent. The service gets action 6 either way.
    if (expectedFragment instanceof AddingFinishingTouchesFragment) {
      if (!isDeferredSetup()) {
        Window window = getWindow();
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.systemUiVisibility |= 0x1602;
        window.setAttributes(attributes);
        SystemBarsController systemBarsController = new SystemBarsController((byte[]) null);
        systemBarsController.window = window;
        systemBarsController.mode = 3;
        ((Runnable) systemBarsController.action).run();
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);
      }
      callBoundService(new D2dFlowRunnable(this, 6));
    }
    // Fragment.equals is identity, so a newly made fragment always differs from the current one.
    // showFragment then skips the transaction when the shown fragment already has the same class.
    // Any open DIALOG is dismissed first.
    if (!expectedFragment.equals(currentFragment)) {
      Fragment dialogFragment = getSupportFragmentManager().findFragmentByTag("DIALOG");
      if (dialogFragment instanceof DialogFragment) {
        ((DialogFragment) dialogFragment).dismiss();
      }
      showNewFragmentIfAllowed(expectedFragment, false);
    }
  }

  protected void onInitialState() {
    // Valid only when launched in the INITIAL phase; asks the service to continue (action 18) and
    // changes no screen.
    Checks.checkState(getFlowPhase() == AddAccountStep.INITIAL);
    callBoundService(new D2dFlowRunnable(this, 18));
  }

  // guess: the iPhone's device management is removed (UiStateUsb's status 4, or the removal screen
  // opened with it already removed): the service's controller hears it on the service executor, as
  // the binder's other calls.
  public final void onDeviceManagementRemoved() {
    callBoundService(() -> {
      BaseD2dMigrateService service = boundService.service;
      service.executor.execute(service.migrateController::iosDeviceManagementRemoved);
    });
  }

  public final void onDeviceManagementRemovalVerified() {
    onDeviceManagementRemoved();
  }

  /**
   * Runs the action only when boundService is set; otherwise it logs and drops it, with no queue,
   * so calls made before onServiceConnected or after a disconnect are lost. A RemoteException is
   * logged as severe and swallowed, leaving the flow state unchanged.
   */
  public final void callBoundService(DeferredAction action) {
    try {
      if (boundService == null) {
        LOGGER
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "safeBoundServiceCall",
                2163,
                "D2dMigrateFlowActivity.java")
            .log("Unable to call method because boundServiceInterface is null.");
      } else {
        action.run();
      }
    } catch (RemoteException e) {
      ErrorReporter.reportError(
          LOGGER.atSevere(),
          "Unexpected remote exception; aborting migration: ",
          "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
          "safeBoundServiceCall",
          '\u0879',
          "D2dMigrateFlowActivity.java",
          e);
    }
  }

  /**
   * Overridable; the base stores the map on the state as its restore map.
   */
  protected void setSelectedApps(Map<AppDetails, Boolean> selectedApps) {
    flowState.setRestoreMap(selectedApps);
  }

  protected final void beginMigration() {
    // Requires UI state 3. With select-apps-before-transfer on, the state moves to 22, the state
    // onAppsSelectionConfirmed handles first; otherwise phase 3 is forced. The service gets action
    // 14 before markCancelled runs.
    Checks.checkState(flowState.getState() == 3);
    boolean selectAppsBeforeTransfer = D2dFeatureFlags.INSTANCE.get().selectAppsBeforeTransfer();
    if (selectAppsBeforeTransfer) {
      flowState.setState(22);
    } else {
      flowState.setPhaseForced(3);
    }
    callBoundService(new D2dFlowRunnable(this, 14));
    flowState.markCancelled();
  }

  /**
   * Three routes. The direct flag sends action 9 and skips everything else. Otherwise a missing
   * restore map becomes empty and app data choices are stored, then either the refactor path
   * (action 10) or the legacy path builds the request, sets state 4 and sends it.
   */
  protected final void startDataRestore() {
    if (serviceFlags.startRestoreDirectly()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "startRestore",
              1286,
              "D2dMigrateFlowActivity.java")
          .log("Calling service startRestore directly.");
      callBoundService(new D2dFlowRunnable(this, 9));
      return;
    }
    // A null map is replaced by an empty one, so toRestoreMap and the log below always get a map.
    if (flowState.getRestoreMap() == null) {
      setSelectedApps(ImmutableMap.of());
    }
    if (AppDataFlags.storeAppDataChoices()) {
      // The restore choices are filtered and mapped into a list, which is written to the app data
      // store once the store is ready; this step does not wait for the write.
      List appDataList =
          (List)
              Collection$_EL.stream(flowState.getRestoreChoiceList())
                  .filter(new CasePredicate(3))
                  .map(new SwitchFunction(2))
                  .collect(Collectors.toCollection(new DefaultSupplier(1)));
      dataSource.getAppDataStore().whenReady(new MigrationDbFunction(this, appDataList, 0));
    }

    if (MigrationFlagsProvider.isShouldUseUiStateRefactorForSwitchover()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "startRestore",
              1327,
              "D2dMigrateFlowActivity.java")
          .log("UiState management refactoring for USB Switchover flag enabled.");
      callBoundService(new D2dFlowRunnable(this, 10));
    } else {
      // toRestoreMap replaces the stored map unless unfiltered choices are kept.
      if (!AppSelectionFlags.keepUnfilteredChoices()) {
        flowState.setRestoreMap(AppChoiceUtils.toRestoreMap(flowState.getRestoreMap()));
      }
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "startRestore",
              1338,
              "D2dMigrateFlowActivity.java")
          .log("Apps with user choices: %s", flowState.getRestoreMap());

      if ((Boolean) BackupFlags.enableAppsListLoggingInD2dMigrate.get()) {
        callBoundService(new D2dFlowRunnable(this, 11));
      }

      // The request is built from the state as it stands, before state 4 is set; ProtoSyncTask
      // then sends it.
      RestoreStatusProto restoreRequest = restoreSelector.select(flowState);
      flowState.setState(4);
      callBoundService(new ProtoSyncTask(this, restoreRequest, 1));
    }
  }

  /**
   * Always stops the service and clears the state first, through finishOrReturnResult. The boolean
   * becomes sendOutcomeMetric there, and true skips onFinishing and the progress report.
   */
  public final void finishWithStatus(SetupOutcome outcome, boolean stopServiceFirsr) {
    finishOrReturnResult(outcome.resultCode, outcome.priority, stopServiceFirsr, null);
  }

  protected final void onOtherWaysRequested() {
    // Action 1 reaches the service before it may be stopped.
    callBoundService(new D2dFlowRunnable(this, 1));
    stopServiceAndFinishForOtherWays();
  }

  /**
   * Stops the {@link D2dMigrateService} or only clears the state, and finishes with {@link
   * SetupOutcome#OTHER_WAYS_TO_RESTORE}.
   */
  protected final void stopServiceAndFinishForOtherWays() {
    // Blocked together with isOtherWays keeps the service running and drops only the shared state;
    // with the unbind flag the binding goes too. Every other case stops the service.
    if (flowState.isBlocked() && flowState.isOtherWays()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "stopServiceIfNeededAndFinishForOtherWaysToRestore",
              1095,
              "D2dMigrateFlowActivity.java")
          .log("Not stopping D2dMigrateService but clearing the d2dState.");
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "nullOutD2dState",
              1156,
              "D2dMigrateFlowActivity.java")
          .log("nullOutD2dState");
      flowState.markInitialDone();
      D2dMigrateState.clearInstance();
      if (MigrationFlagsProvider.INSTANCE.getFlags().unbindServiceDuringFallbackForOtherWaysToRestore()) {
        unbindBoundService();
        // Cleared after unbinding because an explicit unbind does not call onServiceDisconnected.
        // This also stops later calls.
        boundService = null;
      }
    } else {
      stopD2dServiceAndClearState();
    }
    SetupOutcome result = SetupOutcome.OTHER_WAYS_TO_RESTORE;
    // resetState is false, so no further stop check runs, and onFinishing and the outcome report
    // still happen.
    finishWithResultCode(
        result.resultCode,
        result.priority,
        /* resultData= */ null,
        /* resetState= */ false,
        /* sendOutcomeMetric= */ false);
  }

  /**
   * Called when the apps and their corresponding checkbox value are sent to the flow controller.
   * Unselected apps are excluded from the migration.
   */
  public final void saveAppsSelection(Map<AppDetails, Boolean> selectedApps) {
    // Unchecked entries become the excluded list: 5 apps with 2 unchecked logs 5 total and 3
    // selected. With the MVP flag on, the wallet entry sets the wallet choice to its checked value
    // either way. A null map leaves the exclusions untouched and stores an empty restore map.
    if (selectedApps != null) {
      List<String> excludedPackages = new ArrayList<>();
      for (Map.Entry<AppDetails, Boolean> entry : selectedApps.entrySet()) {
        boolean selected = entry.getValue();
        if (!selected) {
          excludedPackages.add(entry.getKey().packageName);
        }
        if (MigrationFlagsProvider.isWalletD2dRestoreMvpEnabled()
            && entry.getKey().packageName.equals("com.google.android.apps.walletnfcrel")) {
          flowState.setRestoreChoiceEnabled(selected, "wallet");
        }
      }
      appSelectionStore.setExcludedPackages(excludedPackages);
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "updateAppsSelection",
              1831,
              "D2dMigrateFlowActivity.java")
          .log(
              "# Total Apps: %d, Selected Apps: %d",
              selectedApps.size(), selectedApps.size() - excludedPackages.size());
    } else {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "updateAppsSelection",
              1834,
              "D2dMigrateFlowActivity.java")
          .log("Apps selected object is null, probably because the app flow is not enabled.");
    }
    setSelectedApps(selectedApps == null ? ImmutableMap.of() : selectedApps);
  }

  /**
   * To be called when the indexing can start. Updates the state and signals it to the service.
   */
  public final void onIndexingReady() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onReadyToStartIndexing",
            1512,
            "D2dMigrateFlowActivity.java")
        .log("onReadyToStartIndexing");
    // State 2 is set before the phase, which comes from shouldShowChooseHowToCopyScreen; the
    // service is told last.
    flowState.setState(2);
    flowState.setPhase(HybridMediaRestoreUtils.shouldShowChooseHowToCopyScreen(this, flowState));
    callBoundService(new D2dFlowRunnable(this, 3));
  }

  /**
   * To be called when the service indicates it is ready to transfer data. Updates the state and
   * signals it to the service.
   */
  protected final void onReadyToStartTransferring(int nextState) {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onReadyToStartTransferring",
            1506,
            "D2dMigrateFlowActivity.java")
        .log("onReadyToStartTransferring");
    flowState.setState(nextState);
    callBoundService(new D2dFlowRunnable(this, 8));
  }

  /**
   * DPM_USER_COMPLETE always stops. A cancel stops only when isCancelAllowed. Any other code keeps
   * the service outside FINAL_HOLD when a restore status is set or the state is not finalized. So
   * a success in AFTER_ADD_ACCOUNT with status not_set on a finalized state stops it, and the same
   * with status set keeps it.
   */
  protected final boolean shouldStopServiceFor(int resultCode) {
    boolean shouldStop = true;
    if (flowState.getResultType() != SetupOutcome.DPM_USER_COMPLETE) {
      if (resultCode == SetupOutcome.CANCEL_FLOW.resultCode) {
        shouldStop = isCancelAllowed();
      } else if ((!deviceInfo.getRestoreStatus().equals("not_set") || !flowState.isFinalized())
          && flowState.getFinalHoldStatus() != AddAccountStep.FINAL_HOLD) {
        shouldStop = false;
      }
    }
    return shouldStop;
  }

  /**
   * True in the INITIAL phase. Otherwise it needs AFTER_ADD_ACCOUNT and incomplete setup, plus
   * connection mode 2 or isOtherWays. && binds tighter than ||, so the parenthesized test is
   * joined to the two conditions after it.
   */
  protected boolean isCancelAllowed() {
    return flowState.getFinalHoldStatus() == AddAccountStep.INITIAL
        || (D2dMigrateState.getInstanceConnectionMode() == 2 || flowState.isOtherWays())
            && !SetupStateUtils.isUserSetupComplete(this)
            && flowState.getFinalHoldStatus() == AddAccountStep.AFTER_ADD_ACCOUNT;
  }

  /**
   * True makes proceedToTransfer ignore the press.
   */
  protected abstract boolean isBusy();

  // guess: no file holds setUpActivity's window step; it keeps the screen on, as onCreate does.
  protected void initializeWindow() {
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  // guess: no file holds setUpActivity's layout step; screens are fragments put straight into
  // android.R.id.content (showFragment), so there is no layout of its own to inflate.
  protected void initializeLayout() {}

  /**
   * True sends setUpActivity to onInitSkipped without starting or binding the service.
   */
  protected boolean shouldSkipInit() {
    return false;
  }

  /**
   * True in FINAL_HOLD while setup is incomplete and the state's step is 1; setUpActivity then
   * forces phase 3.
   */
  protected boolean isFinalHoldRestartNeeded(D2dMigrateState state) {
    return state.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD
        && !SetupStateUtils.isUserSetupComplete(this)
        && state.getStep() == 1;
  }

  /**
   * With resetState true, the service is stopped only when shouldStopServiceFor agrees; otherwise
   * the activity finishes with the service still running.
   */
  public final void finishFlow(SetupOutcome result) {
    finishWithResultCode(result.resultCode, result.priority, null, true, false);
  }

  protected final void finishWithResultCode(
      int resultCode,
      int outcome,
      Intent resultData,
      boolean resetState,
      boolean sendOutcomeMetric) {
    // A second finish while already finishing does nothing, so results set earlier are not
    // overwritten.
    if (isFinishing()) {
      return;
    }

    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "finishWithResult",
            717,
            "D2dMigrateFlowActivity.java")
        .log("Finishing with result: %d (%s)", resultCode, resultCodeToString(resultCode));
    // A cancel gets a copy of any given data, so the caller's Intent is not modified, plus the
    // intentionally_canceled flag.
    if (resultCode == SetupOutcome.CANCEL_FLOW.resultCode) {
      // Indicate that the user canceled this activity on purpose.
      if (resultData == null) {
        resultData = new Intent();
      } else {
        resultData = new Intent(resultData);
      }
      resultData.putExtra("intentionally_canceled", true);
    } else if (resultData == null) {
      resultData = new Intent();
    }

    // The success flag needs both the FINAL_HOLD phase and a service state of RESTORE_COMPLETED.
    if (flowState.getFinalHoldStatus() == AddAccountStep.FINAL_HOLD
        && flowState.getTargetState() == TransferState.RESTORE_COMPLETED) {
      resultData.putExtra("d2d_migration_succeeded", true);
    }

    if (resultCode == 101 && flowState.isFinalized()) {
      resultData.putExtra("restore_cancelled_by_user", true);
    }

    ActivityResult resultAction;
    // The contract path turns the result into an action that is delivered in place of finish();
    // setResult is not called on that path.
    if (contractFeatures.canUseCacheFallback()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "finishWithResult",
              738,
              "D2dMigrateFlowActivity.java")
          .log("Using AOJ contracts to handle API calls");
      ActivityResult activityResult = new ActivityResult(resultCode, resultData);
      ContractBase contract = intentContracts.findApiCall(getIntent());
      resultAction = contract.prepareResult(contract.performParseResult(activityResult));
    } else {
      setResult(resultCode, resultData);
      resultAction = null;
    }

    // When a stop is needed, finishOrReturnResult stops the service and calls back in with
    // resetState false and null data. isFinishing is still false then, so the second pass rebuilds
    // the extras from the same checks and takes the else branch.
    if (resetState && shouldStopServiceFor(resultCode)) {
      LOGGER
          .atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "finishWithResult",
              746,
              "D2dMigrateFlowActivity.java")
          .log("Activity tried to call finish without stopping service, should never happen!");
      finishOrReturnResult(resultCode, outcome, sendOutcomeMetric, resultAction);
    } else {
      // A true sendOutcomeMetric skips onFinishing and the progress report.
      if (!sendOutcomeMetric) {
        onFinishing();
        reportProgress(outcome);
      }

      if (resultAction != null) {
        resultAction.deliverTo(this);
      } else {
        finish();
      }
    }
  }

  @Override
  protected final void showFragment(Fragment toShow) {
    // Skips when the shown fragment is an instance of the new one's class, so re-rendering the
    // same state makes no transaction.
    Fragment current = getSupportFragmentManager().findFragmentById(android.R.id.content);
    if (toShow.getClass().isInstance(current)) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "showNewFragment",
              994,
              "D2dMigrateFlowActivity.java")
          .log("Skipping changing fragment");
      return;
    }

    boolean isAppPicker = toShow instanceof AppPickerFragment2;
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "showNewFragment",
            1004,
            "D2dMigrateFlowActivity.java")
        .log(
            "Changing the active fragment to: %s, uiState: %d",
            toShow.getClass().getSimpleName(), flowState.getState());
    FragmentTransaction transaction = fragmentManager.beginTransaction();
    // A pending backward update is consumed here, so it applies to one transaction only. It picks
    // fade-through or slide when the device supports these transitions; otherwise applyTransition
    // chooses the animation.
    if (flowState.consumeUpdatePending()) {
      if (!GlifTransitionUtils.supportsFragmentTransitions(this)) {
        FragmentTransitionHelper.logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/common/FragmentTransitionHelper",
                "applyBackwardsTransitionIfNeeded",
                53,
                "FragmentTransitionHelper.java")
            .log("Not applying BC fragment transitions");
      } else if (MotionFlags.useFadeThrough()) {
        FragmentTransitionHelper.logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/common/FragmentTransitionHelper",
                "applyBackwardsTransitionIfNeeded",
                57,
                "FragmentTransitionHelper.java")
            .log(
                "Applying backwards fade through transition to %s",
                toShow.getClass().getSimpleName());
        transaction.setCustomAnimations(
            FragmentTransitionHelper.getFadeThroughEnterAnim(this), 2130772018, 0, 0);
      } else {
        FragmentTransitionHelper.logger
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/common/FragmentTransitionHelper",
                "applyBackwardsTransitionIfNeeded",
                63,
                "FragmentTransitionHelper.java")
            .log("Applying backwards slide transition to %s", toShow.getClass().getSimpleName());
        transaction.setCustomAnimations(2130772029, 2130772030, 0, 0);
      }
    } else {
      FragmentTransitionHelper.applyTransition(this, transaction, toShow);
    }

    String toShowTag = isAppPicker ? "APP_PICKER_FRAGMENT" : "FRAGMENT";
    transaction.replace(android.R.id.content, toShow, toShowTag);

    // Only the app picker fragment goes on the back stack so that back navigation can return to it.
    if (toShowTag.equals("APP_PICKER_FRAGMENT")
        && fragmentManager.findFragmentByTag(toShowTag) == null) {
      // Skipped when a fragment tagged APP_PICKER_FRAGMENT already exists, so showing the picker
      // again adds no second back stack entry.
      transaction.addToBackStack(null);
    }

    transaction.commit();
  }

  @Override
  public final void dismissLessStorageDialog() {
    new WifiD2dDialogFragment().show(getSupportFragmentManager(), "DIALOG");
  }

  @Override
  public final void onConfirm() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onMigrateCancelPressed",
            1690,
            "D2dMigrateFlowActivity.java")
        .log("User pressed migrateCancel");
    showCancelDialog(/* quickStartIssue= */ false);
  }

  @Override
  public final void onDismissRequestedForQuickStart() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onMigrateCancelPressedForQuickStart",
            1696,
            "D2dMigrateFlowActivity.java")
        .log("User pressed migrateCancel in Quick Start flow");
    // Quick start asks with ConfirmDialogFragment type 4 instead of the transfer cancel dialog;
    // both use the DIALOG tag.
    ConfirmDialogFragment.newInstance(4).show(getSupportFragmentManager(), "DIALOG");
  }

  @Override
  public final void onContinue() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onNextPressedOnEndOfTransferScreen",
            1944,
            "D2dMigrateFlowActivity.java")
        .log("User pressed next");
    // In OS migration final hold, the error sub-state is reset to 0 with no item. Otherwise the
    // flow finishes with the default result.
    if (flowState.isOsMigration()
            && flowState.getFinalHoldStatus().equals(AddAccountStep.FINAL_HOLD)) {
      flowState.setErrorSubState(0, Optional.empty());
    } else {
      finishFlow(flowState.getDefaultResultType());
    }
  }

  @Override
  public final void refresh() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onNextPressedOnImessageDeregistration",
            2009,
            "D2dMigrateFlowActivity.java")
        .log("User pressed done on iMessage deregistration screen");
    onFinalStep();
  }

  @Override
  public final void onComplete() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onNextPressedOnIosCloudDataInstructions",
            2001,
            "D2dMigrateFlowActivity.java")
        .log("User pressed next on cloud instructions");
    // getCurrentFragment must be non-null here, since its screen type is read directly. Action 17
    // is reported before the subclass hook runs.
    metricsRecorder.report(
        getCurrentFragment().getScreenType(), 17, flowState.isDeferredSetup());
    onCloudDataInstructionsDone();
  }

  @Override
  public final void onTransferRefresh() {
    // The recompute mark is set before the sub-state reset.
    flowState.markRecompute();
    flowState.setErrorSubState(0, Optional.empty());
  }

  @Override
  public void onSummaryReady() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onNextPressedOnTransferSummary",
            1971,
            "D2dMigrateFlowActivity.java")
        .log("User pressed next on transfer summary");
    metricsRecorder.report(
        getCurrentFragment().getScreenType(), 17, flowState.isDeferredSetup());
    // The restore flow sets phase 5 while the cloud data instructions have not been shown;
    // otherwise onInitialized continues.
    if (flowState.isRestoreFlowFlag() && !flowState.isCloudDataInstructionsShown()) {
      flowState.setPhase(5);
    } else {
      onInitialized();
    }
  }

  @Override
  public final void onResult(SetupOutcome outcome) {}

  @Override
  public final void onAction() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onCopyAnyway",
            1280,
            "D2dMigrateFlowActivity.java")
        .log("User pressed next");
    proceedToTransfer();
  }

  @Override
  public final void onAppsLoaded(List apps, List hiddenApps, String groupTitle) {
    // App lists reach the service in a StartTransferTask and are dropped when unbound. setEnabled
    // also calls this directly for empty or prefetched lists.
    callBoundService(new StartTransferTask(this, apps, hiddenApps, groupTitle));
  }

  @Override
  public final void onAccept() {
    // Action 5 is sent before the service may be stopped.
    callBoundService(new D2dFlowRunnable(this, 5));
    stopServiceAndFinishForOtherWays();
  }

  @Override
  public final void onSecondaryAction() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onOtherWaysToMigrateSelected",
            1163,
            "D2dMigrateFlowActivity.java")
        .log("User pressed other ways to migrate");
    // After action 16: an OS migration switchover only logs. With isOtherWays,
    // RestoreFlowChoiceFragment is shown when allowed, or the activity finishes. Flows that cannot
    // handle restore choice finish with CLOUD_RESTORE. The rest launch the restore choice screen.
    callBoundService(new D2dFlowRunnable(this, 16));
    if (flowState.isOsMigration() && flowState.isSwitchoverFlow()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "onOtherWaysToMigrateSelected",
              1167,
              "D2dMigrateFlowActivity.java")
          .log("Other ways to migrate pressed in OsMigration Switchover flow.");
    } else if (flowState.isOtherWays()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "onOtherWaysToMigrateSelected",
              1171,
              "D2dMigrateFlowActivity.java")
          .log("Is Quick Start returning OTHER_WAYS_TO_RESTORE result");
      if (QuickStartFlags.INSTANCE.get().showOtherWaysScreen()
              && flowState.isDeviceModelSupported()) {
        showNewFragmentIfAllowed(new RestoreFlowChoiceFragment(), false);
      } else {
        stopServiceAndFinishForOtherWays();
      }
    } else if (!canShowRestoreChoice()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "onOtherWaysToMigrateSelected",
              1181,
              "D2dMigrateFlowActivity.java")
          .log("Can not handle restore choice, thus finishing with CLOUD_RESTORE");
      finishWithStatus(SetupOutcome.CLOUD_RESTORE, false);
    } else {
      startRestoreChoice();
    }
  }

  private void reportProgress(int action) {
    // The report is dropped when no screen is shown.
    SetupFragment currentScreen = getCurrentFragment();
    if (currentScreen != null) {
      metricsRecorder.report(currentScreen.getScreenType(), action, flowState.isDeferredSetup());
    }
  }

  /**
   * Log events for the possibility of work profile restore during initial setup.
   *
   * @param eventType Type of work profile event.
   */
  private void logRestoreScreenEvent(int eventType) {
    // The converted event code is wrapped in payload, envelope and event protos, then logged under
    // event id 341049.
    EventProto.Builder eventBuilder = EventProto.builder();
    EnvelopeProto.Builder envelopeBuilder = EnvelopeProto.builder();
    PayloadProto payloadProto =
        PayloadProto.builder()
            .setCode(WorkProfileEventStatus.toProtoValue(eventType))
            .build();
    envelopeBuilder.setPayload(payloadProto);
    EventDsl.setEnvelope(EnvelopeDsl.build(envelopeBuilder), eventBuilder);
    metricLogger.logEvent(341049, EventDsl.buildEvent(eventBuilder));
  }

  private boolean canShowRestoreChoice() {
    // isOtherWays and launches with is_from_d2d_wizard_manager never handle it. Otherwise the
    // pixelmigrate flag must be on, and the flow must have skipped the flow choice or be deferred.
    boolean handleRestoreChoice = false;
    if (flowState.isOtherWays()) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "canHandleRestoreChoice",
              437,
              "D2dMigrateFlowActivity.java")
          .log("Can not handle RestoreChoice, Quick Start doesn't support this screen");
    } else if (getIntent().getBooleanExtra("is_from_d2d_wizard_manager", false)) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "canHandleRestoreChoice",
              442,
              "D2dMigrateFlowActivity.java")
          .log("Can not handle RestoreChoice, since we are launched by D2dWizardManager");
    } else if ((Boolean) BackupFlags.usePixelmigrateForRestoreChoice.get()
        && (getIntent().getBooleanExtra("skipped_flow_choice", false)
            || isDeferredSetup())) {
      handleRestoreChoice = true;
    }
    return handleRestoreChoice;
  }

  @Override
  public final void updateSelection(Map<AppDetails, Boolean> selectedApps) {
    saveAppsSelection(selectedApps);
  }

  @Override
  public final void onRestoreOptOutSelectedInOsMigration() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onRestoreOptOutSelectedInOsMigration",
            1863,
            "D2dMigrateFlowActivity.java")
        .log("onRestoreOptOutSelectedInOsMigration");
    callBoundService(new D2dFlowRunnable(this, 15));
  }

  @Override
  public final void onDecline() {}

  @Override
  public final void onFinish() {
    if (BackupFlagHolder.isBackupFlagEnabled()) {
      screenHelper.logMetrics(
          screenKey, SetupMetric.ofOptIn(RestoreSetupUtils.restoreTypeToString(3), false));
    }
    // With confirmSetUpAsNew on, the quick-start flavored cancel dialog asks first; otherwise the
    // activity finishes as set-up-as-new at once.
    if (QuickStartFlags.confirmSetUpAsNew()) {
      showCancelDialog(/* quickStartIssue= */ true);
    } else {
      finishWithStatus(SetupOutcome.SET_UP_AS_NEW, false);
    }
  }

  @Override
  public final void onCancel() {}

  @Override
  public final void onRetry() {
    // The internal restore is cancelled before the phase returns to 3.
    flowState.cancelRestoreInternal();
    flowState.setPhase(3);
  }

  @Override
  public final void onBack() {
    flowState.setPhase(3);
  }

  @Override
  public final void onStorageDialogDismissed() {}

  @Override
  public final void onError(int fetchState, long apps) {
    // Fetch state and app count reach the service in an IndexedTask.
    callBoundService(new IndexedTask(this, fetchState, apps));
  }

  @Override
  public void onAppsSelectionConfirmed(Map<AppDetails, Boolean> selectedApps) {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onAppsSelectionConfirmed",
            1880,
            "D2dMigrateFlowActivity.java")
        .log("onAppsSelectionConfirmed");
    saveAppsSelection(selectedApps);
    // Multi-app OS migration sends the checked package names to the service. Otherwise: from state
    // 22 the choices are recomputed, the state goes back to 3 and phase 2 is forced. State 3 with
    // phase counter 3 only forces phase 2. Any other state logs a warning and changes nothing.
    if (osMigrationFlags.enableMultiAppSelection() && flowState.isOsMigration()) {
      List<String> selectedPackages = new ArrayList<>();
      for (Map.Entry<AppDetails, Boolean> entry : selectedApps.entrySet()) {
        if (entry.getValue()) {
          selectedPackages.add(entry.getKey().packageName);
        }
      }
      callBoundService(new ProtoSyncTask(this, selectedPackages, 0));
    } else {
      int uiState = flowState.getState();
      if (uiState == 22) {
        flowState.markRecompute();
        flowState.setState(3);
        flowState.setPhaseForced(2);
      } else if (flowState.getState() == 3 && flowState.getPhaseCounter() == 3) {
        flowState.setPhaseForced(2);
      } else {
        LOGGER
            .atWarning()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "onAppsSelectionConfirmed",
                1904,
                "D2dMigrateFlowActivity.java")
            .log("onAppsSelected is called in wrong UI state: %d", flowState.getState());
      }
    }
  }

  @Override
  public final void onScreenDisplayed() {}

  protected boolean isServiceStateInconsistent(TransferState serviceState) {
    // The phase comes from the intent. AFTER_ADD_ACCOUNT accepts service states by ordinal (2 to
    // 10, 12, 14, 15), so reordering TransferState changes the answer; ordinal 11 there returns
    // true and setUpActivity forces state 9. Phases other than FINAL_HOLD accept any state.
    AddAccountStep flowPhase = getFlowPhase();
    if (flowPhase == AddAccountStep.AFTER_ADD_ACCOUNT) {
      switch (serviceState.ordinal()) {
        case 2:
        case 3:
        case 4:
        case 5:
        case 6:
        case 7:
        case 8:
        case 9:
        case 10:
        case 12:
        case 14:
        case 15:
          return false;
        default:
          LOGGER
              .atSevere()
              .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                  "isServiceStateInconsistent",
                  1609,
                  "D2dMigrateFlowActivity.java")
              .log(
                  "Service state is inconsistent! flowPhase=%s, state=%s",
                  new EnumLogWrapper(flowPhase),
                  new EnumLogWrapper(serviceState));
          return true;
      }
    }
    if (flowPhase != AddAccountStep.FINAL_HOLD) {
      return false;
    }
    // A fresh set on each call. Transfer mode 7 also accepts the three pre-transfer states.
    ImmutableSet.Builder<TransferState> expectedStates = new ImmutableSet.Builder<>();
    expectedStates.add(
        TransferState.TRANSFERRING,
        TransferState.TRANSFERRING_AFTER_MID_TRANSFER_FALLBACK,
        TransferState.DATA_TRANSFER_COMPLETED,
        TransferState.RESTORING,
        TransferState.RESTORE_COMPLETED,
        TransferState.TRANSFER_CANCELED,
        TransferState.ERROR);
    if (flowState.getTransferMode() == 7) {
      expectedStates.add(
          TransferState.INITIAL,
          TransferState.SMART_DEVICE,
          TransferState.AWAITING_ADD_ACCOUNT);
    }
    if (expectedStates.build().contains(serviceState)) {
      return false;
    }
    LOGGER
        .atSevere()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "isServiceStateInconsistent",
            1637,
            "D2dMigrateFlowActivity.java")
        .log(
            "Service state is inconsistent! flowPhase=%s, state=%s",
            new EnumLogWrapper(flowPhase),
            new EnumLogWrapper(serviceState));
    return true;
  }

  @Override
  public final boolean setEnabled(boolean enabled) {
    // Rebuilds the restore choices on every call. With true and apps to fetch, the lists come from
    // one of three sources and it returns true. With true and nothing to fetch, it sets state 3
    // and a phase and returns false. With false, only the rebuild runs.
    flowState.setRestoreChoices(
        RestoreChoiceTransformer.buildRestoreChoices(
            this,
            // guess: the content gateway argument is the injected async content resolver (featureFilter is never set)
            dataSource,
            flowState.getMigrationPlanA(),
            flowState.getDeviceLabel(),
            flowState.isRestoreFlowFlag() && flowState.getRestoreTypeCode() == 5,
            flowState.isRestoreFlowFlag(),
            flowState));
    // guess: the apps-source assignment (same shape: state, app-data filter) follows the rebuilt choices
    AppsFilterAndFetchingHelper.assignAppsSource(flowState, appSelectionStore);
    if (enabled) {
      if (hasAppsToFetch(flowState.getMigrationPlanA())) {
        RestoreStatusProto restoreRequest = flowState.getMigrationPlanA();
        Checks.checkState(hasAppsToFetch(restoreRequest));
        if (!AppFetcherSidecar.isEnabled(this, flowState.isRestoreFlowFlag())) {
          LOGGER
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                  "attachAppFetcherSidecar",
                  1531,
                  "D2dMigrateFlowActivity.java")
              .log("Apps restore is disabled (by the server or due to the absence of accounts).");
          ImmutableList<AppDetails> emptyAppList = ImmutableList.of();
          // Empty lists still go through onAppsLoaded to the service.
          onAppsLoaded(emptyAppList, emptyAppList, /* groupTitle= */ null);
        } else if (!flowState.isRestoreFlowFlag() && !flowState.getTransferList().isEmpty()) {
          LOGGER
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                  "attachAppFetcherSidecar",
                  1537,
                  "D2dMigrateFlowActivity.java")
              .log("App details are already prefetched");
          onAppsLoaded(
              flowState.getTransferList(), flowState.getPendingList(), /* groupTitle= */ null);
        } else {
          LOGGER
              .atInfo()
              .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                  "attachAppFetcherSidecar",
                  1544,
                  "D2dMigrateFlowActivity.java")
              .log(
                  "App details are NOT prefetched (isIos = %s). Proceeding with sidecar.",
                  flowState.isRestoreFlowFlag());
          // A sidecar found by tag survives recreation. If it has already loaded, its lists are
          // forwarded at once; while it is still loading, nothing happens here.
          AppFetcherSidecar existingSidecar =
              AppFetcherSidecar.find(fragmentManager);
          appFetcherSidecar = existingSidecar;
          if (existingSidecar == null) {
            LOGGER
                .atInfo()
                .withInjectedLogSite(
                    "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                    "attachAppFetcherSidecar",
                    1548,
                    "D2dMigrateFlowActivity.java")
                .log("Creating sidecar");
            // Committing a transaction after state is saved throws IllegalStateException, so
            // creation is skipped and appFetcherSidecar stays null.
            if (getSupportFragmentManager().isStateSaved()) {
              LOGGER
                  .atWarning()
                  .withInjectedLogSite(
                      "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                      "attachAppFetcherSidecar",
                      1550,
                      "D2dMigrateFlowActivity.java")
                  .log(
                      "Not allowed to change fragments; ignoring change to" + " AppFetcherSidecar");
            } else {
              // The callback is set before the fragment is added, so results reach this activity.
              // The sidecar is added with no container view.
              appFetcherSidecar = createAppFetcherSidecar(restoreRequest);
              appFetcherSidecar.callback = this;
              fragmentManager
                  .beginTransaction()
                  .add(appFetcherSidecar, "APP_FETCHER_SIDECAR")
                  .commit();
            }
          } else if (existingSidecar.isLoaded()) {
            onAppsLoaded(
                existingSidecar.apps, existingSidecar.otherApps, existingSidecar.sourceName);
          }
        }
        LOGGER
            .atInfo()
            .withInjectedLogSite(
                "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
                "notifyProcessSummaryReceived",
                1033,
                "D2dMigrateFlowActivity.java")
            .log("Attaching app fetcher sidecar");
        // Returns true on all three sidecar branches, including when creation was skipped.
        return true;
      }
      flowState.setState(3);
      flowState.setPhase(HybridMediaRestoreUtils.shouldShowChooseHowToCopyScreen(this, flowState));
      LOGGER
          .atSevere()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "notifyProcessSummaryReceived",
              1038,
              "D2dMigrateFlowActivity.java")
          .log("Cannot attach app fetcher sidecar, will not migrate apps.");
    }
    return false;
  }

  @Override
  protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Handles only the restore choice request, and only on the non-launcher path, matching
    // startRestoreChoice.
    if (!contractFeatures.canUseCache()
        && requestCode == MigrationFlow.RESTORE_CHOICE_FROM_D2D.code) {
      onApiCallbackResult(resultCode);
    }
  }

  @Override
  protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    // The app's theme changes go onto the theme before the framework applies the resource.
    ThemeUtils.applyTheme(theme, this);
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  public final void onBackPressed() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onBackPressed",
            647,
            "D2dMigrateFlowActivity.java")
        .log("onBackPressed");
    // The not-supported screen backs out through navigateBack before any UiState is asked.
    if (legacyRestoreChoiceNeeded()) {
      navigateBack();
      return;
    }
    UiState uiState = flowState.getUiState();
    if (uiState instanceof UiStateCommon) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "logUiState",
              674,
              "D2dMigrateFlowActivity.java")
          .log("User pressed back on common ui state : %s", ((UiStateCommon) uiState).name());
    } else if (uiState instanceof UiStateUsb) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "logUiState",
              677,
              "D2dMigrateFlowActivity.java")
          .log("User pressed back on usb ui state : %s", ((UiStateUsb) uiState).name());
    } else if (uiState instanceof WifiD2dUiState) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "logUiState",
              680,
              "D2dMigrateFlowActivity.java")
          .log("User pressed back on wifi ui state : %s", ((WifiD2dUiState) uiState).name());
    }
    // The UiState's handler comes first; only when it declines does the phase decide.
    if (!uiState.handleBackPressed(flowState, this, getCurrentFragment())) {
      // Goes by the position of the phase in AddAccountStep, so reordering that enum changes the
      // back behavior. Phases past position 2 fall to the default and stop the service.
      int ordinal = flowState.getFinalHoldStatus().ordinal();
      // 1: finish the flow, 2: stop the service and finish, 3: handled by the back handler.
      int backAction = 2;
      // Positions 0 and 1 keep action 2 when isCancelAllowed is true and give 1 otherwise.
      // Position 2 asks the final-hold sub-state handler, and its true (3) ends here.
      if (ordinal == 0 || ordinal == 1) {
        if (!isCancelAllowed()) {
          backAction = 1;
        }
      } else if (ordinal == 2) {
        TransferStepHandler backHandler = flowState.getFinalHoldUiSubState();
        backAction = backHandler.handleBackPressed(flowState, this) ? 3 : 1;
      }
      if (backAction == 1) {
        finishFlow(SetupOutcome.CANCEL_FLOW);
      } else if (backAction == 2) {
        finishWithStatus(SetupOutcome.CANCEL_FLOW, false);
      }
    }
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onCreate",
            244,
            "D2dMigrateFlowActivity.java")
        .log("onCreate, savedInstanceState = %s", savedInstanceState);
    // A saved bundle means the system recreated the activity. The night mode adjustment runs only
    // on a fresh launch, before super.onCreate.
    if (savedInstanceState != null) {
      initialLaunch = false;
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "onCreate",
              247,
              "D2dMigrateFlowActivity.java")
          .log("onCreate: Activity recreated by system");
    } else {
      ThemeUtils.fixNightMode(this);
    }
    super.onCreate(savedInstanceState);
    metricsRecorder = new BackupStateReporter(migrationContext);
    fragmentManager = getSupportFragmentManager();
    lastUiSnapshot = new RestoreStep();
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "initializeState",
            286,
            "D2dMigrateFlowActivity.java")
        .log("initializeState");
    // The state is built after super.onCreate and the cached fields, so the steps below can use
    // them.
    flowState = D2dMigrateStateInitializer.initState(this, getIntent());
    TransferState serviceState = flowState.getTargetState();
    // A reset applies only to INITIAL launches, when the service state is past INITIAL or the
    // always-reset flag is on. With the rotation flag on, a rotation (initialLaunch false) keeps
    // the state; without it, a non-INITIAL service state is reset even on rotation.
    if (getFlowPhase() == AddAccountStep.INITIAL
        && ((MigrationFlagsProvider.INSTANCE.getFlags().considerRotationWhenResettingFlow()
                ? serviceState != TransferState.INITIAL && initialLaunch
                : serviceState != TransferState.INITIAL)
            || StateResetFlags.alwaysReset())) {
      flowState.resetState();
    }
    screenKey = ScreenKey.of(RestoreSetupUtils.toActivityName(39), this);
    screenHelper = SetupMetricsClient.getInstance(this);
    logScreenEvent(188241);
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
    if ((flowState.isIosFlow()
            || flowState.isOsMigration() && osMigrationFlags.enableViewModel())
        && !serviceFlags.disableFlowViewModel()) {
      // Only the view model's flag flow is kept.
      viewModelHolder = new ViewModelProvider(this).get(MigrationViewModel.class).flag;
    }
    float refreshRate = (float) MigrationFlagsProvider.INSTANCE.getFlags().preferredFrameRate();
    // A zero or negative configured rate leaves the window's refresh rate preference unchanged.
    if (refreshRate > 0.0F) {
      LOGGER
          .atInfo()
          .withInjectedLogSite(
              "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
              "setPreferredFrameRate",
              302,
              "D2dMigrateFlowActivity.java")
          .log("Setting preferredRefreshRate to %s", refreshRate);
      WindowManager.LayoutParams attributes = getWindow().getAttributes();
      attributes.preferredRefreshRate = refreshRate;
      getWindow().setAttributes(attributes);
    }
  }

  @Override
  public void onDestroy() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onDestroy",
            582,
            "D2dMigrateFlowActivity.java")
        .log("onDestroy");
    super.onDestroy();
    // Unbinds after super.onDestroy. serviceBound prevents a second unbind when the other-ways
    // path already released the binding.
    unbindBoundService();
  }

  @Override
  protected void onPause() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onPause",
            516,
            "D2dMigrateFlowActivity.java")
        .log("onPause");
    // Stops state callbacks and sidecar results while paused. onResume sets the state listener
    // again and re-renders, which picks up any state change missed meanwhile.
    flowState.clearListener();
    AppFetcherSidecar sidecar = appFetcherSidecar;
    if (sidecar != null) {
      sidecar.callback = null;
    }
    super.onPause();
  }

  @Override
  protected void onResume() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onResume",
            505,
            "D2dMigrateFlowActivity.java")
        .log("onResume");
    super.onResume();
    flowState.setListener(this);
    reactToStateChange();
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    // Every other key is removed, including view hierarchy and fragment state. After recreation
    // the screen is rebuilt from flowState, and only pending activity results survive.
    super.onSaveInstanceState(outState);
    // Keep only the saved state of the activity result registry.
    for (String key : new ArrayList<>(outState.keySet())) {
      if (!"androidx.lifecycle.BundlableSavedStateRegistry.key".equals(key)) {
        outState.remove(key);
      }
    }
    Bundle registryState = outState.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key");
    if (registryState != null) {
      for (String key : new ArrayList<>(registryState.keySet())) {
        if (!"android:support:activity-result".equals(key)) {
          registryState.remove(key);
        }
      }
    }
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onServiceConnected",
            1395,
            "D2dMigrateFlowActivity.java")
        .log("onServiceConnected");
    // The binder is used directly as the MigrationBinder object that an in-process service
    // returns. Action 2 is the first call the service gets.
    boundService = (MigrationBinder) binder;
    callBoundService(new D2dFlowRunnable(this, 2));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onServiceDisconnected",
            1454,
            "D2dMigrateFlowActivity.java")
        .log("onServiceDisconnected");
    // Sets UI state 9 only when a binder was held, and nulls it so later calls are dropped.
    if (boundService != null) {
      boundService = null;
      flowState.setState(9);
    }
  }

  @Override
  protected final void onStart() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onStart",
            565,
            "D2dMigrateFlowActivity.java")
        .log("onStart");
    super.onStart();
    // On the first start the binder is not there yet; onServiceConnected sends action 2 instead.
    if (boundService != null) {
      callBoundService(new D2dFlowRunnable(this, 4));
    }
  }

  @Override
  protected final void onStop() {
    LOGGER
        .atInfo()
        .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity",
            "onStop",
            575,
            "D2dMigrateFlowActivity.java")
        .log("onStop");
    super.onStop();
    // Action 17 on each stop; dropped when unbound.
    callBoundService(new D2dFlowRunnable(this, 17));
  }

  /** The user lets the transfer go on in the background: the flow finishes as onPrimaryAction does. */
  @Override
  public void onTransferInBackground() {
    onPrimaryAction();
  }

  /** Cancel pressed on a screen that asks first: the same confirmation as onConfirm. */
  @Override
  public void onQuit() {
    onConfirm();
  }

  /** Cancel pressed while leaving the quick-start hotspot: the quick-start confirmation. */
  @Override
  public void onAlternateAction() {
    onDismissRequestedForQuickStart();
  }

  // Hooks and steps that the OS-migration flow (MultiD2dMigrateFlowActivity) overrides or calls.

  /** Finishes with the default result; a subclass may keep the flow open while work is pending. */
  protected void maybeFinish() {
    finishFlow();
  }

  protected final void finishFlow() {
    finishFlow(flowState.getDefaultResultType());
  }

  /** Leaves final hold for the given UI state. */
  protected final void finishFinalHold(int uiState) {
    flowState.setState(uiState);
  }

  /** Whether the transfer summary screen is left out; the base flow always shows it. */
  protected boolean shouldSkipTransferSummaryScreen(D2dMigrateState state) {
    return false;
  }

  /**
   * Restarts the transfer from the given service state: the flow waits for the connection again,
   * for a cable (UI state 10) or over Wi-Fi (18), as a new D2dMigrateState starts.
   */
  protected final void restartTransfer(TransferState from) {
    flowState.setTargetState2(from);
    // Connection mode code 1 chooses 10; any other code chooses 18.
    flowState.setState(flowState.getConnectionModeCode() == 1 ? 10 : 18);
  }

  /** Stops the migration service and clears the shared state before another flow starts. */
  protected final void closeSession() {
    stopD2dServiceAndClearState();
  }

  /** Leaves the fallback screen: the screen that the flow state chooses is shown again. */
  protected final void returnToPreviousScreen() {
    flowState.setFallbackPending(false);
  }

  /**
   * Called by finishWithResultCode just before the outcome report, when sendOutcomeMetric is
   * false.
   */
  protected abstract void onFinishing();

  protected abstract void onAfterAddAccountAttemptInFinalHold();

  /**
   * True keeps reactToStateChange from changing the screen.
   */
  protected abstract boolean isTransferringState();

  /**
   * Called again in setUpActivity and in stopD2dServiceAndClearState. stopService matches by
   * component, so both calls must name the same service.
   */
  protected abstract Intent createServiceIntent();
}
