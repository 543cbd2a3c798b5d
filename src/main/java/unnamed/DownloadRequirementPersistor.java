/*
 * Keeps, in a secure setting, a comma-joined set of flavor names whose data is not to be
 * downloaded. persistNotToDownloadDataForFlavors reads the current value, hands it with the new
 * flavors to getFlavorsToPersist, and writes the joined result back. getFlavorsToPersist starts
 * from the names already stored and adds only flavors mapped to a package; in this code that
 * happens only for MMS_ATTACHMENTS, and only when the configured client list contains
 * "com.google.android.gms".
 */
package unnamed;

import android.content.Context;
import android.provider.Settings;

import java.util.EnumMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

/** Class to persist custom backup download requirements/flavors. */
public final class DownloadRequirementPersistor {
    public static final GoogleClassNameLogger logger = GoogleClassNameLogger.i(
            "com/google/android/apps/pixelmigrate/util/CustomBackupFlavorsDownloadRequirementPersistor");
    /** Persists the requirements for the not downloaded flavors to settings provider. */
    public static void persistNotToDownloadDataForFlavors(
            Context context, GuavaImmutableList flavorsRequiredNotDownloaded) {
        String currentSetting =
                Settings.Secure.getString(
                        context.getContentResolver(),
                        "custom_backup_data_download_unavailable_or_unselected");
        // The names come from a HashSet, so their order in the stored string is not fixed between
        // runs.
        String updatedSetting =
                HashUtil.join(getFlavorsToPersist(currentSetting, flavorsRequiredNotDownloaded));
        ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/util/CustomBackupFlavorsDownloadRequirementPersistor", "persistNotToDownloadDataForFlavors", 66, "CustomBackupFlavorsDownloadRequirementPersistor.java"))
                .y("Do not download data for flavors: %s", updatedSetting);
        // Writes even when nothing new was added, so the value is rewritten from the set each
        // time.
        Settings.Secure.putString(
                context.getContentResolver(),
                "custom_backup_data_download_unavailable_or_unselected",
                updatedSetting);
    }

    public static Set<String> getFlavorsToPersist(
            String currentSetting, GuavaImmutableList flavorsRequiredNotDownloaded) {
        // guess: the configured package list is RestoreConfig.getCustomDownloadClientsInfo's items.
        List flavorsToPackageNames = RestoreConfigHolder.INSTANCE.getFlags().getCustomDownloadClientsInfo().item_;
        EnumMap<ConnectionType, String> mappedFlavors = new EnumMap<>(ConnectionType.class);
        // This is the one mapping built, so any other flavor passed in is logged as unmapped and
        // dropped; without that package every flavor is dropped.
        if (flavorsToPackageNames.contains("com.google.android.gms")) {
            mappedFlavors.put(ConnectionType.MMS_ATTACHMENTS, "com.google.android.gms");
        }
        Set<String> alreadyPersistedFlavors;
        if (currentSetting == null) {
            ((LogBuilder) ((LogBuilder) logger
                    .c())
                    .l("com/google/android/apps/pixelmigrate/util/CustomBackupFlavorsDownloadRequirementPersistor", "getPersistedFlavors", 144, "CustomBackupFlavorsDownloadRequirementPersistor.java"))
                    .v("No flavors set in secure setting");
            alreadyPersistedFlavors = new HashSet<>();
        } else {
            // Names already stored stay in the result even when absent from the new list, so the
            // setting only grows; repeats collapse since the result is a set.
            Iterator iterator = Splitter.e(",").a().g(currentSetting).iterator();
            alreadyPersistedFlavors = new HashSet<>();
            CollectionUtils.addAll(alreadyPersistedFlavors, iterator);
            ((LogBuilder) ((LogBuilder) logger.c()).l("com/google/android/apps/pixelmigrate/util/CustomBackupFlavorsDownloadRequirementPersistor", "getPersistedFlavors", 152, "CustomBackupFlavorsDownloadRequirementPersistor.java"))
                    .y("Flavors already set in secure setting: %s", alreadyPersistedFlavors);
        }

        Set<ConnectionType> currentlyMappedFlavors = mappedFlavors.keySet();
        int i = 0;
        for (int size = flavorsRequiredNotDownloaded.size(); i < size; ++i) {
            ConnectionType flavor = (ConnectionType) flavorsRequiredNotDownloaded.get(i);
            if (currentlyMappedFlavors.contains(flavor)) {
                ((LogBuilder) ((LogBuilder) logger
                        .c())
                        .l("com/google/android/apps/pixelmigrate/util/CustomBackupFlavorsDownloadRequirementPersistor", "getFlavorsToPersist", 116, "CustomBackupFlavorsDownloadRequirementPersistor.java"))
                        .J("Flavor: %s mapped to package: %s", flavor.name(), mappedFlavors.get(flavor));
                // Adds the enum name, such as MMS_ATTACHMENTS, the same form split out of the
                // setting, so adding a flavor that is already stored changes nothing.
                alreadyPersistedFlavors.add(flavor.name());
            } else {
                ((LogBuilder) ((LogBuilder) logger
                        .e())
                        .l("com/google/android/apps/pixelmigrate/util/CustomBackupFlavorsDownloadRequirementPersistor", "getFlavorsToPersist", 121, "CustomBackupFlavorsDownloadRequirementPersistor.java"))
                        .y("Flavor: %s not mapped to any package", flavor.name());
            }
        }
        // A mutable set handed to the caller, which joins it.
        return alreadyPersistedFlavors;
    }
}
