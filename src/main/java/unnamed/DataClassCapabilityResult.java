/*
 * Immutable value pairing an available-capability settings record with a list of resource types,
 * with equality, hash and string form all built from both fields.
 */
package unnamed;

import java.util.List;

public final class DataClassCapabilityResult {
    public final SettingsRecord2 availableDataClassCapability;
    public final List<ResourceType> availableResourceTypes;

    public DataClassCapabilityResult(SettingsRecord2 settingsRecord2, List list) {
        this.availableDataClassCapability = settingsRecord2;
        this.availableResourceTypes = list;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DataClassCapabilityResult)) {
            return false;
        }
        DataClassCapabilityResult dccr = (DataClassCapabilityResult) obj;
        // Two results are equal only when both fields match under StringUtils2.areEqual; an object
        // of any other type compares unequal.
        return StringUtils2.areEqual(this.availableDataClassCapability, dccr.availableDataClassCapability) && StringUtils2.areEqual(this.availableResourceTypes, dccr.availableResourceTypes);
    }

    public final int hashCode() {
        // The hash is first field hash times 31 plus second, so field hashes 2 and 5 give 67; both
        // fields must be non-null because hashCode is called on them directly.
        return (this.availableDataClassCapability.hashCode() * 31) + this.availableResourceTypes.hashCode();
    }

    public final String toString() {
        return "DataClassCapabilityResult(availableDataClassCapability=" + this.availableDataClassCapability + ", availableResourceTypes=" + this.availableResourceTypes + ")";
    }
}
