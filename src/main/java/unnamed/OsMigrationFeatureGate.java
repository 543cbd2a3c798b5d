/*
 * Decides whether OS-migration restore-anytime is on by combining an injected Boolean flag with
 * the setupwizard.feature.osmigration system property. Both inputs are logged on every check.
 */
package unnamed;

public final class OsMigrationFeatureGate {
    private static final Logger3 logger = Logger3.create("com/google/android/apps/restore/common/osmigration/OsMigrationFeatureEnablement");
    private final AppScope flagProvider;

    public OsMigrationFeatureGate(AppScope enableOsMigrationFlow) {
        enableOsMigrationFlow.getClass();
        this.flagProvider = enableOsMigrationFlow;
    }

    public final boolean isOsMigrationRestoreAnytimeEnabled() {
        // The system property is read on every call, not cached.
        boolean hasOsMigrationSystemProperty = SystemProperties2.getBoolean("setupwizard.feature.osmigration");
        LogBuilder logBuilder = (LogBuilder) logger.atInfo()
                .withSource("com/google/android/apps/restore/common/osmigration/OsMigrationFeatureEnablement", "isOsMigrationRestoreAnytimeEnabled", 24, "OsMigrationFeatureEnablement.kt");
        logBuilder.log("isOsMigrationRestoreAnytimeEnabled(): enableOsMigrationFlow: %s, hasOsMigrationSystemProperty: %s", (Boolean) flagProvider.get(), hasOsMigrationSystemProperty);
        // Both conditions must be true. The flag supplier is read twice: once for the log line and
        // once for the result.
        return ((Boolean) flagProvider.get()).booleanValue() && hasOsMigrationSystemProperty;
    }
}
