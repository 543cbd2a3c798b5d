package unnamed;

/** The settings read through BackupFlagConfig. */
public interface BackupFlagConfig {
    boolean isSetupMetricsLoggingEnabled();
}
