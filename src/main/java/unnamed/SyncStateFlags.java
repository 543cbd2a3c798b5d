package unnamed;

/**
 * Wraps OsMigrationFlags in a ConfigHolder; the flag values live there, and this class only
 * forwards reads.
 */
public final class SyncStateFlags implements ConfigWrapper_img {

  /**
   * Created at class initialization, so the first static getter call also builds OsMigrationFlags
   * and its holder.
   */
  public static final SyncStateFlags instance = new SyncStateFlags();

  private final ConfigWrapper_img configHolder;

  public static boolean isEnableAppDataFailureSummary() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isEnableAppDataFailureSummary();
  }
  public static boolean isEnsureConnectingScreenForOsMigration() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isEnsureConnectingScreenForOsMigration();
  }
  public static boolean isFixNpeOnAccountSetupComplete() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isFixNpeOnAccountSetupComplete();
  }
  public static boolean isLogProgressUiSnapshotsOnCancellation() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isLogProgressUiSnapshotsOnCancellation();
  }
  public static boolean isReportTransferrableItemCount() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isReportTransferrableItemCount();
  }
  public static boolean isShowCancelConfirmationDialogOnCheckOtherDeviceScreen() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isShowCancelConfirmationDialogOnCheckOtherDeviceScreen();
  }
  public static boolean isTreatAppsAsNotCopiedWithoutGoogleAccount() {
    SyncStateFlags syncstatestaticflags = instance;
    return syncstatestaticflags.getConfig().isTreatAppsAsNotCopiedWithoutGoogleAccount();
  }
  // Transfer-summary switches that BackupState reads (invented keys, off by default).
  private static final Flag<Boolean> APP_DATA_CONSENT_SUMMARY = new Flag<>("app_data_consent_summary_enabled", false);
  private static final Flag<Boolean> OS_MIGRATION_APPS_NOT_PARTIAL = new Flag<>("exclude_os_migration_apps_from_partial", false);

  // Whether an aborted OS-migration transfer in state 2 gets the cancel dialog's flag-chosen message (invented key, off by default).
  private static final Flag<Boolean> ABORT_CHECK = new Flag<>("cancel_dialog_abort_check_enabled", false);

  public static boolean abortCheckEnabled() {
    return ABORT_CHECK.get();
  }

  /** Whether app data reports its summary counts from its consent items. */
  public static boolean useAppDataConsentSummary() {
    return APP_DATA_CONSENT_SUMMARY.get();
  }

  /** Whether OS migration apps that were interrupted are never reported as partially copied. */
  public static boolean excludeOsMigrationAppsFromPartial() {
    return OS_MIGRATION_APPS_NOT_PARTIAL.get();
  }

  // Transfer-summary row clicks (invented keys, off by default): whether a restorable OS migration
  // apps row is held back, and whether an aborted app data row with incomplete apps is forwarded.
  private static final Flag<Boolean> RESTORABLE_CHECK = new Flag<>("transfer_summary_restorable_check_enabled", false);
  private static final Flag<Boolean> APP_DATA_CHECK = new Flag<>("transfer_summary_app_data_check_enabled", false);

  public static boolean restorableCheckEnabled() {
    return RESTORABLE_CHECK.get();
  }

  public static boolean appDataCheckEnabled() {
    return APP_DATA_CHECK.get();
  }

  // Whether the Wi-Fi restore choice screen sets its accessibility descriptions (invented key, off by default).
  private static final Flag<Boolean> SYNC_FLAG_S = new Flag<>("wifi_restore_choice_content_descriptions_enabled", false);

  public static boolean isSyncFlagS() {
    return SYNC_FLAG_S.get();
  }

  public SyncStateFlags() {
    OsMigrationFlags flags = new OsMigrationFlags();
    configHolder = new ConfigHolder(flags);
}
  
  @Override
  public final OsMigrationConfig3 getConfig() {
    // Both casts must match what the constructor stores; any other type throws ClassCastException
    // on every getter.
    return ((OsMigrationConfig3) (((ConfigHolder) configHolder).config));
  }

}
