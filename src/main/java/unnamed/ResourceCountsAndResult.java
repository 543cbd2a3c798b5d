/*
 * Immutable value pairing one UsageStats2 result with five long outcome counters, with equals,
 * hashCode and toString over all six fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

final class ResourceCountsAndResult {

    /**
     * equals accepts a null resourceResult through Intrinsics.areEqual, but hashCode dereferences
     * it and then throws NullPointerException.
     */
    public final UsageStats2 resourceResult;
    public final long success;
    public final long importFailure;
    public final long exportFailure;
    public final long ignore;
    public final long exportUntransferrable;

    /**
     * Argument order is resourceResult, success, importFailure, exportFailure, ignore,
     * exportUntransferrable; the five counters are all longs, so swapped positions compile without
     * error.
     */
    public ResourceCountsAndResult(UsageStats2 resourceResult, long success, long importFailure, long exportFailure, long ignore, long exportUntransferrable) {
        this.resourceResult = resourceResult;
        this.success = success;
        this.importFailure = importFailure;
        this.exportFailure = exportFailure;
        this.ignore = ignore;
        this.exportUntransferrable = exportUntransferrable;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ResourceCountsAndResult)) return false;
        ResourceCountsAndResult otherResult = (ResourceCountsAndResult) other;
        return Intrinsics.areEqual(this.resourceResult, otherResult.resourceResult) &&
               this.success == otherResult.success &&
               this.importFailure == otherResult.importFailure &&
               this.exportFailure == otherResult.exportFailure &&
               this.ignore == otherResult.ignore &&
               this.exportUntransferrable == otherResult.exportUntransferrable;
    }

    public int hashCode() {
        // Multiplier-31 hash seeded from resourceResult, then each counter in field order.
        int result = this.resourceResult.hashCode() * 31;
        result += HashUtil.hashLong(this.success);
        result = 31 * result + HashUtil.hashLong(this.importFailure);
        result = 31 * result + HashUtil.hashLong(this.exportFailure);
        result = 31 * result + HashUtil.hashLong(this.ignore);
        result = 31 * result + HashUtil.hashLong(this.exportUntransferrable);
        return result;
    }

    public String toString() {
        return "ResourceCountsAndResult(resourceResult=" + this.resourceResult +
               ", success=" + this.success +
               ", importFailure=" + this.importFailure +
               ", exportFailure=" + this.exportFailure +
               ", ignore=" + this.ignore +
               ", exportUntransferrable=" + this.exportUntransferrable + ")";
    }
}
