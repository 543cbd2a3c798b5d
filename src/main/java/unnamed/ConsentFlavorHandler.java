/*
 * Runs the consent step of a device-to-device restore; it takes no streamed items and finishes
 * through restoreConsent instead. prepare must run first: it stores the progress tracker and
 * flavor name and sets a total item count, and restoreConsent reads both back. restoreConsent
 * looks for a location setting in the session's app data, writes a derived status to a versioned
 * setting, and marks the flavor's items as done. Both methods test the same flag-and-app-data
 * condition, so the total from prepare matches what restoreConsent reports.
 */
package unnamed;

import java.io.OutputStream;
import java.util.Iterator;
import java.util.List;

public final class ConsentFlavorHandler extends DataFlavorHandler {
  /**
   * Source of the app data read in both prepare and restoreConsent.
   */
  private final D2dMigrateState session;
  /**
   * Set only by prepare; restoreConsent calls throwUninitialized while it is still null.
   */
  private BackupState transferSummaryHelper;
  private String flavorName;
  /**
   * Total set in prepare, reused by restoreConsent as the success count.
   */
  private int consentCount;

  public ConsentFlavorHandler(D2dMigrateState session) {
    this.session = session;
  }

  @Override
  public final int getStatus(TransportSnapshot snapshotButWhichOneLiterally) {
    // getClass() acts only as a null check and throws NullPointerException on null; the status is
    // fixed at 2 whatever the snapshot holds.
    snapshotButWhichOneLiterally.getClass();
    return 2;
  }

  @Override
  public final OutputStream createOutputStream(TransportSnapshot snapshotButWhichOneLiterally) {
    snapshotButWhichOneLiterally.getClass();
    // No stream is ever opened, so this flavor receives no item bytes.
    return null;
  }

  @Override
  public final void prepare(BackupState transferSummaryHelper, String flavorName, List unusedItems,
      RestoreRequestProto unusedRequest) {
    // All four arguments must be non-null, even though only the first two are kept.
    transferSummaryHelper.getClass();
    flavorName.getClass();
    unusedItems.getClass();
    unusedRequest.getClass();
    this.transferSummaryHelper = transferSummaryHelper;
    this.flavorName = flavorName;
    AppBackupSet appDataInfo = this.session.getAppDataInfo();
    // With consent restore off or no app data, the total is 1, so the single completion added in
    // restoreConsent finishes the flavor.
    // guess: consent restore is gated by the D2d consent-transfer flag
    if (!MigrationFlagsProvider.isEnableConsentTransferUi() || appDataInfo == null) {
      this.consentCount = 1;
      transferSummaryHelper.setTotalItemCount(flavorName, 1);
    } else {
      // The total is the number of settings from getSettingsToSync; with none, both the total and
      // consentCount are 0.
      int size = RestoreChoiceUtils.getSettingsToSync(appDataInfo).size();
      this.consentCount = size;
      transferSummaryHelper.setTotalItemCount(flavorName, size);
    }
  }

  @Override
  public final void onItemTransferError(OutputStream unusedStream,
                                        TransportSnapshot snapshotButWhichOneLiterally, UsageTracker unusedUsageTracker) {
    snapshotButWhichOneLiterally.getClass();
  }

  @Override
  public final void onItemTransferFinished(OutputStream unusedStream,
                                           TransportSnapshot snapshotButWhichOneLiterally, UsageTracker unusedUsageTracker) {
    snapshotButWhichOneLiterally.getClass();
  }

