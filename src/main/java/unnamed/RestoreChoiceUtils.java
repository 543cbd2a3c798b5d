/*
 * Works out what a restore needs from the user's choices and the migration state: which consent
 * items to sync, which runtime permissions to request, how many bytes to move, how long that
 * takes, and whether to offer a switch to USB. Throughput starts from flag values, may be replaced
 * by interpolateValue, and gets a bump when both USB flags are set. Transfer time divides a size
 * by that throughput. shouldShowSwitchOverToUsbDialog runs its gate checks in order and then
 * compares two such time estimates. saveRestoreChoices persists the data flavors the user turned
 * off.
 */
package unnamed;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import java.time.Duration;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

// clang-format off
/** Utility methods to help accessing {@link RestoreChoice} objects. */
public final class RestoreChoiceUtils {
  private static final GoogleClassNameLogger LOGGER =
      GoogleClassNameLogger.i("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils");

  public static final int ZERO = 0;

  /**
   * Only these two categories affect saveRestoreChoices, and both map to the same flavor. Any
   * other category has no entry and is skipped.
   */
  private static final Map<MigrationCategory2, ConnectionType> categoryByDataType = MapsKt.mapOf(new Pair[] {
      new Pair(MigrationCategory2.MMS_ATTACHMENTS, ConnectionType.MMS_ATTACHMENTS),
      new Pair(MigrationCategory2.ANDROID_MESSAGES, ConnectionType.MMS_ATTACHMENTS)});

  /**
   * Keys are either setting keys found inside the one package entry that getSettingsToSync opens
   * up, or package names of other entries. Both scanning keys map to one item, which the result
   * set collapses into one.
   */
  private static final Map<String, ConsentListItem> settingByKey =
      MapsKt.mapOf(new Pair[] {
          new Pair("wifi_scan_always_enabled", ConsentListItems.SCANNING),
          new Pair("ble_scan_always_enabled", ConsentListItems.SCANNING),
          new Pair("com.google.android.dialer", ConsentListItems.DIALER),
          new Pair("quick_share_consent_key", ConsentListItems.QUICK_SHARE),
          new Pair("findmydevice:fmdn_state", ConsentListItems.FIND_MY_DEVICE),
          new Pair("com.google.android.googlequicksearchbox", ConsentListItems.GOOGLE_APP),
          new Pair("com.google.android.apps.restore", ConsentListItems.RESTORE),
          new Pair("el_capitan_reviewed_version", ConsentListItems.EL_CAPITAN),
          new Pair("pnvr_reachability_consent", ConsentListItems.PNVR_REACHABILITY),
          new Pair("com.google.android.apps.safetyhub", ConsentListItems.SAFETY_HUB),
          new Pair("com.google.android.apps.pixel.agent", ConsentListItems.PIXEL_AGENT),
          new Pair("play_bio_auth_consent_key", ConsentListItems.PLAY_BIO_AUTH),
          new Pair("location_mode", ConsentListItems.LOCATION_MODE),
          new Pair("use_of_cellular_data", ConsentListItems.CELLULAR_DATA),
          new Pair("keychain_lskf_gservice_notice", ConsentListItems.LSKF_NOTICE),
          new Pair("OptInUsageReporting", ConsentListItems.USAGE_REPORTING)});

  /** Returns a set of settings that needs to be synced based on appBackupSet. */
  public static final Set<ConsentListItem> getSettingsToSync(AppBackupSet appBackupSet) {
    // A LinkedHashSet drops repeated items and keeps first-seen order. Example: that package's
    // entry with settings wifi_scan_always_enabled and ble_scan_always_enabled, followed by an
    // entry whose package maps to DIALER, gives SCANNING then DIALER.
    Set<ConsentListItem> settings = new LinkedHashSet<>();
    for (AppBackupEntry entry : (Iterable<AppBackupEntry>) appBackupSet.entries) {
      // For this one package, the setting keys are looked up and the package name is not. For
      // every other entry, only the package name is looked up and its settings are ignored.
      if (Objects.equals(entry.packageName, "com.google.android.gms")) {
        for (AppBackupSetting setting : (Iterable<AppBackupSetting>) entry.settings) {
          // The cellular data item is dropped while its flag is off, even though its key is in the
          // map.
          if (Objects.equals(setting.key, "use_of_cellular_data")
              && !MigrationFlagsProvider.isCellularDataSettingEnabled()) {
            continue;
          }
          ConsentListItem item = settingByKey.get(setting.key);
          if (item != null) {
            settings.add(item);
          }
        }
        continue;
      }
      ConsentListItem item = settingByKey.get(entry.packageName);
      if (item != null) {
        settings.add(item);
      }
    }
    return settings;
  }

