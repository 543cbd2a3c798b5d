/*
 * Wraps a target object and a case number as a Supplier whose get() does its work only when
 * called. Most cases cast the target to a fragment type, call F_2() on it, and cast that result to
 * a listener or activity type. The other cases build AvailableSpaceLiveData from a view model's
 * executor, call b with the account name on a ContactsBackupInfoLiveData's backupService, wrap a
 * component's systemRestoreClient, or read devices from an activity-scoped CloudRestoreViewModel.
 * The case number must match the target's runtime type, or the cast in get() throws
 * ClassCastException.
 */
package unnamed;
import androidx.lifecycle.ViewModelProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import android.content.Context;

import com.google.android.apps.pixelmigrate.cloudrestore.component.KeyRecoveryLockScreenEntryActivity;
import com.google.android.apps.pixelmigrate.component.FlowChoiceActivity;
import com.google.android.apps.pixelmigrate.migrate.component.UsbD2dMigrateFlowActivity;

import java.util.function.Supplier;

public final class DeferredSupplier implements Supplier {
    public final Object target;
    /**
     * Selects the branch in get(). Any value outside 0 to 19 falls to the default branch, which
     * expects a WifiRestoreChoiceFragment target.
     */
    private final int caseId;

    public DeferredSupplier(Object target, int caseId) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final Object get() {
        // The branch runs again on each call, so case 0 builds a new AvailableSpaceLiveData each
        // time and case 3 a new SystemRestoreHelper each time.
        switch (this.caseId) {
            case 0:
                return new AvailableSpaceLiveData(((CloudRestoreViewModel) this.target).executor);
            case 1:
                return (RestoreConfig) ((CurrentValueSupplier) this.target).cn();
            case 2:
                ContactsBackupInfoLiveData contactsBackupInfoLiveData = (ContactsBackupInfoLiveData) this.target;
                String accountName = contactsBackupInfoLiveData.accountName;
                return contactsBackupInfoLiveData.backupService.b(accountName);
            case 3:
                return new SystemRestoreHelper(AppUtils.component((Context) this.target).systemRestoreClient());
            case 4:
                return (RestoreActions) ((CloudRestoreChoiceFragment) this.target).F_2();
            case 5:
                return (ContinueListener) ((CloudRestoreContinueSuwFragment) this.target).F_2();
            case 6:
                FragmentActivity activity = ((DevicePickerFragment) this.target).F_2();
                // The view model is scoped to the host activity, so every fragment of that
                // activity sees the same instance. The devices value returned may be null if it
                // was never assigned.
                return new ViewModelProvider(activity).get(CloudRestoreViewModel.class).devices;
            case 7:
                return (DevicePickerListener) ((DevicePickerFragment) this.target).F_2();
            case 8:
                return (KeyRecoveryLockScreenEntryActivity) ((Fragment) this.target).F_2();
            case 9:
                return (KeyRecoveryLockScreenEntryActivity) ((Fragment) this.target).F_2();
            case 10:
                return (KeyRecoveryCallbacks) ((KeyRecoveryInstructionFragment) this.target).F_2();
            case 11:
                return (AppSelectionHandler) ((AbstractAppPickerFragment) this.target).F_2();
            case 12:
                return (RestoreStopCallback) ((Fragment) this.target).F_2();
            case 13:
                return (FlowChoiceActivity) ((FlowChoiceFragment) this.target).F_2();
            case 14:
                return (UsbD2dMigrateFlowActivity) ((IosWifiD2dIntroFragment) this.target).F_2();
            case 15:
                return (FlowNavigator) ((IosWifiD2dIntroFragment) this.target).F_2();
            case 16:
                FragmentActivity hostActivity = ((Fragment) this.target).F_2();
                // Null check: a null host throws NullPointerException here instead of being cast
                // and returned as a null listener.
                hostActivity.getClass();
                return (ActionListener) hostActivity;
            case 17:
                return (FlowNavigator) ((IosWifiD2dPermissionFragment) this.target).F_2();
            case 18:
                return (FlowNavigator) ((RestoreFlowChoiceFragment) this.target).F_2();
            case 19:
                return (FlowChoiceActivity) ((SetupFragment) this.target).F_2();
            // Reached by case 20 and by any other unlisted value, negative ones included.
            default:
                return (FlowNavigator) ((WifiRestoreChoiceFragment) this.target).F_2();
        }
    }
}
