/*
 * Handles the arrival of a device's backup info for the cloud restore activity. It turns the
 * fetched apps into a list, narrows that list through a series of flag- and device-dependent
 * filters, and seeds the per-app selection map. It then copies backup stats and the contacts
 * account selection into the activity's restoreState. All results land in state held by the
 * activity passed at construction, and the last step records BACKUP_INFO as fetched before asking
 * the activity whether it can show the restore choice.
 */
package unnamed;

import com.google.android.apps.pixelmigrate.cloudrestore.component.CloudRestoreFlowActivity;

import j$.util.Collection$_EL;
import j$.util.stream.Collectors;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BackupInfoFetchedCallback implements Observer {
   /**
    * Activity whose restoreState, deviceSupportChecker and fetchedDataFlags the steps below read
    * or write; the callback keeps no state of its own.
    */
   public final CloudRestoreFlowActivity activity;

   public BackupInfoFetchedCallback(CloudRestoreFlowActivity activity) {
      this.activity = activity;
   }

   @Override
   public final void onChanged(Object o) {
      // The cast assumes the observed value is a DeviceBackupInfo; any other type fails here with
      // ClassCastException before anything is logged or stored.
      DeviceBackupInfo deviceBackupInfo = (DeviceBackupInfo) o;
      ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
         .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
            "onDeviceBackupInfoFetched",
            1932,
            "CloudRestoreFlowActivity.java"
         ))
         .log("Device backup info has been fetched.");
      ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
         .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
            "onDeviceBackupInfoFetched",
            1934,
            "CloudRestoreFlowActivity.java"
         ))
         .log(
            "preinstalledAppsToKeepSelected=%s", PreinstalledAppsHolder.getPreinstalledApps()
         );
      ImmutableList<AppDetails> appDetails = deviceBackupInfo.apps;
      List apps = MigrateUtils.buildAppList(this.activity, appDetails);
      ImmutableList unavailableApps = deviceBackupInfo.unavailableApps;
      // Unavailable apps go into restoreState as fetched; the exclusion filters below apply only
      // to the available-app list.
      this.activity.restoreState.setItems(unavailableApps);
      // Either condition alone is enough to drop the excluded packages: a supported device, or the
      // additional-system-packages-as-settings flag being on.
      if (this.activity.deviceSupportChecker.isSupported(this.activity)
         || RestoreConfigHolder.isRestoreAdditionalSystemPackagesAsSettings()) {
         ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
            .withInjectedLogSite(
               "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
               "onDeviceBackupInfoFetched",
               1944,
               "CloudRestoreFlowActivity.java"
            ))
            .log("Filtering out device settings apps.");
         apps = MigrateUtils.filterOutPackages(apps, PackageExclusions.getExcludedPackages());
      }

      // Both the flag and the desktop check must hold before call log and blocked number packages
      // are removed.
      if ((Boolean) RestoreConfigImpl.enableFilterOutDataTypesForDesktop.getValue() && AppNameProvider.isDesktop(this.activity)) {
         ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
            .withInjectedLogSite(
               "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
               "onDeviceBackupInfoFetched",
               1950,
               "CloudRestoreFlowActivity.java"
            ))
            .log("Filtering out call history apps as call logs are not supported on desktop.");
         apps = MigrateUtils.filterOutPackages(apps, PackageExclusions.callLogAndBlockedNumberPackages);
      }

      // Splitting needs the split flag plus a deferred setup or restore-anytime flow, and it runs
      // after the filters, so packages already removed never reach it.
      if (AppPickerFlagsProvider.isSplitAutoInstalledApps()
         && (this.activity.isDeferredSetup() || this.activity.isRestoreAnytime())){
         apps = MigrateUtils.splitAutoInstalledApps(this.activity, apps);
      }

      // Preselection is updated only after every filter and the split have run, so it sees only
      // the final list.
      if (this.activity.deviceSupportChecker.isSupported(this.activity)) {
         MigrateUtils.updatePreselection(this.activity, apps);
      }

      // The map is built only when restoreState reports no app items; otherwise setSettings is not
      // called and the existing selection stays as it is.
      if (this.activity.restoreState.getAppItems().isEmpty()) {
         Map selection = new HashMap();

         for (AppDetails app : (List<AppDetails>) apps) {
            boolean selected;
            // On a supported device an app is selected when it is preselected or kept selected:
            // preselected=false with keepSelected=true gives true, and both false gives false. On
            // an unsupported device every app is selected.
            if (this.activity.deviceSupportChecker.isSupported(this.activity)) {
               if (!app.preselected && !app.keepSelected) {
                  selected = false;
               }else{
                  selected = true;
               }
            }else{
               selected = true;
            }
            selection.put(app, Boolean.valueOf(selected));
         }

         this.activity.restoreState.setSettings(selection);
      }else{
         ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
         .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
            "onDeviceBackupInfoFetched",
            1977,
            "CloudRestoreFlowActivity.java"
         ))
         .log("Available apps already set. Not fetching again");
      }

      List backupStats = deviceBackupInfo.backupStats;
      // Stats are optional; when they are null, restoreState.backupStats keeps whatever value it
      // already had.
      if (backupStats != null) {
         // Drop the stats of packages on the configured deny list.
         String deniedPackages = RestoreConfigHolder.instance.get().deniedPackages();
         if (!deniedPackages.isEmpty()) {
            // The config value is split on commas, with whitespace trimmed and empty pieces
            // dropped, e.g. " a.b , ,c.d" gives {a.b, c.d}; a value of only commas and spaces
            // yields an empty set, and filtering is skipped.
            ImmutableSet deniedSet = ImmutableSet.copyOf(Splitter.on(',').trimResults().omitEmptyStrings().split(deniedPackages));
            if (!deniedSet.isEmpty()) {
               ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
               .withInjectedLogSite(
                  "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
                  "filterDeniedBackupStats",
                  2008,
                  "CloudRestoreFlowActivity.java"
               ))
               .log("Denied packages in backupStats: %s", deniedSet);
               // The collected list replaces backupStats, so both the log below and the value
               // stored in restoreState use the filtered stats.
               backupStats = (List) Collection$_EL.stream(backupStats).filter(new SwitchPredicate(deniedSet, 2)).collect(ListCollector.COLLECTOR);
            }
         }

         ((LogBuilder)((LogBuilder)CloudRestoreFlowActivity.logger.atInfo())
         .withInjectedLogSite(
            "com/google/android/apps/pixelmigrate/cloudrestore/component/CloudRestoreFlowActivity",
            "onDeviceBackupInfoFetched",
            1982,
            "CloudRestoreFlowActivity.java"
         ))
         .log(
            "backupStats (%d packages): %s",
            backupStats.size(),
            Collection$_EL.stream(backupStats).map(new SwitchFunction(1)).collect(Collectors.joining(","))
         );
         SettingsManager restoreState = this.activity.restoreState;
         if (backupStats != null) {
            restoreState.backupStats = backupStats;
         }
      }

      AccountSelection accountSelection = deviceBackupInfo.contactsBackupInfo;
      // A null contacts backup info leaves any existing accountSelection in restoreState
      // unchanged.
      if (accountSelection != null) {
         this.activity.restoreState.accountSelection = accountSelection;
      }

      // The fetched flag is set before the check, so that check already counts BACKUP_INFO as
      // available.
      this.activity.fetchedDataFlags.put(BackupDataType.BACKUP_INFO, Boolean.TRUE);
      this.activity.showCloudRestoreChoiceIfDataFetched();
   }
}
