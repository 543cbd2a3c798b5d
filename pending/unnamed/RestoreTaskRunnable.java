/*
 * Bundles twenty separate deferred actions for the restore and migrate screens into one Runnable.
 * The constructor stores a target object and an action id, and run() switches on that id, casts
 * the target to the type that action needs and calls into it. Most branches drive
 * CloudRestoreFlowActivity: timeout cleanup, job completion, fetch tracking and starting
 * RestoreService. The rest refresh screens, start USB migration, forward connection changes, or
 * show, time out and dismiss loaders. Matching the id to the target type is up to the caller,
 * because a mismatch throws ClassCastException only when run() executes, not when the runnable is
 * built.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.service.RestoreService;
import com.google.android.apps.pixelmigrate.component.LauncherRestoreFinishReceiver;
import com.google.android.apps.pixelmigrate.component.StubLauncherActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

public final class RestoreTaskRunnable implements Runnable {
    /**
     * Picks the branch in run(). Ids 0 to 19 have their own cases, and every other value falls to
     * default, which treats the target as a LoaderCallback.
     */
    private final int actionId;
    /**
     * The object the chosen branch casts and acts on. Its runtime type must match what that branch
     * expects, or run() fails on the cast.
     */
    public final Object target;

    public RestoreTaskRunnable(Object target, int actionId) {
        this.actionId = actionId;
        this.target = target;
    }

    @Override
    public final void run() {
        // Never reassigned, so in case 0 it only supplies the true passed to reportFinished when
        // no job failed or was skipped.
        boolean isDestroyed = true;
        int id = this.actionId;
        switch (id) {
            case 0:  // scheduleFinishActivityTask: restore jobs timed out
                ((LoggingApi) ((LoggingApi) CloudRestoreFlowActivity.logger.atWarning())
                          .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "scheduleFinishActivityTask", 1827, "CloudRestoreFlowActivity.java"))
                          .log("Restore jobs timeout! Force Activity to finish.");
                CloudRestoreFlowActivity finishActivityTask = (CloudRestoreFlowActivity) this.target;

                // Each job still unfinished when the timeout fires is closed through onJobFinished
                // with false. This runs before failedJobCount and skippedJobCount are read below,
                // so whatever onJobFinished records for these jobs is reflected in the reported
                // outcome.
                if (finishActivityTask.isRestoreRunning()) {
                    if (!finishActivityTask.restoreStatus.firstJobFinished) {
                        finishActivityTask.metrics.logJobState(4, 5);
                        finishActivityTask.onJobFinished(6, false);
                    }
                    if (!finishActivityTask.restoreStatus.secondJobFinished) {
                        finishActivityTask.metrics.logJobState(5, 5);
                        finishActivityTask.onJobFinished(7, false);
                    }
                }
                // Both calls report success only when failedJobCount and skippedJobCount are both
                // zero. For example, one failed job and no skipped ones gives false to
                // logRestoreFinished and to reportFinished.
                finishActivityTask.flowLogger.logRestoreFinished(finishActivityTask.failedJobCount == 0 && finishActivityTask.skippedJobCount == 0);
                finishActivityTask.resultReporter.reportFinished(finishActivityTask.failedJobCount != 0 || finishActivityTask.skippedJobCount != 0 ? false : isDestroyed);
                finishActivityTask.metrics.logFinishReason(5);
                finishActivityTask.finishWithResult(-1);
                break;
                
            case 1:
                CloudRestoreFlowActivity service = (CloudRestoreFlowActivity) this.target;
                // Records job 6 as finished successfully, then advances the flow only if the
                // shared RestoreSession singleton allows it; otherwise the activity stays on its
                // current step.
                service.onJobFinished(6, true);
                if (RestoreSession.getInstance().canContinue) {
                    service.continueFlow();
                }
                break;
                
            case 4:
                ((CloudRestoreFlowActivity) this.target).onBackPressed();
                break;
                
            case 2:  // encryption key fetched
                CloudRestoreFlowActivity keyTimeout = (CloudRestoreFlowActivity) this.target;
                // The flag is set before the check so that checkFetchingCompleted sees this item
                // as done.
                keyTimeout.fetchStatus.put(FetchItem.ENCRYPTION_KEY, Boolean.TRUE);
                keyTimeout.checkFetchingCompleted();
                break;
                
            case 3:  // onKeyRecoveryResult
                Object waitingFragment = this.target;
                CloudRestoreFlowActivity fragment = (CloudRestoreFlowActivity) waitingFragment;
                // Fetching counts as pending only while some entry maps to FALSE. Items never put
                // into the map are not counted, so only entries recorded as FALSE keep the waiting
                // screen up.
                if (fragment.fetchStatus.containsValue(Boolean.FALSE)) {
                    ((LoggingApi) ((LoggingApi) CloudRestoreFlowActivity.logger.atInfo())
                         .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "onKeyRecoveryResult", 1045, "CloudRestoreFlowActivity.java"))
                         .log("Still waiting for fetchingCompleted. Will show WaitingFragment.");
                    fragment.showFragment(new WaitingFragment(), "FRAGMENT");
                } else {
                    ((LoggingApi) ((LoggingApi) CloudRestoreFlowActivity.logger.atInfo())
                         .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "onKeyRecoveryResult", 1049, "CloudRestoreFlowActivity.java"))
                         .log("All data was fetched. No need for WaitingFragment.");
                    fragment.onAllDataFetched();
                }
                break;
                
            case 5:  // startSystemRestoreIfNeeded
                Object context = this.target;
                try {
                    // lets the checked exceptions below be caught
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    // Blocks the thread running this runnable until setting the backup account
                    // completes. A failure is only logged, and execution falls through to start
                    // RestoreService anyway.
                    FutureUtil.await(ApiClientHolder.toFuture(
                            ((CloudRestoreFlowActivity) context).backupAccountHelper.setBackupAccount(((CloudRestoreFlowActivity) context).flowParams.account)));
                } catch (InterruptedException | ExecutionException e) {
                    ErrorLogger.logWithCause(CloudRestoreFlowActivity.logger.atSevere(), "Unable to set backup account",
                                  "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
                                  "startSystemRestoreIfNeeded", '\u0615', "CloudRestoreFlowActivity.java", e);
                }
                ((LoggingApi) ((LoggingApi) CloudRestoreFlowActivity.logger.atInfo())
                     .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "startSystemRestoreIfNeeded", 1559, "CloudRestoreFlowActivity.java"))
                     .log("Starting RestoreService");
                CloudRestoreFlowActivity activity = (CloudRestoreFlowActivity) context;
                long restoreToken = activity.selectedRestoreToken;
                // Copied into a new ArrayList because putStringArrayListExtra takes an ArrayList,
                // whatever collection type packagesToRestore holds.
                ArrayList packages = new ArrayList(activity.restoreStatus.packagesToRestore);
                // RestoreService receives the selected token and the package list under the extra
                // keys restoreToken and packagesToRestore, so it must read them under those exact
                // names.
                activity.startService(new Intent((Context) context, RestoreService.class)
                                                 .putExtra("restoreToken", restoreToken)
                                                 .putStringArrayListExtra("packagesToRestore", packages));
                break;
                
            case 6:  // publishes the freshly computed value
                Object pm = this.target;
                // The same target is used both as ComputedLiveValue and as LiveValue: its value is
                // recomputed and then published through setValue.
                Object packageName = ((ComputedLiveValue) this.target).computeValue();
                ((LiveValue) pm).setValue(packageName);
                break;
                
            case 7:  // screen timeout
                CloudRestoreContinueSuwFragment fragment2 = (CloudRestoreContinueSuwFragment) this.target;
                // The fragment can outlive its host, so the timeout acts only while the host
                // activity exists and is not destroyed. Otherwise it just logs and returns.
                if (fragment2.getHostActivity() != null && !fragment2.getHostActivity().isDestroyed()) {
                    fragment2.onScreenTimeout();
                } else {
                    ((LoggingApi) ((LoggingApi) CloudRestoreContinueSuwFragment.logger.atInfo())
                         .withLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreContinueSuwFragment", "onResume", 172, "CloudRestoreContinueSuwFragment.java"))
                         .log("Not executing screen timeout runnable - activity is destroyed");
                }
                break;
                
            case 8:
                ((RestoreProgressScreen) ((ScreenRefs) this.target).screenRef.get()).updateLayout();
                break;
                
            case 9:
                ((RestoreProgressScreen) ((ScreenRefs) this.target).screenRef.get()).resetLayout();
                break;
                
            case 10:
                ((MigrateScreen) ((MigrateFlowRefs) this.target).screenRef.get()).refresh();
                break;
                
            case 11:
                UsbD2dMigrateFlowActivity usbActivity = (UsbD2dMigrateFlowActivity) ((MigrateFlowRefs) this.target).activityRef.get();
                // Uses the default migration mode when the flags report an account, and the
                // add-account mode otherwise.
                UsbMigrationMode state = usbActivity.flags.hasAccount() ? UsbMigrationMode.USB_MIGRATION_DEFAULT : UsbMigrationMode.USB_MIGRATION_ADD_ACCOUNT;
                usbActivity.startMigration(state);
                break;
                
            case 12:
                WaitingFragment processingFragment = new WaitingFragment();
                ((MigrateFlowHost) this.target).replaceFragment(processingFragment, false);
                break;
                
            case 13:
                Object stubActivity = this.target;
                LauncherRestoreFinishReceiver.notifyRestoreFinished((Context) stubActivity);
                ((StubLauncherActivity) stubActivity).finish();
                break;
                
            case 14:  // updateFragmentConnectionStatus
                D2dMigrateFlowActivity migrateActivity = (D2dMigrateFlowActivity) this.target;
                // Connection state is updated first so the fragment sees the new state when it is
                // notified below. With no current fragment there is nothing to notify, so the case
                // ends early.
                migrateActivity.updateConnectionState();
                MigrateFragment migrateFragment = migrateActivity.getCurrentFragment();
                if (migrateFragment == null) {
                    break;
                }
                // Updates are dropped only when the filter flag and
                // TransferConfig.skipStatusUpdates() are both on and the fragment shows INDEXING
                // or RESTORE_CHOICE. Any other screen, or either switch off, gets
                // onConnectionStatusChanged().
                if (migrateActivity.flags.filterStatusUpdates()) {
                    MigrateScreenType fragmentType = migrateFragment.getScreen();
                    if (TransferConfig.skipStatusUpdates()
                        && (fragmentType == MigrateScreenType.INDEXING
                        || fragmentType == MigrateScreenType.RESTORE_CHOICE)) {
                        ((LoggingApi) ((LoggingApi) D2dMigrateFlowActivity.logger.atInfo())
                             .withLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity", "updateFragmentConnectionStatus", 1668, "D2dMigrateFlowActivity.java"))
                             .logObject("skipping onConnectionStatusChanged() for fragment %s", migrateFragment.getScreen());
                        break;
                    }
                }
                migrateFragment.onConnectionStatusChanged();
                break;
                
            case 15:
                ((LoaderController) this.target).loader.onTimeout();
                break;
                
            case 16:  // dismisses the loader and drops it
                LoaderController ageGate = (LoaderController) this.target;
                ageGate.loader.dismiss();
                // After this the controller has no loader. Cases 15 and 17 and the default case
                // call loader without a null check, so a new loader must be set on the controller
                // before any of them runs against it.
                ageGate.loader = null;
                break;
                
            case 17:
                ((LoaderController) this.target).loader.setShown(true);
                break;
                
            case 18:
                ((LoadingFragment) this.target).show();
                break;
                
            case 19:
                ((LoadingFragment) this.target).dismiss();
                break;
                
            default:
                ((LoaderCallback) this.target).controller.loader.setFinished(true);
                break;
        }
    }
}
