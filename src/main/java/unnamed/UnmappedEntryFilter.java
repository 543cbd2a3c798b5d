/*
 * Keeps a mapping entry only when its Android package is not already a value in the owner's
 * packageNameMap, which must be non-null before this predicate runs.
 */
package unnamed;

import java.util.Map;
import java.util.function.Predicate;

/**
 * Predicate filtering unmapped Android app mappings.
 */
public final class UnmappedEntryFilter implements Predicate<Object> {

    public final IosLauncherMigrator owner;

    @Override
    public final boolean test(Object obj) {
        IosLauncherMigrator launcherMigrator = owner;
        Map.Entry<String, String> entry = (Map.Entry<String, String>) obj;
        return !launcherMigrator.packageNameMap.containsValue(entry.getValue());
    }

    public UnmappedEntryFilter(IosLauncherMigrator launcherMigrator) {
        this.owner = launcherMigrator;
    }
}
