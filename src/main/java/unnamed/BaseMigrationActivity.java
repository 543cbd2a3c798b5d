/*
 * Drives a multi-screen migration flow in an activity that binds to a migration service, keeps a
 * shared MigrationState and swaps fragments as that state changes. onCreate builds the state and
 * reconciles it with the launch phase read from intent extras (1, 2 or 3). refreshUiState fills
 * the app package lists, reacts once, and then starts and binds the service. onServiceConnected
 * wraps the binder, and every later service request goes through callService, which drops the
 * request when unbound. onResume attaches this activity as the state listener and calls
 * reactToStateChange, which finishes with a stored result, sends a pending selection, or installs
 * the next fragment; finishWithResult builds every exit's result intent.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import android.accounts.Account;
import android.content.ComponentName;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageInfo;
import android.content.res.Resources;
import android.nfc.NfcAdapter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.RemoteException;
import android.view.Window;
import android.view.WindowManager;

import com.google.android.apps.pixelmigrate.migrate.utilities.PreservedFileCleanerService;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/** Base class for activities interacting with the D2D Migrate bound service. */
public abstract class BaseMigrationActivity extends BaseActivity
    implements ServiceConnection, RestoreHost, ScreenListener,
        ServiceStateListener, PhotosListener, ContinueListener, TransferFlowListener,
        ActivationListener, SelectionCallback, AppFetchCallback, Refreshable,
        DialogActionListener, DeviceListener, ShutdownListener, DialogRequestListener, SummaryListener {

  /**
   * Set in onServiceConnected and cleared in onServiceDisconnected; null means unbound, and
   * callService, startRestore and onStart all check it before use.
   */
  protected BoundServiceInterface boundServiceInterface;
  /** True once refreshUiState has called bindService, until onDestroy unbinds. */
  private boolean isServiceBound;
  /**
   * Created by the subclass in onCreate; screen decisions read uiState, serviceState and flowPhase
   * from it, and onResume and onPause attach and detach this activity as its listener.
   */
  public BaseMigrationState migrationState;

  /**
   * Captured from aN() in onCreate; used for fragment transactions and for finding the apps
   * sidecar by tag.
   */
  private FragmentManager fragmentManager;
  /**
   * The second list given to onAppsLoaded; sendAppSelection appends each of its apps as an
   * unselected entry after the user's choices.
   */
  private List<AppDetails> selectedApps;
  /**
   * Last logged values of the four tracked state fields, so reactToStateChange logs the state line
   * only when one of them changes.
   */
  private UiSnapshot lastUiSnapshot;
  /**
   * One instance shared with every APPS category; refreshUiState, onAppsLoaded and
   * applyAppSelection fill its installed, source, included, excluded and deselected package lists.
   */
  private final AppPackageSelection appSelection = new AppPackageSelection();


  /**
   * String.split on an empty string yields one empty element, which is mapped to the empty list,
   * so an empty flag gives no packages while "a,b" gives [a, b]; empty items between commas are
   * kept.
   */
  private static ValueList<String> splitAppList(String str) {
    String[] array = str.split(",");
    if (array.length == 1 && array[0].isEmpty()) {
      return (ValueList<String>) (ValueList) EmptyProtoList.EMPTY;
    }
    return ValueList.of(array);
  }

  /**
   * Cancels the flow. In launch phase 1, or when shouldSkipFinish(0) holds, the service is stopped
   * before finishing; otherwise finishFlow finishes with the cancel result and leaves the service
   * running.
   */
  public void onRetry() {
    if (getFlowPhase() == 1 || shouldSkipFinish(0)) {
      finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
    } else {
      finishFlow(SetupOutcome.CANCEL_FLOW);
    }
  }

  /**
   * Forwards all of this activity's extras so the launched setup screen sees the same launch
   * flags, logs event 5 for the current screen, and handles the answer in onActivityResult under
   * the NON_D2D request code.
   */
  private final void onHotspotAction() {
    Intent intent = new Intent(IntentUtils.createSetupIntent(this));
    Bundle extras = getIntent().getExtras();
    if (extras != null) {
      intent.putExtras(extras);
    }
    BaseFragment fragment = getCurrentFragment();
    if (fragment != null) {
      setupPresenter.logStep(
          fragment.getMetricsCategory(),
          5,
          migrationState.isDeferredRestore());
    }
    startActivityForResult(intent, RequestCode.NON_D2D.code);
  }

  /**
   * Clears the in-memory state, stops the service started in refreshUiState and clears the cached
   * state; runs before every exit that stops the service.
   */
  private final void onCancel() {
    migrationState.clearState();
    stopService(createServiceIntent());
    BaseMigrationState.clearCache();
  }

  /**
   * Without accounts the request must carry a nonzero androidId; with accounts the answer depends
   * only on the SEND_CALLER_ANDROID_ID flag, whatever the id value.
   */
  private final boolean hasUsableAndroidId(RestoreRequestMessage request) {
    if (!migrationState.hasAccounts()) {
      return request.androidId != 0L;
    }
    return FeatureFlags.SEND_CALLER_ANDROID_ID.get().booleanValue();
  }

  /**
   * True only when SKIP_FLOW_CHOICE is on and either the intent says the flow choice was skipped
   * or setup is deferred.
   */
  private final boolean shouldSkipFlowChoice() {
    if (FeatureFlags.SKIP_FLOW_CHOICE.get().booleanValue()) {
      if (getIntent().getBooleanExtra("skipped_flow_choice", false)) {
        return true;
      }
      return isDeferredSetup();
    }
    return false;
  }

  /**
   * False in service states 6, 7 and 8, otherwise up to the state. onBackPressed and
   * chooseFragment share this test, so it both routes back presses to onRetry and selects the
   * failure screen.
   */
  private final boolean isBackAllowed() {
    switch (migrationState.getServiceState()) {
      case 6: // fall through
      case 7: // fall through
      case 8:
        return false;
      default:
        return migrationState.isBackAllowedInState();
    }
  }

  /**
   * Returns the first ESIM category or null; a null list counts as having no entry.
   */
  private static final DataCategoryEntry findEsimEntry(List<DataCategoryEntry> categories) {
    if (categories == null) {
      return null;
    }
    for (final DataCategoryEntry category : categories) {
      if (category.type == DataCategory.ESIM) {
        return category;
      }
    }
    return null;
  }

  /**
   * Every exit ends here: it builds and sets the result intent, then either hands over to
   * stopAndFinish or runs cleanup and logging before finish(). The isFinishing guard makes any
   * call after finish() a no-op.
   */
  private final void finishWithResult(
      int resultCode,
      int resultSubcode,
      Intent result,
      boolean shouldCheckIfFinishSkipped,
      boolean isDangerous) {
    if (isFinishing()) {
      return;
    }
    log.verbose("Finishing with result: %d", resultCode);
    // On cancel a passed-in intent is copied before the extra is added, so the caller's intent is
    // not changed.
    if (resultCode == SetupOutcome.CANCEL_FLOW.resultCode) {
      if (result == null) {
        result = new Intent();
      } else {
        result = new Intent(result);
      }
      result.putExtra("intentionally_canceled", true);
    } else {
      if (result == null) {
        result = new Intent();
      }
      // Any non-cancel result tells the caller whether a separate eSIM transfer is still needed.
      boolean isEsimTransferred =
          BackupState.getInstance(this).hasEverSucceeded(DataCategory.ESIM.name());
      DataCategoryEntry esim = findEsimEntry(migrationState.getCategories());
      // Without eSIM support this is always true. With support it is true when the eSIM category
      // is absent or selected and its progress is incomplete: selected and incomplete gives true,
      // selected and complete gives false, present but unselected gives false.
      boolean isBlocked = SwitchUtils.isEsimSupported(this) ?
          ((esim == null || esim.selected) && !isEsimTransferred)
          : true;
      result.putExtra("esim_fallback_transfer_required", isBlocked);

    }

    // Flow phase 3 together with service state 8 is reported as a successful migration.
    if (migrationState.getFlowPhase() == 3
        && migrationState.getServiceState() == 8) {
      result.putExtra("d2d_migration_succeeded", true);
    }

    setResult(resultCode, result);


    // If finishing now would leave the service running when it must be stopped, the exit restarts
    // through stopAndFinish, which stops the service and calls back with this check off.
    if (shouldCheckIfFinishSkipped && shouldSkipFinish(resultCode)) {
      log.error("Activity tried to call finish without stopping service, should never happen!");
      stopAndFinish(resultCode, resultSubcode, isDangerous);
      return;
    }

    // Dangerous exits, used for results from the launched setup screen, skip the subclass cleanup
    // and the metrics event.
    if (!isDangerous) {
      onFinishCleanup();
      BaseFragment fragment = getCurrentFragment();
      if (fragment != null) {
        setupPresenter.logStep(
            fragment.getMetricsCategory(),
            resultSubcode,
            migrationState.isDeferredRestore());
      }
    }

    finish();
  }


  /**
   * Stops and clears the service first, then finishes with no extra intent and with the skip check
   * off, so it cannot come back here.
   */
  private final void stopAndFinish(int resultCode, int resultSubcode, boolean isDangerous) {
    onCancel();
    finishWithResult(resultCode, resultSubcode, null, false, isDangerous);
  }

  /**
   * startMigrationPhase checks for uiState 3, so this may only be called from the picker state.
   */
  @Override
  public void finishRestore() {
    startMigrationPhase();
  }

  @Override
  public final void onContinue() {
    // Stops the service and finishes with the next action held in the state.
    finishWithFlowResult(migrationState.getNextAction(), false);
  }

  /**
   * The transfer summary's Next (SubUi shows the summary in the final hold, and FragmentHostSupplier case 4 hands it
   * its activity as this listener): the summary is the final hold's last screen, so the flow continues as its other
   * screens' Continue does. guess: the old summary's own listener (SummaryButtonListener) is not in the first commit.
   */
  @Override
  public final void onSummaryReady() {
    log.info("User pressed next on transfer summary");
    onContinue();
  }

  /** A row of the summary opens its own dialog (TransferSummaryAdapter); nothing calls this for the old flows. */
  @Override
  public final void onItemResult(TransferSummaryItem item) {
    log.info("User clicked on transfer summary item %s", item.source.name());
  }

  @Override
  public final void onActivationInBackgroundPressed() {
    log.info("onEsimActivationInBackgroundPressed");
    Intent activationStarted = new Intent("android.telephony.euicc.action.EUICC_ACTIVATION_STARTED");
    ActivationCode code = SwitchUtils.getActivationCode(migrationState.getEsimActivationInfo());
    HashMap map = new HashMap<>();
    map.put(code.profileId, code.activationCode);
    activationStarted.putExtra("activation_code_map", map);
    activationStarted.setPackage("com.google.android.euicc");
    sendBroadcast(activationStarted);
    finishFlow(migrationState.getNextAction());
  }

  /** The transfer dialog's quit button: the flow ends with CANCEL_FLOW and the service stops. */
  @Override
  public final void onQuit() {
    finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
  }

  /** The transfer dialog's confirm button: the same cancel as a back press where back is allowed. */
  @Override
  public final void onBack() {
    onRetry();
  }

  /** An alternate button asks first, through the same dialog as onDialogRequested. */
  @Override
  public final void onAlternateAction() {
    showRestoreDialog();
  }

  @Override
  public final void onDialogRequested() {
    showRestoreDialog();
  }

  @Override
  public final void onPrimaryAction() {
    finishFlow(migrationState.getNextAction());
  }

  @Override
  public void refresh() {
    // Refreshing recomputes the work-profile decision, which writes the flow phase.
    offerWorkProfile();
  }

  @Override
  public final void goToNextScreen() {
    // Sends step 4 to the service first, then either launches the setup intent directly when the
    // flow choice is skipped, or stops the service and finishes with OTHER_WAYS_TO_RESTORE.
    callService(new ActivityStepRunnable(this, 4));
    if (shouldSkipFlowChoice()) {
      onHotspotAction();
      return;
    }
    finishWithFlowResult(SetupOutcome.OTHER_WAYS_TO_RESTORE, false);
  }

  @Override
  public final void onPhotosSelected() {
    // Only valid in picker state 3, which returns the UI to state 1; any other state is just
    // logged.
    if (migrationState.getUiState() == 3) {
      migrationState.setUiState(1);
      return;
    }
    log.warn("onPhotosAndVideosSelected is called in wrong UI state: %d", migrationState.getUiState());
  }

  @Override
  public void onCloudRestoreSelected()  {
    // Sends step 5 to the service, then stops it and finishes with CLOUD_RESTORE.
    callService(new ActivityStepRunnable(this, 5));
    finishWithFlowResult(SetupOutcome.CLOUD_RESTORE, false);
  }

  @Override
  public final void onServiceReady()  {
    // Resumption is posted with runOnUiThread, so it runs on the UI thread whatever thread
    // delivers this callback.
    runOnUiThread(new ResumeCallbackRunnable(this));
  }

  @Override
  public final void startRestore()  {
    // While either consent is awaited this returns without sending; the selection goes out only
    // once both are done and the service is bound.
    if (boundServiceInterface != null) {
      if (isAwaitingAppConsent()) {
        return;
      }

      if (isAwaitingPhotoConsent()) {
        return;
      }

      sendAppSelection();
      return;
    }
    log.warn("Choices selected but service is not yet bound; no choice but to ignore.");
  }

  @Override
  public final void continueAfterTimeout() {
    log.info("onTransferInBackgroundPressed");
    // With the eSIM category selected, the activity stays, moves to service state 5 and sends step
    // 9; otherwise it finishes with the next action.
    DataCategoryEntry esim = findEsimEntry(migrationState.getCategories());
    if (esim != null && esim.selected) {
      migrationState.setServiceState(5);
      callService(new ActivityStepRunnable(this, 9));
    } else {
      finishFlow(migrationState.getNextAction());
    }
  }

  /**
   * Called from onResume and refreshUiState. Work is done in strict priority: a stored result
   * finishes the activity, a pending selection is sent, and only otherwise is a screen chosen, so
   * a result always wins over showing any fragment.
   */
  public final void reactToStateChange() {
    if (lastUiSnapshot.uiState != migrationState.getUiState()
        || lastUiSnapshot.serviceState != migrationState.getServiceState()
        || lastUiSnapshot.connectionStatus != migrationState.getConnectionStatus()
        || lastUiSnapshot.shownSmartDeviceUi != migrationState.hasShownSmartDeviceUi()) {
      log.info(
          "reactToStateChange. uiState = %s. connectionStatus: %s serviceState: %d"
            + " hasShownSmartDeviceUi: %b",
          migrationState.getSubUiPolicy(),
          migrationState.getConnectionStatus() == 0 ? "CONNECTION_STATUS_UNSPECIFIED"
              : migrationState.getConnectionStatus() == 1 ? "NOT_CONNECTED"
              : migrationState.getConnectionStatus() == 2 ? "CONNECTED_ATTACHED"
              : migrationState.getConnectionStatus() == 3 ? "CONNECTED_HANDSHAKE_SUCCESSFUL"
              : migrationState.getConnectionStatus() == 4 ? "CONNECTED_AUTHORIZATION_GRANTED"
              : "CONNECTED_HANDSHAKE_FAILED",
              migrationState.getServiceState(),
              migrationState.hasShownSmartDeviceUi());
      lastUiSnapshot.uiState = migrationState.getUiState();
      lastUiSnapshot.serviceState = migrationState.getServiceState();
      lastUiSnapshot.connectionStatus = migrationState.getConnectionStatus();
      lastUiSnapshot.shownSmartDeviceUi = migrationState.hasShownSmartDeviceUi();
    }

    // When shouldSkipFinish holds for the stored result, the service is stopped first; otherwise
    // finishFlow finishes and the service keeps running.
    if (migrationState.hasResult()) {
      if (shouldSkipFinish(migrationState.getResult().resultCode)) {
        finishWithFlowResult(migrationState.getResult(), false);
        return;
      }
      finishFlow(migrationState.getResult());
      return;
    }

    // The selection is marked started before it is sent, and it is sent only while the service is
    // bound.
    if (boundServiceInterface != null && migrationState.isSelectionPending()) {
      migrationState.markSelectionStarted();
      sendAppSelection();
      return;
    }

    // Subclass hook that runs before the screen is chosen.
    refreshUiStateAbstract();

    SubUiPolicy subUiPolicy;
    BaseFragment currentFragment = getCurrentFragment();
    // chooseFragment returns the welcome or failure screen; null hands the decision to the sub-UI
    // policy.
    BaseFragment newFragment = chooseFragment(currentFragment);
    if (newFragment == null) {
      subUiPolicy = migrationState.getSubUiPolicy();
      // Policy order: required restarts the first phase, skip finishes with a result, show
      // prepares the restore request and apps sidecar, and otherwise the policy creates the
      // fragment.
      if (subUiPolicy.isRequired(migrationState)) {
        startFirstPhase();
        return;
      } else {
        if (subUiPolicy.shouldSkip(migrationState)) {
          // guess: the flow's end first makes the work-profile decision read below (it also schedules the cleaning of
          // the preserved files)
          offerWorkProfile();
          SetupOutcome result;
          // A work profile overrides the next action.
          if (migrationState.hasWorkProfile()) {
            result = SetupOutcome.COMPLETE_WITH_WORK_PROFILE;
          } else {
            result = migrationState.getNextAction();
          }
          log.info("Finishing Migration with result %s", result);
          // When the final hold was already called, the service is stopped first and the extra
          // tells the caller; the skip check is off because the service is already stopped.
          if (migrationState.isPlayFinalHoldCalled()) {
            log.verbose(
                "Finish with play final hold called. resultCode=%d", result.resultCode);
            onCancel();
            finishWithResult(
                result.resultCode,
                result.flowCode,
                new Intent().putExtra("play_final_hold_called", true),
                false,
                false);
          } else {
            finishWithFlowResult(result, false);
          }
          return;
        } else if (subUiPolicy.shouldShow(migrationState)) {
          migrationState.setRestoreRequest(DataCategories.buildRequest(
              this,
              migrationState.getRestoreRequest(),
              migrationState.getSourceDevice()));
          List<DataCategoryEntry> categories = migrationState.getCategories();
          // Every APPS category points at the one shared appSelection, so later changes to it are
          // seen through the categories.
          for (int i = 0, size = categories.size(); i < size; i++) {
            DataCategoryEntry category = categories.get(i);
            if (DataCategory.APPS.equals(category.type)) {
              category.appSelection = appSelection;
            }
          }
          appSelection.categories = ValueList.<DataCategoryEntry>copyOf(migrationState.getCategories());
          log.debug("androidId received: %d", migrationState.getRestoreRequest().androidId);
          // Without a usable androidId apps are not migrated: the states move to service 3 and UI
          // 1, and no sidecar is attached.
          if (!hasUsableAndroidId(migrationState.getRestoreRequest())) {
            migrationState.setServiceState(3);
            migrationState.setUiState(1);
            log.error("Cannot attach app fetcher sidecar, will not migrate apps.");
            return;
          }
          RestoreRequestMessage restoreRequest = migrationState.getRestoreRequest();
          Checks.checkState(hasUsableAndroidId(restoreRequest));
          // When app restore is disabled, onAppsLoaded runs at once with two lists from ShadedImmutableList.q()
          // and no source name, so the same completion path runs without a sidecar.
          if (!AppFetcherSidecar.isEnabled(this, migrationState.hasAccounts())) {
            log.info(
                "Apps restore is disabled (by the server or due to the absence of"
                + " accounts).");
            onAppsLoaded(ShadedImmutableList.q(), ShadedImmutableList.q(), null);
            return;
          }
          // The sidecar is found by its tag, so an existing one is reused; a new one is attached
          // only while the activity is not stopped, and gets this activity as its callback.
          AppFetcherSidecar fetcher = AppFetcherSidecar.find(fragmentManager);
          if (fetcher == null) {
            if (isStopped) {
              log.warn("Activity is stopped; not attaching apps sidecar");
              return;
            }
            fetcher = createAppFetcher(restoreRequest);
            fetcher.callback = this;

            FragmentTransaction transaction = fragmentManager.i();
            transaction.j(fetcher, "APP_FETCHER_SIDECAR");
            transaction.f();
          } else if (fetcher.isLoaded()) {
            onAppsLoaded(fetcher.apps, fetcher.otherApps, fetcher.sourceName);
          }
          return;
        } else {
          newFragment = subUiPolicy.create(currentFragment, migrationState, this);
        }
      }
    }
    // Fullscreen screens also send step 2 to the service, even in deferred setup, where the system
    // bars are left as they are.
    if (newFragment instanceof AddingFinishingTouchesFragment) {
      if (!isDeferredSetup()) {
        // Hide the system bars and lay the content out behind them.
        Window window = getWindow();
        SystemBarController controller = SystemBars.DEFAULT;
        WindowManager.LayoutParams attributes = window.getAttributes();
        attributes.systemUiVisibility |= 0x1602;
        window.setAttributes(attributes);
        SystemBarsController style = new SystemBarsController((byte[]) null);
        style.window = window;
        style.mode = 3;
        ((Runnable) style.action).run();
        window.setNavigationBarColor(0);
        window.setStatusBarColor(0);
      }
      callService(new ActivityStepRunnable(this, 2));
    }
    // Changing the screen dismisses any dialog under the DIALOG tag, such as the one from
    // showRestoreDialog, so it does not outlive its screen.
    if (!newFragment.equals(currentFragment)) {
      Fragment dialogCandidate = aN().d("DIALOG");
      if (dialogCandidate instanceof DialogFragment) {
        ((DialogFragment) dialogCandidate).dismiss();
      }
      replaceFragmentIfResumed(newFragment);
    }
  }

  /**
   * Resets to service state 2 and UI state 1, then sends step 10.
   */
  protected final void enterFirstPhase() {
    migrationState.setServiceState(2);
    migrationState.setUiState(1);
    callService(new ActivityStepRunnable(this, 10));
  }

  @Override
  protected final void replaceFragment(BaseFragment newFragment) {
    String str;
    if (newFragment instanceof AppPickerFragment) {
      str = "APP_PICKER_FRAGMENT";
    } else if (newFragment instanceof PhotosAndVideosPickerFragment) {
      str = "PHOTOS_AND_VIDEOS_PICKER_FRAGMENT";
    } else {
      str = "FRAGMENT";
    }
    log.info(
        "Changing the active fragment to: %s, uiState: %d",
        newFragment.getClass().getSimpleName(),
        migrationState.getUiState());
    FragmentTransaction transaction = fragmentManager.i();
    transaction.l(R.id.fragment, newFragment, str);
    if ((str.equals("APP_PICKER_FRAGMENT")
            || str.equals("PHOTOS_AND_VIDEOS_PICKER_FRAGMENT"))
        && fragmentManager.d(str) == null) {
      transaction.k(null);
    }
    transaction.f();
  }

  protected void startFirstPhase() {
    // Allowed only when the intent extras give launch phase 1.
    Checks.checkState(getFlowPhase() == 1);
    callService(new ActivityStepRunnable(this, 1));
  }

  /**
   * Every service request goes through here: when unbound the task is dropped with a warning, and
   * a RemoteException is logged but not rethrown, so callers carry on as if the call had run.
   */
  protected final void callService(FlowListener task) {
    try {
      if (boundServiceInterface == null) {
        log.warn("Unable to call method because mBoundServiceInterface is null.");
        return;
      }
      task.execute();
    } catch (RemoteException e) {
      log.logException("Unexpected remote exception; aborting migration: ", e);
    }
  }

  protected void storeAppChoices(Map<AppDetails, Boolean> selectedApps) {
    migrationState.setAppChoices(selectedApps);
  }

  /**
   * Moves from picker state 3 to state 2, asks the service to start, then marks the state as
   * started.
   */
  protected final void startMigrationPhase() {
    Checks.checkState(migrationState.getUiState() == 3);
    migrationState.setUiState(2);
    callService(new ActivityStepRunnable(this));
    migrationState.markStarted();
  }

  @Override
  public final void showErrorDialog() {
    Checks.checkState(migrationState.getUiState() == 3);
    migrationState.setUiState(3);
  }

  /**
   * Clears the selection and moves to flow phase 3.
   */
  @Override
  public final void onDeviceReady() {
    migrationState.clearSelection();
    migrationState.setFlowPhase(3);
  }

  @Override
  public final void onAppFetchDone() {
    migrationState.setFlowPhase(3);
  }

  @Override
  public final void onAppsLoaded(List<AppDetails> launchers, List<AppDetails> selections, String sourceName) {
    Checks.checkArgument((launchers == null) == (selections == null));
    AppPackageSelection selection = appSelection;
    List<AppDetails> appList;
    if (launchers != null) {
      appList = launchers;
    } else {
      launchers = ShadedImmutableList.q();
      appList = null;
    }
    ValueListBuilder<String> fpBuilder = new ValueListBuilder<String>();
    for (AppDetails app : launchers) {
      fpBuilder.add(app.packageName);
    }
    selection.sourcePackages = fpBuilder.build();
    Map<AppDetails, Boolean> result;
    if (migrationState.getAppChoices() == null) {
      if (NetworkUtils.hasNetwork(this)) {
        callService(new AppSelectionTask(this, appList, selections, sourceName));
      }
      result = new HashMap<>();
      if (appList != null) {
        for (AppDetails app : appList) {
          result.put(app, true);
        }
      }
    } else {
      result = migrationState.getAppChoices();
    }

    selectedApps = selections;
    migrationState.setSourceName(sourceName);
    applyAppSelection(result);
    // If the UI was still in state 2 while loading, having the apps moves the service to state 3
    // and the UI to state 1.
    if (migrationState.getUiState() == 2) {
      migrationState.setServiceState(3);
      migrationState.setUiState(1);
    }
  }

  /**
   * Builds the request from the categories, reports app choices to the service, starts package
   * restore grouped by account, sets service state 4 and then sends the device selection. Missing
   * choices are stored as an empty map first.
   */
  protected final void sendAppSelection() {
    RestoreRequestMessage newRequest = DataCategories.requestFromCategories(migrationState.getCategories());
    DataCategories.recordChoice(migrationState.getCategories());
    if (migrationState.getAppChoices() == null) {
      storeAppChoices(EmptyMaps.EMPTY);
    }
    if (FeatureFlags.SELECTION_ENABLED.get().booleanValue()) {
      if (migrationState.getAppChoices() != null) {
        int size = migrationState.getAppChoices().size();
        if (selectedApps != null) {
          size += selectedApps.size();
        }
        // Nothing is sent when both lists are empty; for example, 3 choices and 2 extra apps give
        // 5 entries.
        if (size != 0) {
          ProtoBuilder selectionProto = AppEntryList.DEFAULT_INSTANCE.newBuilder();
          // Each choice becomes an entry whose presence bits are 1 for package name, 2 for
          // selected, 8 for type and 4 for details when present; the isBuilt test runs copyOnWrite
          // before writing to a builder that was already built.
          for (Map.Entry<AppDetails, Boolean> entry
            : migrationState.getAppChoices().entrySet()) {
            AppDetails key = entry.getKey();
            ProtoBuilder selectionEntry = SelectionEntry.DEFAULT_INSTANCE.newBuilder();
            String str = key.packageName;
            if (selectionEntry.isBuilt) {
              selectionEntry.copyOnWrite();
              selectionEntry.isBuilt = false;
            }
            SelectionEntry selectionEntry2 = (SelectionEntry) selectionEntry.instance;
            if (str != null) {
              selectionEntry2.bits |= 1;
              selectionEntry2.packageName = str;
              boolean booleanValue = entry.getValue().booleanValue();
              if (selectionEntry.isBuilt) {
                selectionEntry.copyOnWrite();
                selectionEntry.isBuilt = false;
              }
              selectionEntry2 = (SelectionEntry) selectionEntry.instance;
              selectionEntry2.bits |= 2;
              selectionEntry2.selected = booleanValue;
              int i = key.type;
              selectionEntry2.bits |= 8;
              selectionEntry2.type = i;
              String str2 = key.details;
              if (str2 != null) {
                selectionEntry2.bits |= 4;
                selectionEntry2.details = str2;
              }
              selectionProto.addEntry(((SelectionEntry) selectionEntry.build()).toByteString());
            } else {
              throw null;
            }
          }
          if (selectedApps != null) {
            // Apps from the second onAppsLoaded list are added as unselected entries; here the
            // package name is optional, unlike in the loop above.
            for (AppDetails key : selectedApps) {
              ProtoBuilder selectionEntry = SelectionEntry.DEFAULT_INSTANCE.newBuilder();
              if (selectionEntry.isBuilt) {
                selectionEntry.copyOnWrite();
                selectionEntry.isBuilt = false;
              }
              SelectionEntry selectionEntry2 = (SelectionEntry) selectionEntry.instance;
              selectionEntry2.bits = 2 | selectionEntry2.bits;
              selectionEntry2.selected = false;
              int i = key.type;
              selectionEntry2.bits |= 8;
              selectionEntry2.type = i;
              String str3 = key.packageName;
              if (str3 != null) {
                selectionEntry2.bits |= 1;
                selectionEntry2.packageName = str3;
              }
              String str4 = key.details;
              if (str4 != null) {
                selectionEntry2.bits |= 4;
                selectionEntry2.details = str4;
              }
              selectionProto.addEntry(((SelectionEntry) selectionEntry.build()).toByteString());
            }
          }
          callService(new DeviceInfoTask(this, (AppEntryList) selectionProto.build()));
        }
      }
    }

    // Only selected choices are grouped by the device's accounts and installed by
    // PackageRestoreTask on an executor from ThreadPools, off the UI thread.
    HashMap<Account, List<AppDetails>> packagesForInstall =
        Preconditions.groupByAccount(
            NetworkUtils.getAccounts(this),
            PreconditionUtils.selectedOnly(migrationState.getAppChoices()));
    new PackageRestoreTask(this, packagesForInstall, this)
      .executeOnExecutor(ExecutorPool.get(9), new Void[0]);
    migrationState.setServiceState(4);
    callService(new DeviceSelectionTask(this, newRequest));
  }

  /**
   * Always stops the service before finishing, unlike finishFlow.
   */
  protected final void finishWithFlowResult(
      SetupOutcome result, boolean isDangerous) {
    stopAndFinish(result.resultCode, result.flowCode, isDangerous);
  }

  /**
   * Records unchecked packages in appSelection and stores the map. Example: {a: true, b: false, c:
   * false} logs 3 total and 1 selected and stores [b, c] as deselected. A null map leaves the
   * deselected list as it was but is still stored.
   */
  public final void applyAppSelection(Map<AppDetails, Boolean> appSelections) {
    if (appSelections != null) {
      List<String> deselected = new ArrayList<>();
      for (Map.Entry<AppDetails, Boolean> entry : appSelections.entrySet()) {
        if (!entry.getValue().booleanValue()) {
          deselected.add(entry.getKey().packageName);
        }
      }
      appSelection.deselectedPackages = ValueList.<String>copyOf(deselected);
      log.debug(
          "# Total Apps: %d, Selected Apps: %d",
          appSelections.size(),
          appSelections.size() - deselected.size());
    } else {
      log.debug("Apps selected object is null, probably because the app flow is not enabled.");
    }
    storeAppChoices(appSelections);
  }

  /**
   * Returns false only for UI states it does not handle, which makes onBackPressed throw.
   */
  protected boolean handleBackNavigation() {
    int state = migrationState.getUiState();
    // UI state 1 cancels; in launch phase 1 the service is also stopped.
    if (state == 1) {
      if (getFlowPhase() == 1) {
        finishWithFlowResult(SetupOutcome.CANCEL_FLOW, false);
      } else {
        finishFlow(SetupOutcome.CANCEL_FLOW);
      }
    } else if (migrationState.getUiState() == 3) {
      // In the picker, back returns to UI state 1 unless the picker was opened from origin 1, in
      // which case the flow cancels.
      if (migrationState.getPickerOrigin() != 1) {
        migrationState.setUiState(1);
      } else {
        finishFlow(SetupOutcome.CANCEL_FLOW);
      }
    } else if (state == 2) {
      finishFlow(SetupOutcome.CANCEL_FLOW);
    } else if (state == 4
        || state == 5
        || state == 6
        || state == 7
        || state == 8
        || state == 10
        || state == 9) {
      // For progress states, flow phase value 3 outside deferred setup is not expected to get a
      // back press; value 2 steps back to phase 1 instead of leaving, and any other value cancels.
      if (migrationState.getFlowPhaseValue() == 3
          && !isDeferredSetup()) {
        log.error("Back pressed on last screen this should never happen as the"
            + " SystemBar is disabled");
      } else {
        if (migrationState.getFlowPhaseValue() == 2) {
          migrationState.setFlowPhase(1);
        } else {
          finishFlow(SetupOutcome.CANCEL_FLOW);
        }
      }
    } else {
      return false;
    }
    return true;
  }

  /**
   * Checks the state against the launch phase from the intent: phase 2 allows 2 to 10 and 12,
   * phase 3 allows 5 to 10, and phase 1 allows any state. Example: phase 3 with state 3 logs and
   * returns true, and refreshUiState then forces state 10.
   */
  protected boolean isServiceStateInconsistent(int state) {
    int phase = getFlowPhase();
    if (phase == 2) {
      switch (state) {
        case 2: // fall through
        case 3: // fall through
        case 4: // fall through
        case 5: // fall through
        case 6: // fall through
        case 7: // fall through
        case 8: // fall through
        case 9: // fall through
        case 10: // fall through
        case 12:
          break;
        default:
          log.error("Service state is inconsistent! flowPhase=%d, state=%d", 2, state);
          return true;
      }
    } else if (phase == 3) {
      switch (state) {
        case 5: // fall through
        case 6: // fall through
        case 7: // fall through
        case 8: // fall through
        case 9: // fall through
        case 10:
          break;
        default:
          log.error("Service state is inconsistent! flowPhase=%d, state=%d", 3, state);
          return true;
      }
    }
    return false;
  }

  /**
   * True when an exit must stop the service first: always for a DPM user-complete result when that
   * flag is on, otherwise for any non-cancel code in flow phase 3. Example: phase 3 with a
   * continue code gives true, phase 3 with cancel gives false.
   */
  protected boolean shouldSkipFinish(int resultCode) {
    if (DpmFlags.INSTANCE.get().isDpmUserCompleteEnabled()
        && migrationState.getResult() == SetupOutcome.DPM_USER_COMPLETE) {
      return true;
    }
    return (resultCode != SetupOutcome.CANCEL_FLOW.resultCode)
        && (migrationState.getFlowPhase() == 3);
  }

  /**
   * Finishes with the skip check on, so a result that needs the service stopped still gets it
   * stopped.
   */
  protected final void finishFlow(SetupOutcome result) {
    finishWithResult(
        result.resultCode, result.flowCode, null, true, false);
  }

  @Override
  public final void onError(int description, long error) {
    // Forwards the error to the service for logging.
    callService(new IosAppsLogTask(this, description, error));
  }

  @Override
  public void onSelectionSubmitted(Map<AppDetails, Boolean> appSelections) {
    applyAppSelection(appSelections);
    if (migrationState.getUiState() == 3) {
      migrationState.setUiState(1);
    } else {
      log.warn("onAppsSelected is called in wrong UI state: %d", migrationState.getUiState());
    }
  }

  @Override
  public final void onSelectionUpdated(Map<AppDetails, Boolean> appSelections) {
    applyAppSelection(appSelections);
  }

  /**
   * Reads the phase from intent extras, not from the state; after_account is checked first, so
   * both extras set gives 2.
   */
  protected final int getFlowPhase() {
    if (getIntent().getBooleanExtra("after_account", false)) {
      return 2;
    }
    if (getIntent().getBooleanExtra("final_hold", false)) {
      return 3;
    }
    return 1;
  }

  @Override
  protected final void onActivityResult(
      int requestCode, final int resultCode, final Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    // Only results of the launched setup screen count, and a cancel there leaves this activity
    // running. Known codes map to a SetupOutcome; unknown ones pass through with subcode 1. Both
    // finish as dangerous, so cleanup and logging are skipped.
    if (requestCode == RequestCode.NON_D2D.code
        && resultCode != SetupOutcome.CANCEL_FLOW.resultCode) {
      SetupOutcome result = SetupOutcome.fromCode(resultCode);
      if (result != null) {
        finishWithFlowResult(result, true);
      } else {
        stopAndFinish(resultCode, 1, true);
      }
    }
  }

  @Override
  protected final void onApplyThemeResource(Resources.Theme theme, int resid, boolean first) {
    // Applies the theme helper before the framework applies the requested theme resource.
    ThemeUtils.applyTheme(theme, this);
    super.onApplyThemeResource(theme, resid, first);
  }

  @Override
  public final void onBackPressed() {
    log.info("onBackPressed. uiState = %d.", migrationState.getUiState());

    // Where isBackAllowed holds, back cancels through onRetry; otherwise per-state handling runs,
    // and an unhandled UI state is treated as an error.
    if (isBackAllowed()) {
      onRetry();
      return;
    }

    if (handleBackNavigation()) {
      return;
    }

    throw new RuntimeException("Unknown ui state.");
  }

  @Override
  protected void onCreate(Bundle savedInstanceState) {
    // Saved state is ignored: super.onCreate gets null and onSaveInstanceState clears the bundle,
    // so each creation rebuilds from MigrationState and the intent.
    log.info("onCreate, savedInstanceState = %s", savedInstanceState);

    if (getIntent().hasExtra("carrier_name")) {
      SwitchUtils.setCarrier(
          this,
          getIntent().getStringExtra("carrier_name"),
          getIntent().getStringExtra("carrier_id"));
    }

    setTheme(ThemeUtils.getTheme(getIntent(), 2131821014, this));
    boolean isColorExtractionEnabled = ColorExtractor.isEnabled(this);
    log.debug("Color extraction enabled: %b", isColorExtractionEnabled);

    if (Eu13FlagsHolder.isKeepOrientationLocked()) {
      setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LOCKED);
    }

    super.onCreate(null);

    NfcAdapter adapter = NfcAdapter.getDefaultAdapter(this);
    if (adapter != null && getPackageManager().hasSystemFeature("android.hardware.nfc")) {
      // Turns off NFC push from this activity when the device has NFC.
      adapter.setNdefPushMessage(null, this);
    }

    setContentView(getLayoutInflater().inflate(2131558615, null));
    fragmentManager = aN();
    lastUiSnapshot = new UiSnapshot();

    int restartCount = RestoreProgressReporter.getRestartCount(this);
    if (restartCount == 0) {
      RestoreProgressReporter.setRestartCount(this, 0);
    }

    migrationState = createMigrationState();
    int serviceState = migrationState.getServiceState();

    // A fresh phase-1 launch resets leftover service state, or always when the reset is forced.
    if (getFlowPhase() == 1
        && (serviceState != 0 || RuntimeFlags.forceReset())) {
      migrationState.resetForNewFlow();
    }

    migrationState.setLaunchMode(getFlowPhase());
    migrationState.setSupportsWorkProfile(isDeferredSetup());

    // When relaunched in phase 3 with UI state 5, the service state resumes at 6 with a saved
    // selection or at 4 without one.
    if ((getFlowPhase() == 3) && migrationState.getUiState() == 5) {
      if (migrationState.hasSavedSelection()) {
        migrationState.setServiceState(6);
      } else {
        migrationState.setServiceState(4);
      }
    }

    migrationState.initialize(getFlowPhase(), getIntent().getBooleanExtra("is_from_d2d_wizard_manager", false));
    getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
  }

  @Override
  protected final void onDestroy() {
    log.info("onDestroy");
    super.onDestroy();
    // Unbinds whenever bindService was called, even before the connection arrives or after a
    // disconnect.
    if (!isServiceBound) {
      log.debug("Service was never bound; not unbinding.");
      return;
    }
    isServiceBound = false;
    unbindService(this);
  }

  @Override
  protected void onPause() {
    log.info("onPause");
    // Detaching here and attaching in onResume keeps state callbacks to the resumed activity only.
    migrationState.detachListener();
    super.onPause();
  }

  @Override
  protected final void onResume() {
    log.info("onResume");
    super.onResume();
    // The listener is attached before reacting, so the current state is handled once right away.
    migrationState.attachListener(this);
    reactToStateChange();
  }

  @Override
  protected final void onSaveInstanceState(Bundle outState) {
    super.onSaveInstanceState(outState);
    // Clearing the bundle matches onCreate, which never restores from it.
    outState.clear();
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder service) {
    log.info("onServiceConnected");
    // A null binder leaves the activity unbound and the step 6 call below is dropped; a binder in
    // the same process is used directly, and any other is wrapped in a proxy.
    if (service == null) {
      boundServiceInterface = null;
    } else {
      IInterface iface = service.queryLocalInterface("com.google.android.apps.pixelmigrate.migrate.service.IBoundD2dMigrateService");
      if (iface instanceof BoundServiceInterface) {
        boundServiceInterface = (BoundServiceInterface) iface;
      } else {
        boundServiceInterface = new BoundServiceProxy(service);
      }
    }
    callService(new ActivityStepRunnable(this, 6));
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    log.info("onServiceDisconnected");
    // Only the first disconnect moves the service state to 10.
    if (boundServiceInterface != null) {
      boundServiceInterface = null;
      migrationState.setServiceState(10);
    }
  }

  @Override
  protected final void onStart() {
    log.info("onStart");
    super.onStart();
    // Step 7 is sent only when already bound; onStop sends step 8, which callService drops when
    // unbound.
    if (boundServiceInterface != null) {
      callService(new ActivityStepRunnable(this, 7));
    }
  }

  @Override
  protected final void onStop() {
    log.info("onStop");
    super.onStop();
    callService(new ActivityStepRunnable(this, 8));
  }

  protected abstract BaseMigrationState createMigrationState();

  protected abstract void onFinishCleanup();

  protected abstract boolean isAwaitingAppConsent();

  protected abstract boolean isAwaitingPhotoConsent();

  protected abstract Intent createServiceIntent();

  /**
   * Default fetcher built from the request's androidId and the device accounts; subclasses may
   * supply another.
   */
  protected AppFetcherSidecar createAppFetcher(RestoreRequestMessage request) {
    return AccountAppFetcherSidecar.newInstance(
        request.androidId,
        NetworkUtils.getAccounts(this));
  }

  protected abstract void refreshUiStateAbstract();

  protected final BaseFragment getCurrentFragment() {
    return (BaseFragment) fragmentManager.c(R.id.fragment);
  }

  /**
   * First launch shows the welcome screen. Where isBackAllowed holds, an existing failure screen
   * is updated in place, so reactToStateChange sees the same instance and does not replace it;
   * otherwise a new one gets the cause and first-phase flag as arguments.
   */
  protected BaseFragment chooseFragment(BaseFragment currentFragment) {
    if (migrationState.isFirstLaunch()) {
      return new WelcomeFragment();
    }
    if (isBackAllowed()) {
      if (currentFragment instanceof DeviceNotSupportedFragment) {
        DeviceNotSupportedFragment failureFragment = (DeviceNotSupportedFragment) currentFragment;
        failureFragment.updateFailure(
            migrationState.getFailureCause(),
            migrationState.getFlowPhase() == 1);
        return failureFragment;
      }
      DeviceNotSupportedFragment failureFragment = new DeviceNotSupportedFragment();
      Bundle bundle = new Bundle();
      bundle.putInt("attached_device_failure_cause", migrationState.getFailureCause());
      bundle.putBoolean("is_in_first_flow_phase", migrationState.getFlowPhase() == 1);
      failureFragment.setArguments(bundle);
      return failureFragment;
    }
    return null;
  }

  /**
   * May start cleaning preserved files, then sets flow phase 2 only when the source work profile
   * has state 3 and the restore is neither deferred nor on a managed device; every other case sets
   * 3.
   */
  public final void offerWorkProfile() {
    if (FeatureFlagsMisc.INSTANCE.get().cleanUpPreservedFiles()) {
      if (FileUtils.hasPreservedFiles(this)) {
        PreservedFileCleanerService.start(this);
      }
    }
    int type = 3;
    if (migrationState.isDeferredRestore()) {
      log.info("Deferred restore, not offering work profile restore");
    } else if (RestoreSetupUtils.isUserProvisioningActive(this)) {
      log.info("Device already managed, not offering work profile restore");
    } else if (migrationState.getWorkProfile() != null
        && (migrationState.getWorkProfile().state == 3)) {
      type = 2;
    } else {
      log.info("Source device did not have work profile, not offering work profile restore");
    }
    migrationState.setFlowPhase(type);
  }

  /**
   * Uses the DIALOG tag that reactToStateChange dismisses when the screen changes.
   */
  protected final void showRestoreDialog() {
    boolean isRestoreOnly = migrationState.getUiState() == 4;
    boolean isDeferredRestore = migrationState.isDeferredRestore();
    TransferDialog dialog =
        TransferDialog.newInstance(isRestoreOnly, isDeferredRestore, false);
    dialog.show(aN(), "DIALOG");
  }

  /**
   * Fills app lists and fixes the state, reacts once, then starts and binds the service; because
   * the first reaction runs before binding, service calls it makes may be dropped by callService.
   */
  final void refreshUiState() {
    int status =
        RestoreProgressReporter.getInt(
            this, StatusKeys.keyFor(migrationState.isDeferredRestore()), 0);
    boolean shouldSkipFlowChoice = shouldSkipFlowChoice();
    // A stored status of 2 or 3 counts as done.
    boolean isB2bCompleted = status == 3 || status == 2;
    int launchMode = migrationState.getFlowPhase();
    String currentApiVersion = new ConsentStateStoreImpl(this).getSetupMode();
    boolean hasNetwork = NetworkUtils.hasNetwork(this);
    boolean useServerUi = !RestoreProgressReporter.isProvisioned(this);
    boolean shouldShowRestoreFragment =
        RestoreFlowChoiceFragment.isSmartSetupEnabled(this, currentApiVersion, hasNetwork, useServerUi)
            || RestoreFlowChoiceFragment.isIosTransferAvailable(this, currentApiVersion, hasNetwork, useServerUi);
    // The setup intent is launched directly only in launch mode 1 when the flow choice is skipped,
    // the stored status is done, and a restore is pending.
    boolean isHotspot = shouldSkipFlowChoice
        && isB2bCompleted
        && launchMode == 1
        && shouldShowRestoreFragment;
    if (isHotspot) {
      onHotspotAction();
    }
    Set<String> installedPackages = new HashSet<>();
    for (PackageInfo info :
        getPackageManager().getInstalledPackages(0)) {
      installedPackages.add(info.packageName);
    }
    AppPackageSelection selection = appSelection;
    ValueListBuilder<String> installedPkgBuilder = new ValueListBuilder<String>();
    installedPkgBuilder.addAll(installedPackages);
    // Installed packages cover both the device's packages, made unique through the set, and a
    // fixed default list.
    installedPkgBuilder.addAll(AppPackageSelection.DEFAULT_INSTALLED);
    selection.installedPackages = installedPkgBuilder.build();
    // Include and exclude lists come from flags only in deferred setup.
    if (isDeferredSetup()) {
      AppPackageSelection selection2 = appSelection;
      ValueList<String> included = splitAppList(FeatureFlags.INCLUDED_APPS_LIST.get());
      ValueList<String> excluded = splitAppList(FeatureFlags.EXCLUDED_APPS_LIST.get());
      selection2.includedPackages = ValueList.<String>copyOf(included);
      selection2.excludedPackages = ValueList.<String>copyOf(excluded);
    }
    if (isServiceStateInconsistent(migrationState.getServiceState())) {
      migrationState.setServiceState(10);
    }
    if (migrationState.getFlowPhase() == 3
        && !RestoreProgressReporter.isProvisioned(this)
        && migrationState.getFlowPhaseValue() == 1) {
      migrationState.setFlowPhase(3);
    }
    reactToStateChange();
    Intent serviceIntent = createServiceIntent();
    // If starting the service throws IllegalStateException, the activity cancels through onRetry
    // and returns before binding.
    try {
      startService(serviceIntent);
    } catch (IllegalStateException e) {
      log.info("Trying to start service from background. Catching and just finishing activity");
      onRetry();
      return;
    }
    bindService(serviceIntent, this, Context.BIND_AUTO_CREATE);
    isServiceBound = true;
  }

  // guess: what the USB and Wi-Fi flows' setup-state callbacks (UsbFlowStepCallback, FlowStepListener) call once
  // the setup state is ready: the state refresh above, which starts and binds the service.
  public final void prepareServiceStart() {
    refreshUiState();
  }

  @Override
  public final void onAwaitingPhotosChoice() {
    // eSIM support selects which set-up-as-new result the caller gets.
    if (SwitchUtils.isEsimSupported(this)) {
      finishWithFlowResult(SetupOutcome.SET_UP_AS_NEW_WITH_ESIM, false);
    } else {
      finishWithFlowResult(SetupOutcome.SET_UP_AS_NEW, false);
    }
  }

  protected void onStartFromScratch() {
    enterFirstPhase();
  }

  @Override
  public final void onDeviceSetupStep() {
    callService(new ActivityStepRunnable(this, 3));
    if (migrationState.getFlowPhase() == 1) {
      migrationState.clearPendingSelection();
      finishFlow(migrationState.getNextAction());
      return;
    }
    migrationState.setServiceState(9);
  }
}
