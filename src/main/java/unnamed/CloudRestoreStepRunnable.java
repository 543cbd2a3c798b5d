/*
 * Runs one step of the cloud restore flow on the activity, chosen by the step given at
 * construction; the one-argument constructor gives step 0. The steps mark data type 2 as selected,
 * restart from the welcome screen, handle system restore completion, force an end on timeout,
 * start the restore service, or act as a back press.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.service.RestoreService;

import java.util.ArrayList;

public final class CloudRestoreStepRunnable implements Runnable {
  public final CloudRestoreFlowActivity activity;
  private int step;

  public CloudRestoreStepRunnable(CloudRestoreFlowActivity cloudRestoreFlowActivity) {
    this.activity = cloudRestoreFlowActivity;
  }

  public CloudRestoreStepRunnable(CloudRestoreFlowActivity cloudRestoreFlowActivity, int step) {
    this.step = step;
    this.activity = cloudRestoreFlowActivity;
  }

  @Override
  public final void run() {
    switch (step) {
      case 0:
        activity.selectedTypes.put(2, Boolean.TRUE);
        activity.showNextRestoreStep();
        return;
      case 1:
        activity.showFragment(new WelcomeFragment(), "FRAGMENT");
        activity.showNextRestoreStep();
        return;
      case 2:
        activity.onAsyncJobCompleted(6, true);
        // System restore is reported done as job 6, but the flow continues only if final hold has
        // also finished; otherwise the final hold's own completion must continue it.
        if (SettingsManager.getInstance().locked)
          activity.onContinue();
        return;
      case 3:
        activity.log.warning("Restore jobs timeout! Force Activity to finish.");
        // On timeout, failures are logged only for the parts still unfinished, and only when there
        // is cloud data to restore. The flow-finished event and the finish are always recorded.
        if (activity.hasRestorableCloudData()) {
          if (!activity.restoreState.ready) {
            activity.metricsLogger.logStateWithCount(4, 5);
            activity.onAsyncJobCompleted(6, false);
          }
          if (!activity.restoreState.locked) {
            activity.metricsLogger.logStateWithCount(5, 5);
            activity.onAsyncJobCompleted(7, false);
          }
        }
        activity.metricsLogger.logCompletion(5);
        activity.finishWithResultCode(-1);
        return;
      case 4:
        // The backup account is set before the service starts, so the service runs against the
        // account chosen in this flow.
        activity.component.backupAccountManagerServiceClient.setBackupAccount(activity.accountState.account);
        activity.log.debug("Starting RestoreService");
        // Copies restoreItems into a new ArrayList, so later changes to the restore state's list
        // do not affect the list passed in the intent.
        activity.startService(RestoreService.createIntent(activity, activity.androidId, new ArrayList(activity.restoreState.snapshot)));
        return;
      default:
        activity.onBackPressed();
        return;
    }
  }
}
