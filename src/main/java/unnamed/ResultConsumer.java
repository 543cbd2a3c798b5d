/*
 * A single LiveData Observer whose caseId decides what the observed value is and which receiver it
 * updates. Cases 0 to 2 drive the key recovery lock screen activity: the warning dialog, progress
 * and result, and the deleted dialog. Cases 3 to 6 feed pieces of a RestoreSummaryLiveData, case 7
 * republishes a FetchAppsResult as a DeviceBackupInfo, case 8 passes free space to
 * CloudRestoreChoiceFragment, and any other id refreshes a DeviceListModel. Each case casts both
 * the value and the receiver, so a caseId paired with the wrong data or receiver throws
 * ClassCastException.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;

public final class ResultConsumer implements Observer
{
    public final Object receiver;
    /**
     * Fixed at construction; selects the branch in onChanged for every value.
     */
    private final int caseId;

    public ResultConsumer(Object receiver, int caseId)
    {
        this.caseId = caseId;
        this.receiver = receiver;
    }

    /** A result handed on to this callback, taken as an observed value. */
    // guess: ResultDispatchCallback's remaining kinds hand their OperationResult here; no caller makes such a kind
    public final void accept(Object result)
    {
        onChanged(result);
    }

    @Override
    public final void onChanged(Object fetchAppsResult)
    {
        switch (caseId)
        {
            case 0:
                // Unboxes the value, so a null Boolean throws NullPointerException; false does
                // nothing.
                if (((Boolean) fetchAppsResult).booleanValue())
                {
                    KeyRecoveryLockScreenEntryActivity activity = (KeyRecoveryLockScreenEntryActivity) receiver;
                    RestoreProgress device = activity.viewModel.getState();
                    Bundle bundle = new Bundle();
                    bundle.putString("device_name", device.label);
                    bundle.putInt("bad_guesses", device.restored);
                    // The dialog arguments come from the view model's current state: label,
                    // restored count, remainingCount() and the description resource id.
                    bundle.putInt("attempts_remaining", device.remainingCount());
                    bundle.putInt("message_id", device.details.descriptionResId);
                    KeyRecoveryWarningDialogFragment dialog = new KeyRecoveryWarningDialogFragment();
                    dialog.am(bundle);
                    dialog.t();
                    dialog.s(activity.bE(), "lockscreen_dialog");
                    // After the dialog is shown, keyRecoveryResult is handed Boolean.FALSE through
                    // l; a false value that reaches this case takes the no-op branch.
                    activity.viewModel.keyRecoveryResult.l(Boolean.FALSE);
                    return;
                }
                return;

            case 1:
                Object status = fetchAppsResult;
                Object context = receiver;
                if (status instanceof LoadingState)
                {
                    KeyRecoveryLockScreenEntryActivity activity = (KeyRecoveryLockScreenEntryActivity) context;
                    View view = activity.findViewById(R.id.progressContainer);
                    int thinProgress = ResourceConstants.defaultValue;
                    Context rootView = (Context) context;
                    // The overlay color is applied only when the overlay is enabled and night mode
                    // is on; otherwise the container keeps its background.
                    if (DeviceUtil.isOverlayEnabled(rootView))
                    {
                        if (ThemeUtils.isNightMode(rootView))
                        {
                            view.setBackgroundColor(activity.getColor(R.color.gmt_overlay_color));
                        }
                    }
                    view.setVisibility(View.VISIBLE);
                    activity.progressBar.setVisibility(View.VISIBLE);
                    return;
                }
                else if (status instanceof RecoveryError)
                {
                    RecoveryResult recoveryResult = ((RecoveryError) status).recoveryResult;
                    KeyRecoveryLockScreenEntryActivity activity = (KeyRecoveryLockScreenEntryActivity) context;
                    activity.findViewById(R.id.progressContainer).setVisibility(View.GONE);
                    activity.progressBar.setVisibility(View.GONE);
                    // A VAULT_LOCKED result only hides progress; any other error passes its
                    // messageId to the lock screen fragment.
                    if (recoveryResult != RecoveryResult.VAULT_LOCKED)
                    {
                        activity.lockScreenFragment.onResultReceived(recoveryResult.messageId);
                        return;
                    }
                    return;
                }
                else if (status instanceof SuccessState)
                {
                    // Marks step 2 and finishes with -1, the value of Activity.RESULT_OK, and no
                    // data intent.
                    CollectionUtils.markStep((Activity) context, 2);
                    ((KeyRecoveryLockScreenEntryActivity) context).finishWithResult(-1, null);
                    return;
                }
                // Any other status type is ignored.
                return;

            case 2:
                if (((Boolean) fetchAppsResult).booleanValue())
                {
                    KeyRecoveryLockScreenEntryActivity activity = (KeyRecoveryLockScreenEntryActivity) receiver;
                    String name = activity.viewModel.getState().label;
                    Bundle bundle = new Bundle();
                    bundle.putString("device_name", name);
                    KeyRecoveryDeletedDialogFragment dialog = new KeyRecoveryDeletedDialogFragment();
                    dialog.am(bundle);
                    dialog.t();
                    dialog.s(activity.bE(), "lockscreen_dialog");
                    // Mirrors case 0: after the dialog is shown, keyRecoveryStatus is handed
                    // Boolean.FALSE through l.
                    activity.viewModel.keyRecoveryStatus.l(Boolean.FALSE);
                    return;
                }
                return;

            case 3:
                FetchAppsResult fetchAppsResult2 = (FetchAppsResult) fetchAppsResult;
                // Both lists must be GuavaImmutableList instances, as this cast and the next
                // require.
                GuavaImmutableList list = (GuavaImmutableList) fetchAppsResult2.availableApps;
                RestoreSummaryLiveData summary = (RestoreSummaryLiveData) receiver;
                summary.availableApps = list;
                summary.unavailableApps = (GuavaImmutableList) fetchAppsResult2.unavailableApps;
                // Cases 3 to 6 each set one field and then call update, so the summary recomputes
                // after every piece arrives.
                summary.update();
                return;

            case 4:
                // The value must be a GuavaImmutableList; it replaces backupStats.
                GuavaImmutableList immutableList = (GuavaImmutableList) fetchAppsResult;
                RestoreSummaryLiveData summary2 = (RestoreSummaryLiveData) receiver;
                summary2.backupStats = immutableList;
                summary2.update();
                return;

            case 5:
                AccountSelection accountSelection = (AccountSelection) fetchAppsResult;
                RestoreSummaryLiveData summary3 = (RestoreSummaryLiveData) receiver;
                summary3.accountSelection = accountSelection;
                summary3.update();
                return;

            case 6:
                G1BackupInfo g1BackupInfo = (G1BackupInfo) fetchAppsResult;
                RestoreSummaryLiveData summary4 = (RestoreSummaryLiveData) receiver;
                summary4.g1BackupInfo = g1BackupInfo;
                summary4.update();
                return;

            case 7:
                FetchAppsResult fetchAppsResult3 = (FetchAppsResult) fetchAppsResult;
                GuavaImmutableList immutableList1 = (GuavaImmutableList) fetchAppsResult3.availableApps;
                GuavaImmutableList unavailableApps = (GuavaImmutableList) fetchAppsResult3.unavailableApps;
                G1BackupInfo emptyInfo = G1BackupInfo.EMPTY;
                // Passes null for the third and fourth arguments and G1BackupInfo.EMPTY for the
                // last, so only the app lists come from the observed value.
                DeviceBackupInfo deviceBackupInfo = new DeviceBackupInfo(immutableList1, unavailableApps, null, null, emptyInfo);
                ((MutableLiveData) receiver).setValue(deviceBackupInfo);
                return;

            case 8:
                // A Long byte count like the one AvailableSpaceLiveData publishes; it becomes
                // totalSize before the header labels are refreshed.
                Long availableSpace = (Long) fetchAppsResult;
                CloudRestoreChoiceFragment cloudRestoreChoiceFragment = (CloudRestoreChoiceFragment) receiver;
                cloudRestoreChoiceFragment.totalSize = availableSpace;
                cloudRestoreChoiceFragment.updateHeaderLabels();
                return;

            default:
                GuavaImmutableList devices = (GuavaImmutableList) fetchAppsResult;
                DeviceListModel deviceListModel = (DeviceListModel) receiver;
                // Any caseId above 8 or below 0 lands here; the update gets the current devices
                // and the list processed by CloudRestoreViewModel.processDevices.
                deviceListModel.update(deviceListModel.devices, CloudRestoreViewModel.processDevices(devices));
                return;
        }
    }
}
