/*
 * Read-only view of the backup and restore settings: retry counts, sleep times between retries,
 * crash-skip rules and transfer switches, all supplied by BackupRestoreFlags.
 */
package unnamed;

public interface BackupRestoreConfig {
  public abstract long getCompatiblePackagesRetryCalls();
  public abstract long getPackagesForDeviceRetryCalls();
  public abstract long getSkipCloudRestoreCrashesThreshold();
  public abstract long getSleepBetweenPlayRetriesForInvalidBundleMs();
  public abstract long getSleepBetweenPlayRetriesMs();
  public abstract boolean shouldSetSecondaryKeyVersion();
  public abstract boolean shouldSkipCloudRestoreIfCrashed();
  public abstract boolean isUsbGuidedTransferEnabled();

}