  /**
   * Picks a base throughput from flags, may replace it with an interpolated value, and may then
   * add a bump. With USB, the secondary value is used only when its flag is on, state is non-null
   * and state.isOtherWays() is true; otherwise the primary value is used. Without USB, the d2d
   * estimate is the base.
   */
  public static final long getEstimatedThroughputInBytesPerMinute(final D2dMigrateState state, boolean isUsbConnection, boolean isUsbConnectedInAppList) {
    long estimatedThroughputInBytesPerMinute;

    if (isUsbConnection) {
      if (MigrationFlagsHolder.INSTANCE.getFlags().isSecondaryEstimateEnabled()
          && state != null && state.isOtherWays()) {
        estimatedThroughputInBytesPerMinute = MigrationFlagsHolder.INSTANCE.getFlags().getSecondaryEstimateMs();
      } else {
        estimatedThroughputInBytesPerMinute = MigrationFlagsHolder.INSTANCE.getFlags().getPrimaryEstimateMs();
      }
    } else {
      estimatedThroughputInBytesPerMinute = MigrationFlagsProvider.INSTANCE.getFlags().d2dThroughputEstimateInBytesPerMinute();
    }

    if (MigrationFlagsProvider.isThroughputEstimationEnabled()) {
      // With estimation enabled but no state, the base value chosen above is kept.
      if (state != null) {
        ((LogBuilder) LOGGER.c()
                .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                    "getEstimatedThroughputInBytesPerMinute", 186, "RestoreChoiceUtils.kt"))
            .v("Set estimate time according to throughput estimation.");
        // The value from state.getStartTime() is the first argument to interpolateValue. The lower
        // and upper limits come from the USB flags or the non-USB flags, to match the connection.
        long measuredSpeed = state.getStartTime();
        long downLimitSpeed =
            isUsbConnection ? MigrationFlagsProvider.INSTANCE.getFlags().usbD2dMinThroughputToUseForCwtcScreenInBytesPerMin() : MigrationFlagsProvider.getDownLimitSpeed();
        long upLimitSpeed =
            isUsbConnection ? MigrationFlagsProvider.INSTANCE.getFlags().usbD2dMaxThroughputToUseForCwtcScreenInBytesPerMin() : MigrationFlagsProvider.getUpLimitSpeed();
        estimatedThroughputInBytesPerMinute =
            ByteSearch.interpolateValue(measuredSpeed, downLimitSpeed, upLimitSpeed);
      } else {
        ((LogBuilder) LOGGER.e()
                .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                    "getEstimatedThroughputInBytesPerMinute", 205, "RestoreChoiceUtils.kt"))
            .v("No state when getting estimated time string.");
      }
    } else {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "getEstimatedThroughputInBytesPerMinute", 208, "RestoreChoiceUtils.kt"))
          .v("Using hardcoded throughput values.");
    }

    // The bump applies only when both flags are true and comes after any interpolation; for
    // example, an estimate of 500 with a bump of 200 returns 700.
    if (isUsbConnection && isUsbConnectedInAppList) {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "getEstimatedThroughputInBytesPerMinute", 214, "RestoreChoiceUtils.kt"))
          .F(
              "Updating estimated throughput from %d to %d with USB and WiFi connected.",
              estimatedThroughputInBytesPerMinute,
              estimatedThroughputInBytesPerMinute + MigrationFlagsProvider.getThroughputBumpForUsbAndWifi());
      estimatedThroughputInBytesPerMinute += MigrationFlagsProvider.getThroughputBumpForUsbAndWifi();
    }
    return estimatedThroughputInBytesPerMinute;
  }

  public static final long getEstimatedTransferTimeInMillis(long estimatedSizeForTimeEstimation, long estimatedThroughputInBytesPerMinute) {
    ((LogBuilder) LOGGER.c()
            .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                "getEstimatedTransferTimeInMillis", 235, "RestoreChoiceUtils.kt"))
        .F(
            "estimatedSizeForTimeEstimation=%d, estimatedThroughputInBytesPerMinute=%d",
            estimatedSizeForTimeEstimation, estimatedThroughputInBytesPerMinute);
    // Minutes are rounded up, then a one-minute floor applies. Example: 2500 bytes at 1000 per
    // minute gives ceil(2.5) = 3 minutes, or 180000 ms; a size of 0 returns 60000. A zero
    // throughput with a positive size makes the quotient infinite, which casts to Long.MAX_VALUE
    // and makes Duration.ofMinutes throw ArithmeticException.
    return Math.max(
        Duration.ofMinutes(
                (long)
                    Math.ceil(
                        (double) estimatedSizeForTimeEstimation / estimatedThroughputInBytesPerMinute))
            .toMillis(),
        60000L);
  }

  public static final void saveRestoreChoices(
      Context context, GuavaImmutableList<RestoreChoice> restoreChoiceList) {
    // Only choices that are not selected count. A plain list keeps duplicate
    // flavors.
    Collection<ConnectionType> doNotDownloadDataForFlavors = new ArrayList<>();
    for (RestoreChoice choice : restoreChoiceList) {
      ConnectionType appTypeFlavors = categoryByDataType.get(choice.type);
      if (appTypeFlavors != null && !choice.isChecked) {
        doNotDownloadDataForFlavors.add(appTypeFlavors);
      }
    }
    // The persistor is called even when the list is empty.
    DownloadRequirementPersistor.persistNotToDownloadDataForFlavors(
        context, CollectionUtils.toImmutableList(doNotDownloadDataForFlavors));
  }

  public static final List<String> getRequiredPermissions(
      Context context, D2dMigrateState state) {
    GuavaImmutableList<RestoreChoice> choices = state.getRestoreChoiceList();
    // A missing choice list returns an immutable empty list, while the normal path returns a
    // mutable ArrayList.
    if (choices == null) {
      return List.of();
    }

    List<String> requiredPermissions = new ArrayList<>();
    for (RestoreChoice choice : choices) {
      // Contacts need data present and an expanded choice. READ is checked before WRITE, so when
      // neither is granted they appear in that order. The list is not deduplicated, so repeated
      // CONTACTS choices add the same permissions again.
      if ((choice.type == MigrationCategory2.CONTACTS) && choice.hasAnyData() && choice.isExpanded) {
        // A permission is added whenever the check result is anything other than
        // PERMISSION_GRANTED.
        if (PermissionReceiverCompat.c(context, Manifest.permission.READ_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
          requiredPermissions.add(Manifest.permission.READ_CONTACTS);
        }
        if (PermissionReceiverCompat.c(context, Manifest.permission.WRITE_CONTACTS)
            != PackageManager.PERMISSION_GRANTED) {
          requiredPermissions.add(Manifest.permission.WRITE_CONTACTS);
        }
        continue;
      }
      // Call logs are considered only in the restore flow and, unlike contacts, without a
      // hasAnyData test.
      if ((state.isRestoreFlowFlag()) && (choice.type == MigrationCategory2.CALL_LOGS) && choice.isExpanded) {
        if (PermissionReceiverCompat.c(context, Manifest.permission.READ_CALL_LOG)
            != PackageManager.PERMISSION_GRANTED) {
          requiredPermissions.add(Manifest.permission.READ_CALL_LOG);
        }
        if (PermissionReceiverCompat.c(context, Manifest.permission.WRITE_CALL_LOG)
            != PackageManager.PERMISSION_GRANTED) {
          requiredPermissions.add(Manifest.permission.WRITE_CALL_LOG);
        }
      }
    }
    return requiredPermissions;
  }

  public static final long sizeOfAppsToTransfer(D2dMigrateState state) {
    GuavaImmutableMap appRestoreChoices = state.getRestoreMap();
    // Without a restore map, the app size counts as 0 and AppRestoreChoiceSizeCalculator is not
    // called.
    if (appRestoreChoices == null) {
      return 0L;
    }
    long appTransferSize =
        AppRestoreChoiceSizeCalculator.calculateInBytes(
            state, appRestoreChoices);
    ((LogBuilder) LOGGER.c()
            .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                "sizeOfAppsToTransfer", 271, "RestoreChoiceUtils.kt"))
        .x("sizeOfAppsToTransfer: %d", appTransferSize);
    return appTransferSize;
  }

  public static final long sizeOfNonAppItems(D2dMigrateState state) {
    Iterable<RestoreChoice> choices = state.getRestoreChoiceList();
    long total = 0;
    if (choices != null) {
      List<RestoreChoice> nonAppItems = new ArrayList<>();
      for (RestoreChoice choice : choices) {
        // Only checked non-app choices count here, and a null list returns 0; app sizes are
        // handled by sizeOfAppsToTransfer instead.
        if (choice.isChecked && choice.type != MigrationCategory2.APPS) {
          nonAppItems.add(choice);
        }
      }
      for (RestoreChoice choice : nonAppItems) {
        total += choice.getTotalSize();
      }
    }
    return total;
  }

  /**
   * Returns true only if every gate passes: switchover is enabled for the state, the
   * preinserted-cable case does not apply, the connection mode is not 1, the getStartTime() value
   * is at most its flag threshold, and the estimated time saving reaches its threshold. Each
   * failing gate returns false at once, so the time estimates are computed only after the earlier
   * checks pass.
   */
  public static final boolean shouldShowSwitchOverToUsbDialog(
      D2dMigrateState state, long estimatedSizeForTimeEstimationInBytes) {
    boolean isUsbSwitchoverEnabledForContextAndSdk = UsbSwitchoverConditionChecker.isUsbSwitchoverEnabled(
            state);
    if (!isUsbSwitchoverEnabledForContextAndSdk) {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "shouldShowSwitchOverToUsbDialog", 84, "RestoreChoiceUtils.kt"))
          .v("Not showing USB switchover card.");
      return false;
    }

    if (MigrationFlagsHolder.INSTANCE.getFlags().shouldSkipShowingSwitchoverForPreinsertedCable() &&
            ErrorStateMapper.defaultStatus.getValue() == UsbWifiConnectionState.USB_AND_WIFI_CONNECTED) {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "shouldShowSwitchOverToUsbDialog", 95, "RestoreChoiceUtils.kt"))
          .v("Cable is already connected successfully. Not showing USB switchover card.");
      return false;
    }

    if (D2dMigrateState.getInstanceConnectionMode() == 1) {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "shouldShowSwitchOverToUsbDialog", 101, "RestoreChoiceUtils.kt"))
          .v("Not showing USB switchover card.");
      return false;
    }

    if (state.getStartTime()
        > MigrationFlagsHolder.INSTANCE.getFlags().measuredThroughputThresholdForUsbSwitchover()) {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "shouldShowSwitchOverToUsbDialog", 111, "RestoreChoiceUtils.kt"))
          .v("D2d speed greater than threshold, not showing USB switchover card.");
      return false;
    }

    // The first estimate takes the USB branch of getEstimatedThroughputInBytesPerMinute without
    // the bump, and it keeps the one-minute floor of getEstimatedTransferTimeInMillis.
    long estimatedWifiDurationInMs = getEstimatedTransferTimeInMillis(
            estimatedSizeForTimeEstimationInBytes,
            getEstimatedThroughputInBytesPerMinute(state, true, false));
    // The second estimate divides by the interpolated d2d estimate and truncates to whole minutes,
    // with no rounding up and no one-minute floor, so a quotient under 1 gives 0 ms.
    long estimatedUsbDurationInMs = Duration.ofMinutes(
            (long) ((double) estimatedSizeForTimeEstimationInBytes
                    / ByteSearch.interpolateValue(
                        MigrationFlagsProvider.INSTANCE.getFlags().d2dThroughputEstimateInBytesPerMinute(),
                        MigrationFlagsProvider.getDownLimitSpeed(),
                        MigrationFlagsProvider.getUpLimitSpeed())))
            .toMillis();
    long estimatedSavedTimeInMs = estimatedWifiDurationInMs - estimatedUsbDurationInMs;

    // The explicit negative check rejects a negative saving even if the threshold flag is
    // negative. Example: 180000 ms minus 60000 ms saves 120000 ms, which fails a 300000 ms
    // threshold.
    if (estimatedSavedTimeInMs < 0
        || estimatedSavedTimeInMs
            < MigrationFlagsHolder.INSTANCE.getFlags().thresholdTimeForUsbSwitchoverInMillis()) {
      ((LogBuilder) LOGGER.c()
              .l("com/google/android/apps/pixelmigrate/migrate/utilities/RestoreChoiceUtils",
                  "shouldShowSwitchOverToUsbDialog", 121, "RestoreChoiceUtils.kt"))
          .v("Time saved to restore less than threshold, not showing USB switchover card.");
      return false;
    }

    return true;
  }
}
// clang-format on
