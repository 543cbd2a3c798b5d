/*
 * Reacts to two kinds of restore data the activity observes. Mode 0, the default, gets the list of
 * backed-up devices and either preselects one or shows the device picker. Mode 1 gets the fetched
 * backup contents, seeds the restore selections from them and advances the flow.
 * CloudRestoreActivityInitializer decides which mode to register.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import androidx.lifecycle.Observer;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class DevicePickerObserver implements Observer {
  public final CloudRestoreFlowActivity activity;
  private int mode;

  public DevicePickerObserver(CloudRestoreFlowActivity cloudRestoreFlowActivity) {
    this.activity = cloudRestoreFlowActivity;
  }

  public DevicePickerObserver(CloudRestoreFlowActivity cloudRestoreFlowActivity, int mode) {
    this.mode = mode;
    this.activity = cloudRestoreFlowActivity;
  }

  // Mode 0 observes the list of backed-up devices, mode 1 the fetched backup info.
  @Override
  public final void onChanged(Object obj) {
    switch (mode) {
      case 0:
        {
          GuavaImmutableList devices = (GuavaImmutableList) obj;
          // A work profile restore with no devices cannot go on, so the activity sets result code
          // 3 and finishes rather than showing an empty picker.
          if (activity.accountState.isWorkProfile && devices.isEmpty()) {
            activity.log.warning("Restore in work profile received 0 compatible devices, quitting.");
            activity.setResult(3, activity.buildResultIntent());
            activity.finishRestoreFlow();
            return;
          }
          BackupStatus preselectedDevice = null;
          if (!devices.isEmpty()) {
            CloudRestoreAccountState accountState = activity.accountState;
            long restoreToken = accountState.restoreToken;
            // Preselection is tried in priority order: an exact nonzero restore token, then the
            // hashed restore token, then the hashed parent id. Only the first source that is
            // present is used, even if it matches nothing.
            if (restoreToken != 0L) {
              activity.log.verbose("Preselected restore token: %d", restoreToken);
              preselectedDevice = (BackupStatus) devices.stream().filter(new DeviceFilterPredicate(activity, 1)).findFirst().orElse(null);
            } else if (!Strings.isNullOrEmpty(accountState.hashedRestoreToken)) {
              activity.log.verbose("Preselected hashed restore token: %s", activity.accountState.hashedRestoreToken);
              preselectedDevice = (BackupStatus) devices.stream().filter(new DeviceFilterPredicate(activity)).findFirst().orElse(null);
            } else if (!Strings.isNullOrEmpty(activity.accountState.hashedParentId)) {
              activity.log.verbose("Preselected hashed parent id: %s", activity.accountState.hashedParentId);
              // The hashed parent id only turns this path on; the device picked is the one with
              // the greatest BackupDeviceKeys.SORT_KEY, and the id itself is not compared.
              preselectedDevice = (BackupStatus) devices.stream().max(Comparator.comparing(BackupDeviceKeys.SORT_KEY)).orElse(null);
            }
          }
          if (preselectedDevice != null) {
            activity.log.info("Found preselected device: %d", preselectedDevice.androidId);
            activity.onDeviceSelected(preselectedDevice);
            return;
          }
          // Reached when the list is empty or no preselection source gave a device; the user then
          // picks from the DEVICE_PICKER fragment.
          activity.showFragment(DevicePickerFragment.newInstance(activity.accountState), "DEVICE_PICKER");
          return;
        }
      default:
        {
          DeviceBackupInfo restoreFetchResult = (DeviceBackupInfo) obj;
          activity.log.verbose("Device backup info has been fetched.");
          Map<AppDetails, Boolean> selectedApps = new HashMap<>();
          List apps = restoreFetchResult.apps;
          int size = apps.size();
          // Every fetched app starts out selected; if the same AppInfo appears twice, the HashMap
          // keeps a single entry.
          for (int i = 0; i < size; i++) {
            selectedApps.put((AppDetails) apps.get(i), Boolean.TRUE);
          }
          activity.restoreState.setSettings(selectedApps);
          GuavaImmutableList categories = restoreFetchResult.backupStats;
          // Categories and contacts selection replace the restore state's values only when the
          // fetch supplied them; otherwise the earlier values stay.
          if (categories != null) {
            activity.restoreState.items = categories;
          }
          AccountSelection contactsSelection = restoreFetchResult.contactsBackupInfo;
          if (contactsSelection != null) {
            activity.restoreState.cache = contactsSelection;
          }
          // Marks selection type 1 as chosen before moving on, so the next step sees it as
          // selected.
          activity.selectedTypes.put(1, Boolean.TRUE);
          activity.showNextRestoreStep();
          return;
        }
    }
  }
}
