/*
 * Answers questions about data classes by reading the static table in DataClassWithResourceTypes.
 * One helper looks up configs for a class's required resource types and picks the first whose
 * payload maps to flow code 1. The other gathers the file-format resource types of a set of data
 * classes into one set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.Set;

public final class DataClassResources {

    /**
     * These are the same four classes that set googleAccountDependent in the
     * DataClassWithResourceTypes table. The two lists are kept separately, so changing one does
     * not change the other.
     */
    public static final Set dataClassesNeedingSetup = CollectionUtils2.setOf(
            new DataClassType[]{DataClassType.DATA_CLASS_CALENDAR, DataClassType.DATA_CLASS_HOMESCREEN_LAYOUT, DataClassType.DATA_CLASS_NOTES, DataClassType.DATA_CLASS_PASSWORDS_AND_PASSKEYS}
    );

    public static final ItemContainerMessage findSupportedResource(
            DataClassWithResourceTypes dataClassWithResourceTypes,
            ConfigLookup configLookup
    ) {
        ArrayList configs = new ArrayList<>();
        // Only required types are looked up, in their listed order. Optional types never take
        // part, and a type with no config is skipped.
        for (Object type : dataClassWithResourceTypes.requiredResourceTypes) {
            ItemContainerMessage container = configLookup.findConfig((ResourceType) type);
            if (container != null) {
                configs.add(container);
            }
        }
        // Returns the first collected config whose payload case maps to 1, or null when the list
        // is empty or no config matches.
        Iterator iterator = configs.iterator();
        while (true) {
            Object next;
            if (iterator.hasNext()) {
                next = iterator.next();
                if (RestoreSetupUtils.mapFlowTypeCode(((ItemContainerMessage) next).payloadCase_) != 1) {
                    continue;
                }
            } else {
                next = null;
            }
            return (ItemContainerMessage) next;
        }
    }

    public static final Set filterAccessibleResourceTypes(
            Set dataClasses
    ) {
        dataClasses.getClass();
        ArrayList resourceTypes = new ArrayList();
        for (DataClassType dataClassType : (Set<DataClassType>) dataClasses) {
            dataClassType.getClass();
            // A data class missing from the table contributes the empty set instead of failing.
            DataClassWithResourceTypes info = DataClassWithResourceTypes.dataClassInfos.get(dataClassType);
            Set filtered;
            if (info != null) {
                Iterable allTypes = info.getAllResourceTypes();
                Collection filter = new ArrayList();
                for (Object e : allTypes) {
                    // A type is kept only when isFileFormat accepts it. Both required and optional
                    // types are checked, since getAllResourceTypes joins them.
                    if (ResourceTypeInfoKt.isFileFormat((ResourceType) e)) {
                        filter.add(e);
                    }
                }
                filtered = CollectionUtils2.toSet(filter);
            } else {
                filtered = EmptySetHolder.INSTANCE;
            }
            CollectionUtils2.addAll(resourceTypes, filtered);
        }
        // Converting to a set drops types shared by several classes. An empty input set gives an
        // empty result.
        return CollectionUtils2.toSet(resourceTypes);
    }
}
