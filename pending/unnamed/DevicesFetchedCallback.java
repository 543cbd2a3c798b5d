/*
 * Reacts to the list of backups fetched for the cloud restore activity by ending the flow, jumping
 * straight to one backup, or showing a device picker. A work-profile-only restore with no backups
 * finishes the activity with result code 3. Otherwise the activity's restoreParams decide whether
 * a backup is preselected, using at most one of three keys in a fixed priority. A match is
 * reported and handed to onDeviceSelected2, while no match opens a DevicePickerFragment configured
 * from the same params.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import j$.util.Collection$_EL;
import j$.util.Comparator$_CC;

public final class DevicesFetchedCallback implements Observer {
   public final CloudRestoreFlowActivity activity;

   public DevicesFetchedCallback(CloudRestoreFlowActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object o) {
      // The observed value must be an ImmutableList of BackupStatus entries; the casts here and in
      // the stream steps below assume it.
      ImmutableList backups = (ImmutableList) o;
      ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
         .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
            "onDevicesFetched",
            746,
            "CloudRestoreFlowActivity.java"
         ))
         .log("onDevices fetched");
      CloudRestoreParams restoreParams = this.activity.restoreParams;
      BackupStatus preselected = null;
      // Only the work-profile-only case treats an empty list as fatal; an empty list in any other
      // flow falls through to the device picker with no preselection.
      if (restoreParams.isWorkProfileAppsOnly && backups.isEmpty()) {
         ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atWarning())
            .withInjectedLogSite(
               "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
               "onDevicesFetched",
               748,
               "CloudRestoreFlowActivity.java"
            ))
            .log("Restore in work profile received 0 compatible devices, quitting.");
         this.activity.finishActivityWithResult2(3, this.activity.buildResultIntent());
      }else {
         if (!backups.isEmpty()) {
            CloudRestoreFlowActivity activity = this.activity;
            CloudRestoreParams params = activity.restoreParams;
            // The three keys are checked in order, and only the first one set is used. A non-zero
            // restore token wins even when the hashed values are also present, and a zero token
            // with an empty hashed token moves on to the hashed parent id.
            if (params.preselectedRestoreToken != 0L) {
               ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
                  .withInjectedLogSite(
                     "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
                     "getPreselectedDevice",
                     779,
                     "CloudRestoreFlowActivity.java"
                  ))
                  .log("Preselected restore token: %d", activity.restoreParams.preselectedRestoreToken);
               // findFirst takes the first backup in list order that the predicate accepts, so
               // when several match, the earlier one wins; when none match, preselected stays null
               // and the picker is shown.
               preselected = (BackupStatus)Collection$_EL.stream(backups).filter(new SwitchPredicate(activity, 1))
                  .findFirst()
                  .orElse(null);
               if (preselected == null) {
                  ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "getPreselectedDevice", 786, "CloudRestoreFlowActivity.java")).log("Preselected restore token not found.");
               }
            } else if (!CollectionUtils.isNullOrEmpty(params.preselectedHashedRestoreToken)) {
               ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
                  .withInjectedLogSite(
                     "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
                     "getPreselectedDevice",
                     792,
                     "CloudRestoreFlowActivity.java"
                  ))
                  .log("Preselected hashed restore token: %s", activity.restoreParams.preselectedHashedRestoreToken);
               preselected = (BackupStatus)Collection$_EL.stream(backups).filter(new SwitchPredicate(activity, 0))
                  .findFirst()
                  .orElse(null);
               if (preselected == null) {
                  ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "getPreselectedDevice", 804, "CloudRestoreFlowActivity.java")).log("Preselected hashed restore token not found.");
               }
            } else if (!CollectionUtils.isNullOrEmpty(params.preselectedHashedParentId)) {
               ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atInfo()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "getPreselectedDevice", 810, "CloudRestoreFlowActivity.java")).log("Preselected hashed parent id: %s", activity.restoreParams.preselectedHashedParentId);
               // This branch filters nothing: it compares all backups by the key SwitchFunction(0)
               // extracts and takes the one with the largest key.
               preselected = (BackupStatus) Collection$_EL.stream(backups).max(Comparator$_CC.comparing(new SwitchFunction(0))).orElse(null);
               if (preselected == null) {
                  ((LogBuilder) ((LogBuilder) CloudRestoreFlowActivity.logger.atWarning()).withInjectedLogSite("com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity", "getPreselectedDevice", 814, "CloudRestoreFlowActivity.java")).log("Preselected hashed parent id not found.");
               }
            }
         } else {
            preselected = null;
         }

         if (preselected != null) {
            ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
               .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
                  "onDevicesFetched",
                  756,
                  "CloudRestoreFlowActivity.java"
               ))
               .log("Found preselected device: %d", preselected.startTimeMillis);
            // This event is reported only on the preselected path; the picker path reports nothing
            // here.
            this.activity.restoreStatusReporter.reportEvent(10, 1);
            this.activity.onDeviceSelected2(preselected);
         }else {
            // A missed preselection is recorded through restoreLogger only in restore-anytime
            // flows, before the picker is shown.
            if (this.activity.restoreAnytime) {
               this.activity.restoreLogger.record();
            }

            CloudRestoreParams pickerParams = this.activity.restoreParams;
            // The restore mode travels to the picker under the key suw_life_cycle, alongside the
            // account and the two flow flags, so the fragment can read its setup from its
            // arguments.
            int lifeCycle = this.activity.getRestoreMode();
            Bundle args = new Bundle();
            args.putParcelable("restore_account", pickerParams.account);
            args.putBoolean("is_work_profile_apps_only", pickerParams.isWorkProfileAppsOnly);
            args.putBoolean("is_enterprise_flow", pickerParams.isEnterpriseFlow);
            args.putInt("suw_life_cycle", lifeCycle);
            DevicePickerFragment devicePicker = new DevicePickerFragment();
            devicePicker.setArguments(args);
            // DEVICE_PICKER is the tag nextFragment receives for the new fragment.
            this.activity.nextFragment(devicePicker, "DEVICE_PICKER");
         }
      }
   }
}
