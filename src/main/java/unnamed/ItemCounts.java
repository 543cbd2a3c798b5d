/*
 * Immutable value of six long item counters with equals, hashCode and toString over all of them.
 */
package unnamed;

final class ItemCounts {

    public final long success;
    public final long ignore;
    public final long importFailure;
    public final long exportFailure;
    public final long exportUntransferrable;
    public final long exportInaccessible;

    /**
     * Parameter order is success, ignore, importFailure, exportFailure, exportUntransferrable,
     * exportInaccessible, with ignore second, unlike the other count holders; since all are longs,
     * a swapped argument still compiles.
     */
    public ItemCounts(long success, long ignore, long importFailure, long exportFailure, long exportUntransferrable, long exportInaccessible) {
        this.success = success;
        this.ignore = ignore;
        this.importFailure = importFailure;
        this.exportFailure = exportFailure;
        this.exportUntransferrable = exportUntransferrable;
        this.exportInaccessible = exportInaccessible;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemCounts)) return false;
        ItemCounts otherCounts = (ItemCounts) other;
        return this.success == otherCounts.success &&
               this.ignore == otherCounts.ignore &&
               this.importFailure == otherCounts.importFailure &&
               this.exportFailure == otherCounts.exportFailure &&
               this.exportUntransferrable == otherCounts.exportUntransferrable &&
               this.exportInaccessible == otherCounts.exportInaccessible;
    }

    public int hashCode() {
        // Multiplier-31 hash over the six counters in field order, matching the fields equals
        // compares.
        int result = HashUtil.hashLong(this.success) * 31;
        result += HashUtil.hashLong(this.ignore);
        result = 31 * result + HashUtil.hashLong(this.importFailure);
        result = 31 * result + HashUtil.hashLong(this.exportFailure);
        result = 31 * result + HashUtil.hashLong(this.exportUntransferrable);
        return 31 * result + HashUtil.hashLong(this.exportInaccessible);
    }

    public String toString() {
        return "ItemCounts(success=" + this.success +
               ", ignore=" + this.ignore +
               ", importFailure=" + this.importFailure +
               ", exportFailure=" + this.exportFailure +
               ", exportUntransferrable=" + this.exportUntransferrable +
               ", exportInaccessible=" + this.exportInaccessible + ")";
    }
}
