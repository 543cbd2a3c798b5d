package unnamed;

/** The iPhone backup that a transfer restores from, as the restore choice screen sizes it. */
public final class IosBackupSummary {
  /** Its bytes; zero or less while not known. */
  public long size;
}
