/*
 * Holds the backup manager wrapper and the shared logger that SystemRestoreObserver writes its
 * restore progress to.
 */
package unnamed;

public final class SystemRestoreHelper {

  public final BackupManagerWrapper backupManager;

  public SystemRestoreHelper(BackupManagerWrapper backupManager) {
    this.backupManager = backupManager;
  }

  public static final Logger3 logger =
      Logger3.forClassName("com/google/android/apps/pixelmigrate/cloudrestore/service/SystemRestoreHelper");
}
