/*
 * An event carrying a resource type and its raw content, with value equality and a `describe` that
 * delegates to `MigrationDataUtil`.
 */
package unnamed;

public final class ResourceDataReceived implements Event {
    public final ResourceType resourceType;
    public final SizedContent rawData;

    public ResourceDataReceived(ResourceType resourceType, SizedContent rawData) {
        this.resourceType = resourceType;
        this.rawData = rawData;
    }

    @Override
    public final String describe() {
        return MigrationDataUtil.describeReceivedEvent(this);
    }

    @Override
    public final boolean equals(Object o) {
        boolean result = true;

        if (this != o) {
            if (o instanceof ResourceDataReceived) {
                ResourceDataReceived other = (ResourceDataReceived) o;

                // The type is compared by reference, which is plain equality for enum constants,
                // while the content goes through `StringUtils2.areEqual`.
                if (resourceType == other.resourceType && StringUtils2.areEqual(rawData, other.rawData)) {
                    return result;
                } else {
                    return false;
                }
            } else {
                return false;
            }
        } else {
            return result;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is the type's hash times 31 plus the content's hash. Both fields must be
        // non-null here.
        return resourceType.hashCode() * 31 + rawData.hashCode();
    }

    @Override
    public final String toString() {
        // The label printed for `rawData` differs from the field name.
        return "ResourceDataReceived(resourceType=" + resourceType + ", osMigrationRawData=" + rawData + ")";
    }
}