  @Override
  public void restoreConsent(ActivityLauncher unusedLauncher, TargetSideLogger unusedTargetSideLogger,
      String deviceKey, MetricsEventWriter unusedGilSemanticLogger) {
    // Requires a non-null key, although the key is not otherwise used.
    deviceKey.getClass();
    AppBackupSet appDataInfo = this.session.getAppDataInfo();
    // This must stay the same condition as in prepare, so the completed count matches the total
    // set there.
    // guess: consent restore is gated by the D2d consent-transfer flag
    if (!MigrationFlagsProvider.isEnableConsentTransferUi() || appDataInfo == null) {
      BackupState backupState = this.transferSummaryHelper;
      if (backupState == null) {
        StringUtils2.throwUninitialized("transferSummaryHelper");
        backupState = null;
      }
      String str = this.flavorName;
      if (str == null) {
        StringUtils2.throwUninitialized("flavorName");
        str = null;
      }
      // Adds 1 against the total of 1 set in prepare, which completes the flavor.
      backupState.incrementCurrentTransferred(str, 1);
      return;
    }
    String locationMode = null;
    int txConfigConsentCount = RestoreChoiceUtils.ZERO;
    // The location consent comes from the GMS settings; "location_mode" wins over "network_location_opt_in".
    Iterator<AppBackupEntry> it = appDataInfo.entries.iterator();
    // Scans every entry with a matching package name. A location_mode setting ends the whole scan.
    // A network_location_opt_in setting is stored but the scan goes on, so a later matching entry
    // can replace it. Entries with neither setting are skipped.
    while (it.hasNext()) {
      AppBackupEntry entry = it.next();
      if (StringUtils2.areEqual(entry.packageName, "com.google.android.gms")) {
        Iterable $this$find$iv = entry.settings;
        Iterator<AppBackupSetting> iterator = $this$find$iv.iterator();
        Object itemConsumer$iv = null;
        // Linear search that returns the first setting with this key, or null when the list holds
        // none.
        while (true) {
          if (!iterator.hasNext()) {
            itemConsumer$iv = null;
            break;
          }
          Object item$iv = iterator.next();
          if (StringUtils2.areEqual(((AppBackupSetting) item$iv).key, "location_mode")) {
            itemConsumer$iv = item$iv;
            break;
          }
        }
        AppBackupSetting setting = (AppBackupSetting) itemConsumer$iv;
        if (setting != null) {
          locationMode = setting.value;
          break;
        }
        Iterable $this$find$iv2 = entry.settings;
        Iterator<AppBackupSetting> iterator2 = $this$find$iv2.iterator();
        Object itemConsumer$iv2 = null;
        while (true) {
          if (!iterator2.hasNext()) {
            itemConsumer$iv2 = null;
            break;
          }
          Object item$iv2 = iterator2.next();
          if (StringUtils2.areEqual(((AppBackupSetting) item$iv2).key, "network_location_opt_in")) {
            itemConsumer$iv2 = item$iv2;
            break;
          }
        }
        AppBackupSetting setting2 = (AppBackupSetting) itemConsumer$iv2;
        if (setting2 != null) {
          locationMode = setting2.value;
        } else {
          continue;
        }
      }
    }
    // Status is 1 when no location setting was found, 2 when the value matches "true" through
    // textEquals, and 3 otherwise, for example 3 for a value of "false".
    int consentStatus = 1;
    if (locationMode != null) {
      consentStatus = true == StringUtils2.textEquals(locationMode, "true", true) ? 2 : 3;
    }
    BackupState backupState2 = this.transferSummaryHelper;
    if (backupState2 == null) {
      StringUtils2.throwUninitialized("transferSummaryHelper");
      backupState2 = null;
    }
    // Stores the status minus 1, so the three cases are saved as 0, 1 and 2.
    SettingsUtils.putVersionedIntSync(backupState2.context, "restore_choice_transfer_status_consent_location_status_", consentStatus - 1);
    BackupState backupState3 = this.transferSummaryHelper;
    if (backupState3 == null) {
      StringUtils2.throwUninitialized("transferSummaryHelper");
      backupState3 = null;
    }
    String str2 = this.flavorName;
    if (str2 == null) {
      StringUtils2.throwUninitialized("flavorName");
      str2 = null;
    }
    int txConfigConsentCount2 = this.consentCount;
    // Reports all consentCount items as done in one call. For example, with 4 settings to sync the
    // count is 4, which equals the total set in prepare.
    backupState3.setSuccessfullyTransferredCount(str2, txConfigConsentCount2);
  }
}
