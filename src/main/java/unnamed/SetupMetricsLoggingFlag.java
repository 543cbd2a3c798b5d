/*
 * Answers the BackupFlagConfig setup-metrics logging switch from one boolean flag that defaults to
 * true and is queried on each call.
 */
package unnamed;

public final class SetupMetricsLoggingFlag implements BackupFlagConfig {
    private static final FlagValue setupMetricsLoggingFlag = new ConfigFlagsFactory(FlagNamespace.get("com.google.android.apps.pixelmigrate"), "", "", false).scoped().booleanFlag("SetupMetricsLogging__suw_logging_enabled", true);

    @Override
    public boolean isSetupMetricsLoggingEnabled() {
        return ((Boolean) setupMetricsLoggingFlag.get()).booleanValue();
    }
}
