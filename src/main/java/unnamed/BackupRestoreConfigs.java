/*
 * Gives static access to the backup and restore settings through one shared instance, whose
 * constructor wraps a new BackupRestoreFlags in a ConfigHolder. Each static getter goes from
 * instance to getConfig and then to the matching BackupRestoreConfig method, so BackupRestoreFlags
 * is initialized at the latest when instance is built. isSkipCloudRestoreIfCrashed forwards to
 * shouldSkipCloudRestoreIfCrashed under a different name.
 */
package unnamed;

public final class BackupRestoreConfigs implements ConfigWrapper_img {

  public static final BackupRestoreConfigs instance = new BackupRestoreConfigs();

  private final ConfigWrapper_img configHolder;

  public static long getCompatiblePackagesRetryCalls() {
    BackupRestoreConfigs backuprestoreconfigs = instance;
    return backuprestoreconfigs.getConfig().getCompatiblePackagesRetryCalls();
  }
  public static long getPackagesForDeviceRetryCalls() {
    BackupRestoreConfigs backuprestoreconfigs = instance;
    return backuprestoreconfigs.getConfig().getPackagesForDeviceRetryCalls();
  }
  /**
   * Defaults to 5000 ms, against the 4000 ms that getSleepBetweenPlayRetriesMs returns for
   * ordinary retries.
   */
  public static long getSleepBetweenPlayRetriesForInvalidBundleMs() {
    BackupRestoreConfigs backuprestoreconfigs = instance;
    return backuprestoreconfigs.getConfig().getSleepBetweenPlayRetriesForInvalidBundleMs();
  }
  public static long getSleepBetweenPlayRetriesMs() {
    BackupRestoreConfigs backuprestoreconfigs = instance;
    return backuprestoreconfigs.getConfig().getSleepBetweenPlayRetriesMs();
  }
  public static boolean isSkipCloudRestoreIfCrashed() {
    BackupRestoreConfigs backuprestoreconfigs = instance;
    return backuprestoreconfigs.getConfig().shouldSkipCloudRestoreIfCrashed();
  }
  public static boolean isUsbGuidedTransferEnabled() {
    BackupRestoreConfigs backuprestoreconfigs = instance;
    return backuprestoreconfigs.getConfig().isUsbGuidedTransferEnabled();
  }
  public BackupRestoreConfigs() {
    BackupRestoreFlags flags = new BackupRestoreFlags();
    configHolder = new ConfigHolder(flags);
}
  
  @Override
  public final BackupRestoreConfig getConfig() {
    // Reads the holder's config field. The constructor is the only place configHolder is assigned,
    // so the ConfigHolder cast always matches.
    return ((BackupRestoreConfig) (((ConfigHolder) configHolder).config));
  }

    /** The single instance, under the name that Kotlin callers read. */
    public static final BackupRestoreConfigs INSTANCE = instance;
}
