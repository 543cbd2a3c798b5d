/*
 * Fixes a lookup from nineteen DataClassType values to MigrationCategory2 values, built once when
 * the class is initialized and read through settingsFor. The static block fills an array of pairs
 * and freezes it into a read-only map. It then walks that map to build a reverse map from category
 * to data class.
 */
package unnamed;
import kotlin.Pair;
import kotlin.collections.MapsKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;

import java.util.LinkedHashMap;
import java.util.Map;

public final class DataClassSettingsMap {
    public static final int defaultValue = 0;
    /**
     * Filled once in the static initializer; mapOf over several pairs keeps insertion order, and a
     * repeated key would keep the later pair.
     */
    private static final Map settingsByDataClass;

    static {
        // The array length must match the number of pairs written below; an unfilled slot stays
        // null.
        Pair[] pairs = new Pair[19];
        pairs[0] = new Pair(DataClassType.DATA_CLASS_ACCESSIBILITY_SETTINGS, MigrationCategory2.ACCESSIBILITY_SETTINGS);
        pairs[1] = new Pair(DataClassType.DATA_CLASS_ACCOUNTS, MigrationCategory2.ACCOUNTS);
        pairs[2] = new Pair(DataClassType.DATA_CLASS_ALARMS, MigrationCategory2.ALARM);
        pairs[3] = new Pair(DataClassType.DATA_CLASS_APPS, MigrationCategory2.OS_MIGRATION_APPS);
        pairs[4] = new Pair(DataClassType.DATA_CLASS_APP_DATA, MigrationCategory2.APP_DATA);
        pairs[5] = new Pair(DataClassType.DATA_CLASS_CALENDAR, MigrationCategory2.OS_MIGRATION_CALENDARS);
        pairs[6] = new Pair(DataClassType.DATA_CLASS_CALL_LOGS, MigrationCategory2.CALL_LOGS);
        pairs[7] = new Pair(DataClassType.DATA_CLASS_CONTACTS, MigrationCategory2.CONTACTS);
        pairs[8] = new Pair(DataClassType.DATA_CLASS_FILES_AND_FOLDERS, MigrationCategory2.FILES_AND_FOLDERS);
        pairs[9] = new Pair(DataClassType.DATA_CLASS_HOMESCREEN_LAYOUT, MigrationCategory2.HOME_SCREEN_LAYOUT);
        pairs[10] = new Pair(DataClassType.DATA_CLASS_MESSAGES, MigrationCategory2.MESSAGES);
        pairs[11] = new Pair(DataClassType.DATA_CLASS_MUSIC, MigrationCategory2.OS_MIGRATION_MUSIC);
        pairs[12] = new Pair(DataClassType.DATA_CLASS_NOTES, MigrationCategory2.NOTES);
        pairs[13] = new Pair(DataClassType.DATA_CLASS_PASSWORDS_AND_PASSKEYS, MigrationCategory2.PASSWORDS_AND_PASSKEYS);
        pairs[14] = new Pair(DataClassType.DATA_CLASS_PHOTOS_AND_VIDEOS, MigrationCategory2.PHOTOS_AND_VIDEOS);
        pairs[15] = new Pair(DataClassType.DATA_CLASS_RECORDINGS, MigrationCategory2.VOICE_MEMOS);
        pairs[16] = new Pair(DataClassType.DATA_CLASS_WALLET, MigrationCategory2.OS_MIGRATION_WALLET);
        pairs[17] = new Pair(DataClassType.DATA_CLASS_WALLPAPERS, MigrationCategory2.WALLPAPER);
        pairs[18] = new Pair(DataClassType.DATA_CLASS_WIFI_CREDENTIALS, MigrationCategory2.WIFI_CREDENTIALS);
        settingsByDataClass = MapsKt.mapOf(pairs);
        // Inverse map (setting -> data class); built but not kept
        Iterable entries = settingsByDataClass.entrySet();
        // The entry count (19, since entries is a collection) becomes an initial hash capacity for
        // that many entries, raised to at least 16.
        int capacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(entries, 10));
        Map dataClassBySetting = new LinkedHashMap<>(RangesKt.coerceAtLeast(capacity, 16));
        // Each entry is swapped into a (category, data class) pair; if two data classes shared a
        // category, the later one would overwrite the earlier.
        for (Map.Entry entry : (Iterable<Map.Entry>) entries) {
            Object setting = entry.getValue();
            Object dataClass = entry.getKey();
            Pair inverted = new Pair(setting, dataClass);
            dataClassBySetting.put(inverted.getFirst(), inverted.getSecond());
        }
    }

    /**
     * Returns null for any DataClassType not among the nineteen keys, including UNRECOGNIZED, so
     * callers must handle a missing category.
     */
    public static final MigrationCategory2 settingsFor(DataClassType dataClassType) {
        return (MigrationCategory2) settingsByDataClass.get(dataClassType);
    }
}
