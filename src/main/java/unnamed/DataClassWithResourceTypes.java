/*
 * Describes each data class by its required and optional resource types, an optional prerequisite
 * class and two flags, and builds two static lookup maps when the class loads. The first map keys
 * the table entries by data class. The second gives every DataClassType a list of minimum
 * versions, chosen by enum ordinal. The constructor takes a bit mask whose set bits replace the
 * optional list, the prerequisite or either flag with a default, so table entries can pass
 * placeholders for the values they drop. equals, hashCode and toString cover the six stored fields
 * and nothing else.
 */
package unnamed;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class DataClassWithResourceTypes {

    /**
     * Keyed by dataClass in the order of the table below. A data class listed twice would keep
     * only its later entry, and a class that is not listed maps to null.
     */
    public static final Map<DataClassType, DataClassWithResourceTypes> dataClassInfos;
    /**
     * Holds a list for every DataClassType. Any ordinal the switch does not handle makes loading
     * of this class fail.
     */
    public static final Map minimumVersions;
    public final DataClassType dataClass;
    public final List<ResourceType> requiredResourceTypes;
    public final List<ResourceType> optionalResourceTypes;
    /**
     * Null when the class has no prerequisite. Only the homescreen layout entry keeps one, naming
     * the apps class, because its mask of 20 leaves bit 8 clear.
     */
    public final DataClassType requiredPreviousDataClass;
    public final boolean delayUntilAllowCompletion;
    public final boolean googleAccountDependent;

    /**
     * Info about all data classes and their associated resource types.
     */
    static {
        // The last number is the defaults mask. Accessibility's 44 sets bits 4, 8 and 32, so its
        // optional list becomes empty, its prerequisite null and googleAccountDependent false,
        // while its true delayUntilAllowCompletion is kept. Calendar's 24 sets only bits 8 and 16,
        // so its attachments list and its true googleAccountDependent survive. Contacts and music
        // pass 56, which leaves bit 4 clear, so their optional lists are kept too.
        DataClassWithResourceTypes[] dataClasses = new DataClassWithResourceTypes[]{
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_ACCESSIBILITY_SETTINGS, new ResourceType[]{ResourceType.RESOURCE_TYPE_ACCESSIBILITY_SETTINGS}, null, null, true, false, 44),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_ACCOUNTS, new ResourceType[]{ResourceType.RESOURCE_TYPE_ACCOUNTS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_ALARMS, new ResourceType[]{ResourceType.RESOURCE_TYPE_ALARMS}, null, null, true, false, 44),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_APPS, new ResourceType[]{ResourceType.RESOURCE_TYPE_APPS}, null, null, false, false, 28),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_BROWSER_DATA, new ResourceType[]{ResourceType.RESOURCE_TYPE_BROWSER_DATA}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_CALENDAR, new ResourceType[]{ResourceType.RESOURCE_TYPE_CALENDARS, ResourceType.RESOURCE_TYPE_CALENDARS_EVENTS}, CollectionUtils2.singletonList(ResourceType.RESOURCE_TYPE_CALENDARS_ATTACHMENTS), null, false, true, 24),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_CALL_LOGS, new ResourceType[]{ResourceType.RESOURCE_TYPE_CALL_LOGS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_CONTACTS, new ResourceType[]{ResourceType.RESOURCE_TYPE_CONTACTS}, CollectionUtils2.singletonList(ResourceType.RESOURCE_TYPE_CONTACTS_PHOTOS), null, false, false, 56),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_FILES_AND_FOLDERS, new ResourceType[]{ResourceType.RESOURCE_TYPE_FILES_AND_FOLDERS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_HOMESCREEN_LAYOUT, new ResourceType[]{ResourceType.RESOURCE_TYPE_HOMESCREEN_LAYOUT}, null, DataClassType.DATA_CLASS_APPS, false, true, 20),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_MESSAGES, new ResourceType[]{ResourceType.RESOURCE_TYPE_MESSAGES_PARTICIPANTS, ResourceType.RESOURCE_TYPE_MESSAGES_CONVERSATIONS, ResourceType.RESOURCE_TYPE_MESSAGES, ResourceType.RESOURCE_TYPE_MESSAGES_ATTACHMENTS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_MUSIC, new ResourceType[]{ResourceType.RESOURCE_TYPE_MUSIC_TRACKS}, CollectionUtils2.singletonList(ResourceType.RESOURCE_TYPE_MUSIC_PLAYLISTS), null, false, false, 56),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_NOTES, new ResourceType[]{ResourceType.RESOURCE_TYPE_NOTES_ATTACHMENTS, ResourceType.RESOURCE_TYPE_NOTES}, null, null, false, true, 28),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_PASSWORDS_AND_PASSKEYS, new ResourceType[]{ResourceType.RESOURCE_TYPE_PASSWORDS_AND_PASSKEYS}, null, null, false, true, 28),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_PHOTOS_AND_VIDEOS, new ResourceType[]{ResourceType.RESOURCE_TYPE_PHOTOS_AND_VIDEOS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_RECORDINGS, new ResourceType[]{ResourceType.RESOURCE_TYPE_RECORDINGS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_WALLET, new ResourceType[]{ResourceType.RESOURCE_TYPE_WALLET_CARDS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_WALLPAPERS, new ResourceType[]{ResourceType.RESOURCE_TYPE_WALLPAPERS}, null, null, false, false, 60),
                new DataClassWithResourceTypes(DataClassType.DATA_CLASS_WIFI_CREDENTIALS, new ResourceType[]{ResourceType.RESOURCE_TYPE_WIFI_CREDENTIALS}, null, null, false, false, 60)
        };
        Iterable dataClassList = CollectionUtils2.listOfArray(dataClasses);
        // Capacity is derived from the entry count and raised to at least 16, so the map is sized
        // for the whole table up front.
        int capacity = CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(dataClassList, 10));
        Map infos = new LinkedHashMap(StringUtils2.coerceAtLeast(capacity, 16));
        for (Object info : dataClassList) {
            infos.put(((DataClassWithResourceTypes) info).dataClass, info);
        }
        dataClassInfos = infos;
        // Reading this field initializes DataClassRegistry first. The field is built from
        // DataClassType.values(), so it covers every constant, not only the ones in the table.
        FlavorEntries allDataClasses = DataClassRegistry.allDataClasses;
        Map versionsMap = new LinkedHashMap(StringUtils2.coerceAtLeast(CollectionUtils2.mapCapacity(CollectionUtils2.collectionSizeOrDefault(allDataClasses, 10)), 16));
        Iterator iterator = allDataClasses.iterator();
        while (iterator.hasNext()) {
            Object dataClass = iterator.next();
            List versions;
            // Ordinals 0 and 21 get no versions, 14 gets version 2, and every other ordinal up to
            // 20 gets version 1. Because the switch uses ordinals, reordering or inserting
            // DataClassType constants silently changes this mapping.
            switch (((DataClassType) dataClass).ordinal()) {
                case 0:
                case 21:
                    versions = EmptyList.INSTANCE;
                    break;
                case 1:
                case 2:
                case 3:
                case 4:
                case 5:
                case 6:
                case 7:
                case 8:
                case 9:
                case 10:
                case 11:
                case 12:
                case 13:
                case 15:
                case 16:
                case 17:
                case 18:
                case 19:
                case 20:
                    versions = CollectionUtils2.singletonList(1L);
                    break;
                case 14:
                    versions = CollectionUtils2.singletonList(2L);
                    break;
                default:
                    // Reached for any ordinal above 21. The throw aborts static initialization,
                    // which makes this whole class unusable.
                    throw new UnexpectedBranchException();
            }
            versionsMap.put(dataClass, versions);
        }
        minimumVersions = versionsMap;
    }

    public DataClassWithResourceTypes(
            DataClassType dataClass, ResourceType[] requiredResourceTypes,
            List optionalResourceTypes, DataClassType requiredPreviousDataClass,
            boolean delayUntilAllowCompletion, boolean googleAccountDependent,
            int defaultsMask
    ) {
        // Bit 4 swaps in an empty list, which is how entries that pass null for optional types end
        // up with a non-null list. Without that bit, a null argument fails at the getClass() check
        // below.
        List optional = (defaultsMask & 4) != 0 ? EmptyList.INSTANCE : optionalResourceTypes;
        optional.getClass();
        // The array is copied before it is wrapped, so later writes to the caller's array cannot
        // reach requiredResourceTypes.
        List required = CollectionUtils2.listOfArray(Arrays.copyOf(requiredResourceTypes, requiredResourceTypes.length));
        // Bits 8, 16 and 32 likewise reset the prerequisite to null and each flag to false. The
        // mask itself is not stored.
        DataClassType prev = (defaultsMask & 8) != 0 ? null : requiredPreviousDataClass;
        boolean delay = (defaultsMask & 16) != 0 ? false : delayUntilAllowCompletion;
        boolean googleDep = (defaultsMask & 32) != 0 ? false : googleAccountDependent;
        this.dataClass = dataClass;
        this.requiredResourceTypes = required;
        this.optionalResourceTypes = optional;
        this.requiredPreviousDataClass = prev;
        this.delayUntilAllowCompletion = delay;
        this.googleAccountDependent = googleDep;
    }

    /**
     * Required types come first, followed by the optional ones.
     */
    public final List<ResourceType> getAllResourceTypes() {
        return CollectionUtils2.plusList(requiredResourceTypes, optionalResourceTypes);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result;
        if (this != o) {
            if (o instanceof DataClassWithResourceTypes) {
                DataClassWithResourceTypes other = (DataClassWithResourceTypes) o;
                // Enums are compared by identity and the lists by content, so two entries built
                // separately from equal arguments are equal.
                if (dataClass == other.dataClass && StringUtils2.listEquals(requiredResourceTypes, other.requiredResourceTypes) && StringUtils2.listEquals(optionalResourceTypes, other.optionalResourceTypes) && requiredPreviousDataClass == other.requiredPreviousDataClass && delayUntilAllowCompletion == other.delayUntilAllowCompletion && googleAccountDependent == other.googleAccountDependent) {
                    return true;
                }
            }
            return false;
        }
        result = true;
        return result;
    }

    @Override
    public final int hashCode() {
        // Combines, with the usual multiplier of 31, the same six fields that equals compares,
        // keeping the two consistent. A null prerequisite contributes 0.
        int resultItem = dataClass.hashCode() * 31 + requiredResourceTypes.hashCode();
        resultItem = resultItem * 31 + optionalResourceTypes.hashCode();
        DataClassType dataClass = requiredPreviousDataClass;
        int result;
        if (dataClass == null) {
            result = 0;
        } else {
            result = dataClass.hashCode();
        }
        resultItem = resultItem * 31 + result;
        resultItem = resultItem * 31 + HashUtil.booleanHash(delayUntilAllowCompletion);
        resultItem = resultItem * 31 + HashUtil.booleanHash(googleAccountDependent);
        return resultItem;
    }

    @Override
    public final String toString() {
        // Shows the six stored fields. The constructor's mask does not appear because it is never
        // kept.
        return "DataClassWithResourceTypes(dataClass=" + dataClass
                + ", requiredResourceTypes=" + requiredResourceTypes
                + ", optionalResourceTypes=" + optionalResourceTypes
                + ", requiredPreviousDataClass=" + requiredPreviousDataClass
                + ", delayUntilAllowCompletion=" + delayUntilAllowCompletion
                + ", googleAccountDependent=" + googleAccountDependent + ")";
    }
}
