/*
 * Sets up CloudRestoreFlowActivity once its asynchronous start task is done; the cyh task argument
 * is not read. It fills the activity's shared restore state, handler and component. It builds the
 * account state from the intent only once per view model, guards against repeated crashes and
 * re-arms any pending finish timer. It then either observes the device list or backup info,
 * resumes a restore that was already started, or finishes early. Last, it binds the restore
 * service.
 */
package unnamed;

import android.content.Context;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import android.accounts.Account;
import android.app.Application;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreService;

import java.util.Optional;

public final class CloudRestoreActivityInitializer implements StepListener {
  public final CloudRestoreFlowActivity activity;
  public final Bundle savedState;

  public CloudRestoreActivityInitializer(CloudRestoreFlowActivity cloudRestoreFlowActivity, Bundle bundle) {
    this.activity = cloudRestoreFlowActivity;
    this.savedState = bundle;
  }

  @Override
  public final void onStep(UserSetupState task) {
    CloudRestoreFlowActivity cloudRestoreFlowActivity = this.activity;
    Bundle bundle = this.savedState;
    cloudRestoreFlowActivity.restoreState = SettingsManager.getInstance();
    cloudRestoreFlowActivity.mainHandler = new Handler(Looper.getMainLooper());
    // The component must be fetched before the logger and view model can be read from it;
    // componentSupplier builds a fresh dependency set.
    cloudRestoreFlowActivity.component = cloudRestoreFlowActivity.componentSupplier.get();
    cloudRestoreFlowActivity.metricsLogger = cloudRestoreFlowActivity.component.cloudRestoreEventLogger;
    CloudRestoreViewModel viewModel = cloudRestoreFlowActivity.component.viewModel;
    Intent intent = cloudRestoreFlowActivity.getIntent();
    // The account state is kept on the view model, so later runs that get the same view model
    // reuse it and ignore the intent.
    if (viewModel.accountState == null) {
      Application application = viewModel.getApplication();
      String accountName = intent.getStringExtra("account");
      // Uses the account named by the "account" extra; if the extra is missing or the mapper
      // yields null, the default account is used. orElse evaluates getDefaultAccount on every
      // call, even when a named account is found.
      Account account = (Account) Optional.ofNullable(accountName).map(new SwitchingFunction(application, 1)).orElse(AccountUtils.getDefaultAccount(application));
      if (account == null) {
        String accountType = AccountUtils.getAccountType(application);
        String message = String.format("No accounts of type \"%s\" found on device. Intent.account=%s", accountType, accountName);
        throw new IllegalStateException(message);
      }
      boolean deferredSetup = intent.getBooleanExtra("deferredSetup", false);
      long restoreToken = intent.getLongExtra("restore_token", 0L);
      // Set when either of the two system restore extras is present.
      boolean callSystemRestore =
          intent.getBooleanExtra("should_call_system_restore_without_final_hold", false)
              || intent.getBooleanExtra("should_call_system_restore", false);
      // Unlike callSystemRestore, this reads only should_call_system_restore: an intent with just
      // the without-final-hold extra set gives true for the first and false for this one.
      boolean shouldCallSystemRestore = intent.getBooleanExtra("should_call_system_restore", false);
      viewModel.accountState = new CloudRestoreAccountState(account, deferredSetup, restoreToken, callSystemRestore, shouldCallSystemRestore, intent.getBooleanExtra("is_enterprise_flow", false), intent.getBooleanExtra("is_work_profile", false), intent.getBooleanExtra("is_work_profile_full_restore", false), intent.getBooleanExtra("show_devices_with_no_backup", false), intent.getStringExtra("hashed_restore_token"), intent.getStringExtra("hashed_parent_id"));
    }
    cloudRestoreFlowActivity.accountState = viewModel.accountState;
    // When the stored activity_resumed flag is still true at startup, the run counts as a crash.
    // For example, with a maximum of 3 and a stored count of 2, the count becomes 3 and the
    // activity finishes with code 1.
    if (DebugFlags.crashCounterEnabled() && cloudRestoreFlowActivity.getPreferences(0).getBoolean("activity_resumed", false)) {
      int i = cloudRestoreFlowActivity.getPreferences(0).getInt("crashes_counter", 0) + 1;
      cloudRestoreFlowActivity.getPreferences(0).edit().putInt("crashes_counter", i).apply();
      cloudRestoreFlowActivity.log.warning("Activity has crashed %d times", Integer.valueOf(i));
      if (i >= DebugFlags.SUPPLIER.a().maxCrashCount()) {
        cloudRestoreFlowActivity.log.warning("Immediately finishing because activity has crashed too many times already");
        cloudRestoreFlowActivity.finishWithResultCode(1);
        return;
      }
    }
    // The stored finish time is in the SystemClock.elapsedRealtime base, and -1 means none is
    // stored. For example, stored 10000 with now 7000 reschedules in 3000 ms, and a time already
    // past reschedules at 0.
    long scheduledFinishTime = cloudRestoreFlowActivity.getPreferences(0).getLong("scheduled_finish_time_millis", -1L);
    if (scheduledFinishTime > 0) {
      RestoreScheduler clock = cloudRestoreFlowActivity.component.clock;
      long elapsedRealtime = SystemClock.elapsedRealtime();
      cloudRestoreFlowActivity.scheduleFinish(scheduledFinishTime > elapsedRealtime ? scheduledFinishTime - elapsedRealtime : 0L);
    }
    FragmentManager fragmentManager = cloudRestoreFlowActivity.aN();
    // The welcome fragment is added only on a fresh start whose fragment container is empty; a
    // recreated activity keeps the fragments it restored.
    if (bundle == null && fragmentManager.c(2131362013) == null) {
      cloudRestoreFlowActivity.replaceFragment(new WelcomeFragment());
    }
    if (bundle != null) {
      cloudRestoreFlowActivity.restoreStartTimeMillis = bundle.getLong("restore_start_time_millis");
    }
    SharedPreferences preferences = cloudRestoreFlowActivity.getPreferences(0);
    // Restore progress and the android id come from the activity's preferences, so they survive
    // process death, unlike the saved bundle.
    cloudRestoreFlowActivity.restoreStarted = preferences.getBoolean("restore_started", false);
    cloudRestoreFlowActivity.androidId = preferences.getLong("android_id", 0L);
    if (!cloudRestoreFlowActivity.restoreStarted) {
      // Before a restore starts, the first run creates the device list and observes it in mode 0.
      // Later runs observe the fetched backup info in mode 1 if it exists, and otherwise the
      // already loaded device list again.
      if (!viewModel.isDeviceListLoaded()) {
        Observer devicePickerObserver = new DevicePickerObserver(cloudRestoreFlowActivity);
        CloudRestoreViewModel.LOG.verbose("Fetching devices.");
        viewModel.devices = new DeviceListLiveData(cloudRestoreFlowActivity, viewModel.accountState, BackupDataSource.getInstance(), DeviceListConfig.DEFAULT, viewModel.executor);
        viewModel.dataSource = ((DeviceListLiveData) viewModel.devices).params;
        viewModel.devices.observe(cloudRestoreFlowActivity, devicePickerObserver);
      } else {
        LiveData backupInfo = viewModel.backupInfo;
        if (backupInfo != null) {
          backupInfo.observe(cloudRestoreFlowActivity, new DevicePickerObserver(cloudRestoreFlowActivity, 1));
        } else if (viewModel.isDeviceListLoaded()) {
          viewModel.devices.observe(cloudRestoreFlowActivity, new DevicePickerObserver(cloudRestoreFlowActivity));
        }
      }
    }
    // A started restore with cloud data either ends now, when both final hold and system restore
    // are done, or shows the continue screen. In both cases the rest of setup is skipped.
    if (cloudRestoreFlowActivity.restoreStarted && cloudRestoreFlowActivity.hasRestorableCloudData()) {
      SettingsManager restoreState = cloudRestoreFlowActivity.restoreState;
      if (restoreState.locked && restoreState.ready) {
        cloudRestoreFlowActivity.log.verbose("Already finished system restore, quiting");
        cloudRestoreFlowActivity.onContinue();
        return;
      }
      cloudRestoreFlowActivity.replaceFragment(CloudRestoreContinueFragment.newInstance(cloudRestoreFlowActivity.hasRestorableCloudData()));
      return;
    }
    // Only with the feature flag set: a nonzero active restore token means a restore is running,
    // so the activity finishes. A zero token clears restoreStarted and setup carries on as a fresh
    // flow.
    if (cloudRestoreFlowActivity.restoreStarted && FeatureFlags.finishIfRestoreStarted.g().booleanValue()) {
      if (cloudRestoreFlowActivity.component.backupManagerWrapper.getRestoreToken() != 0) {
        cloudRestoreFlowActivity.log.info("Immediately finishing because restore has already started.");
        cloudRestoreFlowActivity.finishWithResultCode(-1);
        return;
      } else {
        cloudRestoreFlowActivity.log.info("There was an error during restore, or user navigated back too quickly");
        cloudRestoreFlowActivity.restoreStarted = false;
      }
    }
    cloudRestoreFlowActivity.initSelections();
    // Binds with flag 1, which is Context.BIND_AUTO_CREATE, and passes the activity itself as the
    // connection callback.
    cloudRestoreFlowActivity.bindService(new Intent(cloudRestoreFlowActivity, CloudRestoreService.class), cloudRestoreFlowActivity, Context.BIND_AUTO_CREATE);
    cloudRestoreFlowActivity.contactsRestoreFallback = FeatureFlags.contactsRestoreFallback.g().booleanValue();
  }
}
