/*
 * Maps Build.MANUFACTURER to one of five SessionMessage configs supplied at construction and logs
 * how the choice was made. The name is lower-cased with Locale.ROOT and matched against four fixed
 * names; anything else, including a missing name, gets defaultConfig. Nothing is cached, so every
 * getConfig call rereads the manufacturer and logs again.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

// Registry of migration configurations available for each device manufacturer.
public final class OemMigrationConfigRegistry implements ConfigProvider2 {
    private final SessionMessage defaultConfig;
    private final SessionMessage samsungConfig;
    private final SessionMessage xiaomiConfig;
    private final SessionMessage motorolaConfig;
    private final SessionMessage vivoConfig;

    // Logger for this registry.
    private static final Logger3 logger = Logger3.forClassName("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry");
    /**
     * Used only for logging: a name outside this set is reported as a fallback. "google" is in the
     * set even though it selects defaultConfig, so it logs as a normal match.
     */
    private static final Set<String> knownOemNames = CollectionUtils2.setOf(new String[]{"google", "samsung", "xiaomi", "motorola", "vivo"});

    public OemMigrationConfigRegistry(
            SessionMessage defaultConfig,
            SessionMessage samsungConfig,
            SessionMessage xiaomiConfig,
            SessionMessage motorolaConfig,
            SessionMessage vivoConfig) {
        this.defaultConfig = defaultConfig;
        this.samsungConfig = samsungConfig;
        this.xiaomiConfig = xiaomiConfig;
        this.motorolaConfig = motorolaConfig;
        this.vivoConfig = vivoConfig;
    }

    // Fetches the migration configuration applicable to the current device manufacturer.
    @Override
    public final SessionMessage getConfig() {
        String manufacturer = Build.MANUFACTURER;
        String normalizedOem = (manufacturer == null ? "google" : manufacturer)
                .toLowerCase(Locale.ROOT);

        SessionMessage config = switch (normalizedOem) {
            case "samsung" -> samsungConfig;
            case "xiaomi" -> xiaomiConfig;
            case "motorola" -> motorolaConfig;
            case "vivo" -> vivoConfig;
            default -> defaultConfig;
        };

        logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry", "getConfigForCurrentDevice", 31, "PhenotypeOsMigrationConfigRegistry.kt").log("Looking up config for OEM: '%s'", normalizedOem);

        // The empty-config check runs first, so a known manufacturer with an unset config still
        // warns; the config is returned in every branch, empty or not.
        if (StringUtils2.areEqual(config, SessionMessage.DEFAULT_INSTANCE)) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry", "getConfigForCurrentDevice", 41, "PhenotypeOsMigrationConfigRegistry.kt").log("Config for '%s' is empty (default instance).", normalizedOem);
        } else if (!knownOemNames.contains(normalizedOem)) {
            logger.atWarning().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry", "getConfigForCurrentDevice", 45, "PhenotypeOsMigrationConfigRegistry.kt").log("Selected config for manufacturer: %s (fallback to default=true)", config.title);
        } else {
            logger.atInfo().withInjectedLogSite("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry", "getConfigForCurrentDevice", 47, "PhenotypeOsMigrationConfigRegistry.kt").log("Selected config for manufacturer: %s", config.title);
        }

        return config;
    }
}
