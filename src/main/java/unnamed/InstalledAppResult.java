/*
 * Immutable result for one app in a list of apps: bundle id and package name, display name,
 * whether the match succeeded, developer and icon URL, whether the app is required or
 * preinstalled, where the match came from, and whether it is selected. equals compares all ten
 * fields, hashCode folds the same fields in the same order, and toString prints them all.
 */
package unnamed;

public final class InstalledAppResult {
    public final String bundleId;
    public final String displayName;
    public final AppMatchSource matchSource;
    public final String developer;
    public final String iconUrl;
    public final boolean isPreinstalled;
    public final boolean isRequired;
    public final boolean isSelected;
    public final String packageName;
    public final boolean success;

    public InstalledAppResult(String bundleId, String packageName, String displayName, boolean success, String developer, String iconUrl, boolean isRequired, boolean isPreinstalled, AppMatchSource matchSource, boolean isSelected) {
        // displayName is required: getClass() throws NullPointerException when it is null.
        displayName.getClass();
        this.bundleId = bundleId;
        this.packageName = packageName;
        this.displayName = displayName;
        this.success = success;
        this.developer = developer;
        this.iconUrl = iconUrl;
        this.isRequired = isRequired;
        this.isPreinstalled = isPreinstalled;
        this.matchSource = matchSource;
        this.isSelected = isSelected;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InstalledAppResult)) {
            return false;
        }
        InstalledAppResult installedAppResult = (InstalledAppResult) other;
        // Strings are compared through StringUtils2.areEqual; booleans and the enum are compared
        // with ==.
        return StringUtils2.areEqual(this.bundleId, installedAppResult.bundleId)
                && StringUtils2.areEqual(this.packageName, installedAppResult.packageName)
                && StringUtils2.areEqual(this.displayName, installedAppResult.displayName)
                && this.success == installedAppResult.success
                && StringUtils2.areEqual(this.developer, installedAppResult.developer)
                && StringUtils2.areEqual(this.iconUrl, installedAppResult.iconUrl)
                && this.isRequired == installedAppResult.isRequired
                && this.isPreinstalled == installedAppResult.isPreinstalled
                && this.matchSource == installedAppResult.matchSource
                && this.isSelected == installedAppResult.isSelected;
    }

    public final int hashCode() {
        int iHashCode = 0;
        // The accumulator starts from bundleId's hash; each later field is folded in as h = h*31 +
        // fieldHash.
        int iHashCode2 = this.bundleId.hashCode();
        String str = this.packageName;
        // packageName contributes 0 when it is null; displayName needs no check because the
        // constructor rejects null.
        int iHashCode3 = ((((((iHashCode2 * 31) + (str == null ? 0 : str.hashCode())) * 31) + this.displayName.hashCode()) * 31) + HashUtil.hashBoolean(this.success)) * 31;
        String str2 = this.developer;
        // developer contributes 0 when it is null.
        int iHashCode4 = (iHashCode3 + (str2 == null ? 0 : str2.hashCode())) * 31;
        String str3 = this.iconUrl;
        // iHashCode keeps its initial 0 when iconUrl is null.
        if (str3 != null) {
            iHashCode = str3.hashCode();
        }
        // The last four fields are folded in the same order that equals checks them.
        return ((((((((iHashCode4 + iHashCode) * 31) + HashUtil.hashBoolean(this.isRequired)) * 31) + HashUtil.hashBoolean(this.isPreinstalled)) * 31) + this.matchSource.hashCode()) * 31) + HashUtil.hashBoolean(this.isSelected);
    }

    public final String toString() {
        return "InstalledAppResult(bundleId=" + this.bundleId + ", packageName=" + this.packageName + ", displayName=" + this.displayName + ", success=" + this.success + ", developer=" + this.developer + ", iconUrl=" + this.iconUrl + ", isRequired=" + this.isRequired + ", isPreinstalled=" + this.isPreinstalled + ", matchSource=" + this.matchSource + ", isSelected=" + this.isSelected + ")";
    }
}
