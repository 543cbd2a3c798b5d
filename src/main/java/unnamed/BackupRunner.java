package unnamed;

import java.io.File;
import kotlinx.coroutines.channels.SendChannel;

/**
 * The transport mode "ExtractBackupFiles": the package whose backup is being extracted, if any.
 * The mode is a value; a change of package makes a new one (withActiveBackup).
 */
public final class BackupRunner implements TransportMode {
  /** Where each package's extractor hands the files it extracts; kept across packages. */
  public final SendChannel<File> extractionCallback;
  /** The package being extracted; null between packages. */
  public final PackageBackup activeBackup;

  public BackupRunner(SendChannel<File> extractionCallback, PackageBackup activeBackup) {
    this.extractionCallback = extractionCallback;
    this.activeBackup = activeBackup;
  }

  public static BackupRunner withActiveBackup(BackupRunner runner, PackageBackup activeBackup) {
    return new BackupRunner(runner.extractionCallback, activeBackup);
  }

  @Override
  public String modeName() {
    return "ExtractBackupFiles";
  }
}
