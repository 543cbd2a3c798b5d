/*
 * Wraps one of twenty short actions as a Runnable, chosen by a case number fixed at construction.
 * Each case casts the stored target to the type it works on, such as the cloud restore activity, a
 * migrate service, a fragment or a LiveData, and then calls into it. Most cases are single calls
 * or short guarded sequences: a restore timeout that settles pending jobs and finishes the
 * activity, starting RestoreService once the backup account is set, or notifying the current
 * fragment of a connection change. Nothing is kept between runs, so one instance may be posted
 * more than once and repeats the same action each time.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;
import com.google.android.apps.pixelmigrate.cloudrestore.service.RestoreService;
import com.google.android.apps.pixelmigrate.component.LauncherRestoreFinishReceiver;
import com.google.android.apps.pixelmigrate.component.StubLauncherActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import androidx.lifecycle.MutableLiveData;
import java.util.ArrayList;
import java.util.concurrent.ExecutionException;

/**
 * Case numbers 0 to 19 each have a branch, and any other value runs the default branch on a
 * MigrationBinder.
 */
public final class TaskRunner implements Runnable {
    private final int caseId;
    /**
     * Object the selected case acts on; a mismatch with caseId fails at the cast when run is
     * called.
     */
    public final Object target;

    public TaskRunner(final Object target, final int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (this.caseId) {
            // Gets the recovery callbacks from the fragment's supplier at run time and cancels;
            // case 9 confirms the same way.
            case 8: {
                ((KeyRecoveryCallbacks) ((KeyRecoveryInstructionFragment) this.target).callbackSupplier.get()).onCancel();
                break;
            }
            case 9: {
                ((KeyRecoveryCallbacks) ((KeyRecoveryInstructionFragment) this.target).callbackSupplier.get()).onConfirm();
                break;
            }
            case 15: {
                final MigrationManager migrationManager = ((BaseD2dMigrateService) this.target).migrateController;
                // The null guard applies only while the flag is on; with it off, a null controller
                // reaches onReadyToStartTransferring directly.
                if (SyncStateFlags.isFixNpeOnAccountSetupComplete() && migrationManager == null) {
                    ((LogBuilder) ((LogBuilder) BaseD2dMigrateService.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateService", "onAccountSetupComplete", 344, "D2dMigrateService.java")).log("migrationManager is null when account setup completed, ignoring.");
                    break;
                }
                migrationManager.onReadyToStartTransferring();
                break;
            }
            case 2: {
                // Marks type 2 as fetched in selectedTypes before moving to the next step, so the
                // step logic sees it as done.
                final CloudRestoreFlowActivity cloudRestoreFlowActivity = (CloudRestoreFlowActivity) this.target;
                cloudRestoreFlowActivity.selectedTypes.put(2, true);
                cloudRestoreFlowActivity.showNextRestoreStep();
                break;
            }
            case 0: {
                ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "scheduleFinishActivityTask", 1830, "CloudRestoreFlowActivity.java")).log("Restore jobs timeout! Force Activity to finish.");
                // Only when the restore has started are the ready and locked jobs, 6 and 7,
                // settled, each logged and reported as failed if it has not finished yet.
                final CloudRestoreFlowActivity cloudRestoreFlowActivity2 = (CloudRestoreFlowActivity) this.target;
                if (cloudRestoreFlowActivity2.restoreStarted) {
                    if (!cloudRestoreFlowActivity2.restoreState.ready) {
                        cloudRestoreFlowActivity2.metricsLogger.logStateWithCount(4, 5);
                        cloudRestoreFlowActivity2.onAsyncJobCompleted(6, false);
                    }
                    if (!cloudRestoreFlowActivity2.restoreState.locked) {
                        cloudRestoreFlowActivity2.metricsLogger.logStateWithCount(5, 5);
                        cloudRestoreFlowActivity2.onAsyncJobCompleted(7, false);
                    }
                }
                // The result is success only when no jobs remain and none failed; the same value
                // goes to both the reporter and the tracker, and the activity finishes with -1.
                cloudRestoreFlowActivity2.restoreStatusReporter.reportRestoreFinished(cloudRestoreFlowActivity2.remainingJobCount == 0 && cloudRestoreFlowActivity2.failedJobCount == 0);
                cloudRestoreFlowActivity2.restoreResultTracker.setRestoreSucceeded(cloudRestoreFlowActivity2.remainingJobCount == 0 && cloudRestoreFlowActivity2.failedJobCount == 0);
                cloudRestoreFlowActivity2.metricsLogger.logCompletion(5);
                cloudRestoreFlowActivity2.finishWithResultCode(-1);
                break;
            }
            case 16: {
                // resetService must run before the field is cleared, since the cleared field is
                // the only reference used here; a null controller makes the first call fail.
                final BaseD2dMigrateService baseD2dMigrateService = (BaseD2dMigrateService) this.target;
                baseD2dMigrateService.migrateController.resetService();
                baseD2dMigrateService.migrateController = null;
                break;
            }
            case 5: {
                // A failure to set the backup account is logged, and RestoreService is still
                // started afterwards.
                final CloudRestoreFlowActivity cloudRestoreFlowActivity3 = (CloudRestoreFlowActivity) this.target;
                try {
                    // Declares the checked exceptions handled by the catch clause below.
                    if (false) {
                        throw (InterruptedException) null;
                    }
                    if (false) {
                        throw (ExecutionException) null;
                    }
                    TaskResult2.await(FutureHelper.fromTask(cloudRestoreFlowActivity3.component.backupAccountManagerServiceClient.setBackupAccount(cloudRestoreFlowActivity3.accountState.account)));
                }
                catch (final ExecutionException | InterruptedException ex) {
                    ErrorReporter.logException(CloudRestoreFlowActivity.logger.atSevere(), "Unable to set backup account", "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "startSystemRestoreIfNeeded", '\u0618', "CloudRestoreFlowActivity.java", ex);
                }
                ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "startSystemRestoreIfNeeded", 1562, "CloudRestoreFlowActivity.java")).log("Starting RestoreService");
                final long restoreAndroidId = cloudRestoreFlowActivity3.androidId;
                // The snapshot is copied into a new ArrayList so the intent gets its own list of
                // package names.
                final ArrayList<String> packagesToRestore = new ArrayList<String>(cloudRestoreFlowActivity3.restoreState.snapshot);
                final Context context = (Context)this.target;
                // The android id is passed as restoreToken, together with the list of packages to
                // restore.
                context.startService(new Intent(context, (Class)RestoreService.class).putExtra("restoreToken", restoreAndroidId).putStringArrayListExtra("packagesToRestore", packagesToRestore));
                break;
            }
            case 4: {
                ((CloudRestoreFlowActivity)this.target).onBackPressed();
                break;
            }
            case 3: {
                final CloudRestoreFlowActivity cloudRestoreFlowActivity4 = (CloudRestoreFlowActivity) this.target;
                // Any false flag means some fetch is still running, so the welcome screen, the
                // flow's waiting screen, is shown instead of the choice screen.
                if (cloudRestoreFlowActivity4.selectedTypes.containsValue(false)) {
                    ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "onKeyRecoveryResult", 1048, "CloudRestoreFlowActivity.java")).log("Still waiting for fetchingCompleted. Will show WaitingFragment.");
                    cloudRestoreFlowActivity4.showFragment(new WelcomeFragment(), "FRAGMENT");
                    return;
                }
                ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "onKeyRecoveryResult", 1052, "CloudRestoreFlowActivity.java")).log("All data was fetched. No need for WaitingFragment.");
                // Reached when no flag in selectedTypes is false, including when the map is empty.
                cloudRestoreFlowActivity4.showNextRestoreStep();
                break;
            }
            case 1: {
                final CloudRestoreFlowActivity cloudRestoreFlowActivity5 = (CloudRestoreFlowActivity) this.target;
                // Reports job 6 as successful first; the flow moves on only when SettingsManager
                // reports locked.
                cloudRestoreFlowActivity5.onAsyncJobCompleted(6, true);
                if (SettingsManager.getInstance().locked) {
                    cloudRestoreFlowActivity5.onContinue();
                    break;
                }
                break;
            }
            case 14: {
                final D2dMigrateFlowActivity migrateFlowBaseActivity = (D2dMigrateFlowActivity) this.target;
                // Applies the state change before any fragment is notified, and does nothing more
                // when no fragment is showing.
                migrateFlowBaseActivity.reactToStateChange();
                final SetupFragment currentFragment = migrateFlowBaseActivity.getCurrentFragment();
                if (currentFragment == null) {
                    break;
                }
                // While disconnected the fragment is always notified, whatever the flag and screen
                // type.
                if (!migrateFlowBaseActivity.flowState.isConnected()) {
                    currentFragment.onConnectionStatusChanged();
                    return;
                }
                final SetupScreen screenType = currentFragment.getScreenType();
                // When connected and the flag is on, indexing and restore-choice screens are not
                // notified of the change.
                if (MigrationFlags.shouldSkipStatusOnIndexing() && (screenType == SetupScreen.INDEXING || screenType == SetupScreen.RESTORE_CHOICE)) {
                    ((LogBuilder) ((LogBuilder) D2dMigrateFlowActivity.LOGGER.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/migrate/component/D2dMigrateFlowActivity", "updateFragmentConnectionStatus", 1679, "D2dMigrateFlowActivity.java")).log("skipping onConnectionStatusChanged() for fragment %s", currentFragment.getScreenType());
                    return;
                }
                currentFragment.onConnectionStatusChanged();
                break;
            }
            case 6: {
                final AsyncLiveData asyncLiveData = (AsyncLiveData) this.target;
                // fetch runs on whatever thread runs this task; postValue then hands the result to
                // observers on the main thread.
                final Object fetch = asyncLiveData.fetch();
                ((MutableLiveData) asyncLiveData).postValue(fetch);
                break;
            }
            case 10: {
                ((FlowNavigator) ((IosWifiD2dIntroFragment) this.target).cancelSupplier.get()).onComplete2();
                break;
            }
            case 7: {
                final CloudRestoreContinueSuwFragment cloudRestoreContinueSuwFragment = (CloudRestoreContinueSuwFragment) this.target;
                // Dismisses only when the host activity exists and is not destroyed; otherwise it
                // logs and leaves the fragment as it is.
                if (cloudRestoreContinueSuwFragment.getHostActivity() == null || cloudRestoreContinueSuwFragment.getHostActivity().isDestroyed()) {
                    ((LogBuilder) ((LogBuilder) CloudRestoreContinueSuwFragment.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/ui/CloudRestoreContinueSuwFragment", "onResume", 170, "CloudRestoreContinueSuwFragment.java")).log("Not executing screen timeout runnable - activity is destroyed");
                    return;
                }
                cloudRestoreContinueSuwFragment.dismissFragment();
                break;
            }
            case 13: {
                final StubLauncherActivity stubLauncherActivity = (StubLauncherActivity) this.target;
                // The stub launcher is disabled before the activity finishes.
                LauncherRestoreFinishReceiver.disableStub((Context)stubLauncherActivity);
                stubLauncherActivity.finish();
                break;
            }
            case 18: {
                ((MigrationManager)this.target).prepareAndStartRestore();
                break;
            }
            case 17: {
                ((BaseD2dMigrateService)this.target).migrateController.cancelRestore(true);
                break;
            }
            case 19: {
                ((MigrationManager)this.target).resetService();
                break;
            }
            case 11: {
                final D2dMigrateFlowActivity usbD2dMigrateFlowActivity = (D2dMigrateFlowActivity) ((IosWifiD2dIntroFragment) this.target).dialogSupplier.get();
                // The outcome depends on whether the flow already has an account:
                // USB_MIGRATION_DEFAULT when it does, USB_MIGRATION_ADD_ACCOUNT when it does not.
                usbD2dMigrateFlowActivity.finishFlow(usbD2dMigrateFlowActivity.flowState.hasAccount() ? SetupOutcome.USB_MIGRATION_DEFAULT : SetupOutcome.USB_MIGRATION_ADD_ACCOUNT);
                break;
            }
            case 12: {
                ((BaseFlowActivity)this.target).showNewFragmentIfAllowed(new WelcomeFragment(), false);
                break;
            }
            default: {
                ((MigrationBinder)this.target).service.migrateController.reportRestoreMode(true);
                break;
            }
        }
    }
}
