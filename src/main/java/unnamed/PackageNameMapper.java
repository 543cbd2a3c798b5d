/*
 * Maps an iOS app identifier to an Android package name for the streams in IosLauncherMigrator. It
 * builds the owner's packageNameMap on the first call and reuses it afterwards. Identifiers
 * missing from the map are logged and become an empty string.
 */
package unnamed;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;
import java.util.function.Function;
import java.util.stream.Collectors;

/**
 * Function mapping iOS package names to Android packages names.
 */
public final class PackageNameMapper implements Function {

    public final IosLauncherMigrator owner;

    @Override
    public final Object apply(Object obj) {
        IosLauncherMigrator launcherMigrator = owner;
        String packageName = (String) obj;
        if (launcherMigrator.packageNameMap == null) {
            D2dMigrateState migrationState = D2dMigrateState.requireInstance();
            // The first source is the MigrationState mappings, passed through
            // SelectionFilter.KIND_6 and StreamFunctions; with no mappings the map starts empty.
            // Collectors.toMap throws IllegalStateException on duplicate keys.
            launcherMigrator.packageNameMap = migrationState.getRestoreMap() != null ? (Map) migrationState.getRestoreMap().entrySet().stream().filter(SelectionFilter.KIND_6).map(new SwitchFunction(10)).collect(Collectors.toMap(new SwitchFunction(11), new SwitchFunction(12))) : new HashMap<>();
            // UnmappedEntryFilter checks the map as it stands before putAll, so an AppMappings
            // entry is dropped only when the first source already maps something to the same
            // Android package.
            // guess: the app mapping flag is the iOS-to-Android unmatched preinstalled apps map
            Map<String, String> smap = (Map) Preconditions.buildStringMap(ConfigProvider4.INSTANCE.getFlags().getIosUnmatchedPreinstalledAppsMap().getPackageNames(), Optional.of(launcherMigrator.stats)).entrySet().stream().filter(new UnmappedEntryFilter(launcherMigrator)).collect(Collectors.toMap(new SwitchFunction(8), new SwitchFunction(9)));
            launcherMigrator.packageNameMap.putAll(smap);
        }

        if (!launcherMigrator.packageNameMap.containsKey(packageName)) {
            IosLauncherMigrator.LOGGER.warn("%s can't be converted to Android app.", packageName);
        }

        return launcherMigrator.packageNameMap.containsKey(packageName) ? launcherMigrator.packageNameMap.get(packageName) : "";
    }

    public PackageNameMapper(IosLauncherMigrator launcherMigrator) {
        this.owner = launcherMigrator;
    }
}
