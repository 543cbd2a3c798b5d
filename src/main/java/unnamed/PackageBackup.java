package unnamed;

/** One package's full backup being extracted: its name and the extractor reading its stream. */
public final class PackageBackup {
  public final String packageName;
  public final FullBackupTarExtractor extractor;

  public PackageBackup(String packageName, FullBackupTarExtractor extractor) {
    this.packageName = packageName;
    this.extractor = extractor;
  }
}
