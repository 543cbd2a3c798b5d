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
