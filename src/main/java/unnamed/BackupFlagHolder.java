/*
 * Holds one shared instance that wraps a SetupMetricsLoggingFlag and answers the static
 * isBackupFlagEnabled check from its setup-metrics-logging value.
 */
package unnamed;

public final class BackupFlagHolder implements ConfigHolder3 {

    private static final BackupFlagHolder instance;

    static {
        instance = new BackupFlagHolder();
    }

    private final ConfigHolder3 config;

    public BackupFlagHolder() {
        super();
        this.config = new ConfigWrapper(new SetupMetricsLoggingFlag());
    }

    @Override
    public final BackupFlagConfig getConfig() {
        // The cast to ConfigWrapper holds because the constructor always assigns one.
        return (BackupFlagConfig) ((ConfigWrapper) this.config).delegate;
    }

    public static final boolean isBackupFlagEnabled() {
        return BackupFlagHolder.instance.getConfig().isSetupMetricsLoggingEnabled();
    }
}
