/*
 * Immutable summary of a launcher layout import: whether the XML import succeeded, how many items
 * the source had, how many were written to XML and how many were ignored. Equality, hashing and
 * toString cover all four fields.
 */
package unnamed;

public final class LauncherLayoutImportSummary {
    public final int ignoredItems;
    public final int totalSourceItems;
    public final int writtenXmlItems;
    public final boolean xmlImportSucceeded;

    /**
     * No relation between the three counts is checked here; each value is stored as given.
     */
    public LauncherLayoutImportSummary(boolean xmlImportSucceeded, int totalSourceItems, int writtenXmlItems, int ignoredItems) {
        this.xmlImportSucceeded = xmlImportSucceeded;
        this.totalSourceItems = totalSourceItems;
        this.writtenXmlItems = writtenXmlItems;
        this.ignoredItems = ignoredItems;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LauncherLayoutImportSummary)) {
            return false;
        }
        LauncherLayoutImportSummary launcherLayoutImportSummary = (LauncherLayoutImportSummary) other;
        return this.xmlImportSucceeded == launcherLayoutImportSummary.xmlImportSucceeded && this.totalSourceItems == launcherLayoutImportSummary.totalSourceItems && this.writtenXmlItems == launcherLayoutImportSummary.writtenXmlItems && this.ignoredItems == launcherLayoutImportSummary.ignoredItems;
    }

    public final int hashCode() {
        // Folds the fields as h = h*31 + value in constructor order, starting from the boolean's
        // hash.
        return (((((HashUtil.hashBoolean(this.xmlImportSucceeded) * 31) + this.totalSourceItems) * 31) + this.writtenXmlItems) * 31) + this.ignoredItems;
    }

    public final String toString() {
        boolean z = this.xmlImportSucceeded;
        int i = this.totalSourceItems;
        int i2 = this.writtenXmlItems;
        int i3 = this.ignoredItems;
        StringBuilder sb = new StringBuilder("LauncherLayoutImportSummary(xmlImportSucceeded=");
        sb.append(z);
        sb.append(", totalSourceItems=");
        sb.append(i);
        sb.append(", writtenXmlItems=");
        sb.append(i2);
        sb.append(", ignoredItems=");
        sb.append(i3);
        sb.append(")");
        return sb.toString();
    }
}
