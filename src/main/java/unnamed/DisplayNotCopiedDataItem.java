/*
 * Display row for one category that was not copied, with an optional icon resource and an optional
 * description. It has value-based equals, hashCode and toString.
 */
package unnamed;

public final class DisplayNotCopiedDataItem {
    public final NotCopiedItemDescription description;
    public final RestoreCategory dataType;
    public final Integer iconRes;

    public DisplayNotCopiedDataItem(RestoreCategory dataType, Integer iconRes, NotCopiedItemDescription description) {
        // getClass() acts as a null check, so a null dataType fails at construction instead of
        // later in hashCode.
        dataType.getClass();
        this.dataType = dataType;
        this.iconRes = iconRes;
        this.description = description;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof DisplayNotCopiedDataItem) {
                DisplayNotCopiedDataItem other = (DisplayNotCopiedDataItem) o;
                // dataType is compared by reference. The icon and description go through
                // StringUtils2.areEqual, which allows null.
                return (this.dataType == other.dataType) && StringUtils2.areEqual(iconRes, other.iconRes) && StringUtils2.areEqual(description, other.description);
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hashCode = this.dataType.hashCode();
        Integer iconRes = this.iconRes;
        // iconRes and description may be null.
        return (((hashCode * 31) + (iconRes == null ? 0 : iconRes.hashCode())) * 31) + (description == null ? 0 : description.hashCode());
    }

    @Override
    public final String toString() {
        RestoreCategory restoreCategory = this.dataType;
        Integer num = this.iconRes;
        NotCopiedItemDescription description1 = this.description;
        return "DisplayNotCopiedDataItem(dataType=" + restoreCategory + ", iconRes=" + num + ", description=" + description1 + ")";
    }
}
