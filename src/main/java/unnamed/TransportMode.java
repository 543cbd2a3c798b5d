package unnamed;

/**
 * What CrossPlatformBackupTransport is doing with the backups the framework sends it: nothing
 * (BackupAgentService, "None"), extracting the files (BackupRunner, "ExtractBackupFiles") or
 * estimating their sizes (EstimateState, "EstimateBackupSizes").
 */
public interface TransportMode {
  /** The mode's name, as error messages show it. */
  String modeName();
}
