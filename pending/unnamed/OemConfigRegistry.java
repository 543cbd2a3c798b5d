/*
 * Picks one of five injected migration configs based on the device manufacturer and returns it
 * from getConfig. The manufacturer string from Build is lowercased and switched on, and any value
 * that matches no case falls to the default config. The two later checks only choose which message
 * gets logged, since every path returns the same selected config. The instance holds no mutable
 * state, so repeated calls on one device give the same config.
 */
package unnamed;

import android.os.Build;

import java.util.Locale;
import java.util.Set;

public final class OemConfigRegistry implements ConfigProvider {

    public OemConfigRegistry(OsMigrationConfig defaultConfig, OsMigrationConfig samsungConfig, OsMigrationConfig xiaomiConfig, OsMigrationConfig motorolaConfig, OsMigrationConfig vivoConfig) {
        this.defaultConfig = defaultConfig;
        this.samsungConfig = samsungConfig;
        this.xiaomiConfig = xiaomiConfig;
        this.motorolaConfig = motorolaConfig;
        this.vivoConfig = vivoConfig;
    }

    private final OsMigrationConfig defaultConfig;
    private final OsMigrationConfig samsungConfig;
    private final OsMigrationConfig xiaomiConfig;
    private final OsMigrationConfig motorolaConfig;
    private final OsMigrationConfig vivoConfig;

    @Override
    public final OsMigrationConfig getConfig() {
        // A null manufacturer is read as "google", which matches no case below, so it ends at
        // defaultConfig.
        String manufacturer = Build.MANUFACTURER;
        if (manufacturer == null) {
            manufacturer = "google";
        }
        // Locale.ROOT keeps the lowercasing independent of the device locale; for example
        // "Samsung" becomes "samsung" and selects samsungConfig.
        String oem = manufacturer.toLowerCase(Locale.ROOT);

        LevelLogger log = logger;
        ((LogApi) log.c()
                .k("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry",
                        "getConfigForCurrentDevice", 31, "PhenotypeOsMigrationConfigRegistry.kt"))
                .x("Looking up config for OEM: '%s'", oem);

        OsMigrationConfig selectedConfig;
        switch (oem) {
            case "samsung": selectedConfig = samsungConfig; break;
            case "xiaomi": selectedConfig = xiaomiConfig; break;
            case "motorola": selectedConfig = motorolaConfig; break;
            case "vivo": selectedConfig = vivoConfig; break;
            default: selectedConfig = defaultConfig; break;
        }

        // When spn.b holds for the selected config and the default instance, one message is logged
        // and the config is returned without reaching the manufacturer messages below.
        if (spn.b(selectedConfig, OsMigrationConfig.defaultInstance)) {
            ((LogApi) log.d()
                    .k("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry",
                            "getConfigForCurrentDevice", 41, "PhenotypeOsMigrationConfigRegistry.kt"))
                    .x("Config for '%s' is empty (default instance).", oem);
            return selectedConfig;
        }

        // A manufacturer absent from knownOems, such as "xiaomi" or any unlisted maker, logs the
        // fallback message, but the config returned is still the one the switch chose.
        if (!knownOems.contains(oem)) {
            ((LogApi) log.d()
                    .k("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry",
                            "getConfigForCurrentDevice", 45, "PhenotypeOsMigrationConfigRegistry.kt"))
                    .x("Selected config for manufacturer: %s (fallback to default=true)", selectedConfig.manufacturer);
            return selectedConfig;
        }

        ((LogApi) log.c()
                .k("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry",
                        "getConfigForCurrentDevice", 47, "PhenotypeOsMigrationConfigRegistry.kt"))
                .x("Selected config for manufacturer: %s", selectedConfig.manufacturer);

        return selectedConfig;
    }

    private static final ClassNameLogger logger = ClassNameLogger.i("com/google/android/apps/restore/osmigration/config/PhenotypeOsMigrationConfigRegistry");
    /**
     * Entries must be lowercase to match the lowercased manufacturer; membership here only affects
     * logging, not which config is returned.
     */
    private static final Set knownOems = KotlinCollections.aQ(new String[]{"google", "samsung", "", "motorola", "vivo"});
}
