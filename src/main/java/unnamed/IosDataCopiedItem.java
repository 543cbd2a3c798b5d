/*
 * One entry on the data-copied screen: a category, an icon resource, an optional description and
 * an optional launch target, such as an action, package or intent target. It has value-based
 * equals, hashCode and toString.
 */
package unnamed;

public final class IosDataCopiedItem {
    public final IosDataCopiedDescription description;
    public final RestoreCategory dataType;
    public final Integer iconRes;
    public final MigrationDataUtil launchTarget;

    public IosDataCopiedItem(RestoreCategory dataType, Integer iconRes, IosDataCopiedDescription description, MigrationDataUtil launchTarget) {
        this.dataType = dataType;
        this.iconRes = iconRes;
        this.description = description;
        this.launchTarget = launchTarget;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof IosDataCopiedItem) {
                IosDataCopiedItem other = (IosDataCopiedItem) o;
                // dataType is compared by reference. The other fields go through
                // StringUtils2.areEqual and accept null.
                return (this.dataType == other.dataType) && StringUtils2.areEqual(iconRes, other.iconRes) && StringUtils2.areEqual(description, other.description) && StringUtils2.areEqual(launchTarget, other.launchTarget);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = dataType.hashCode();
        // iconRes must be non-null for hashing, while description and launchTarget may be null and
        // then add 0.
        int hashCode2 = iconRes.hashCode();
        int hashCode3 = description == null ? 0 : description.hashCode();
        int hashCode4 = launchTarget == null ? 0 : launchTarget.hashCode();
        return (((((hashCode * 31) + hashCode2) * 31) + hashCode3) * 31) + hashCode4;
    }

    @Override
    public final String toString() {
        RestoreCategory restoreCategory = dataType;
        Integer iconRes = this.iconRes;
        IosDataCopiedDescription description = this.description;
        MigrationDataUtil launchTarget = this.launchTarget;
        StringBuilder sb = new StringBuilder();
        sb.append("IosDataCopiedItem(dataType=");
        sb.append(restoreCategory);
        sb.append(", iconRes=");
        sb.append(iconRes);
        sb.append(", description=");
        sb.append(description);
        sb.append(", launchTarget=");
        sb.append(launchTarget);
        sb.append(")");
        return sb.toString();
    }
}
