package unnamed;

/**
 * The transport mode "ExtractBackupFiles": the package whose backup is being extracted, if any.
 * The mode is a value; a change of package makes a new one (withActiveBackup).
 */
public final class BackupRunner implements TransportMode {
  /** The package being extracted; null between packages. */
  public final PackageBackup activeBackup;

  public BackupRunner(PackageBackup activeBackup) {
    this.activeBackup = activeBackup;
  }

  public static BackupRunner withActiveBackup(BackupRunner runner, PackageBackup activeBackup) {
    return new BackupRunner(activeBackup);
  }

  @Override
  public String modeName() {
    return "ExtractBackupFiles";
  }
}
