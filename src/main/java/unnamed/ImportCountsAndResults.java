/*
 * Immutable value holding five long outcome counters and a list of per-resource results, with
 * equals, hashCode and toString over all six fields.
 */
package unnamed;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

final class ImportCountsAndResults {

    public final long success;
    public final long importFailure;
    public final long exportFailure;
    public final long ignore;
    public final long exportUntransferrable;
    /**
     * equals tolerates a null list through Intrinsics.areEqual, but hashCode calls its hashCode
     * directly and throws NullPointerException when it is null.
     */
    public final List resourceResults;

    public ImportCountsAndResults(long success, long importFailure, long exportFailure, long ignore, long exportUntransferrable, List resourceResults) {
        this.success = success;
        this.importFailure = importFailure;
        this.exportFailure = exportFailure;
        this.ignore = ignore;
        this.exportUntransferrable = exportUntransferrable;
        this.resourceResults = resourceResults;
    }

    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ImportCountsAndResults)) return false;
        ImportCountsAndResults otherResult = (ImportCountsAndResults) other;
        return this.success == otherResult.success &&
               this.importFailure == otherResult.importFailure &&
               this.exportFailure == otherResult.exportFailure &&
               this.ignore == otherResult.ignore &&
               this.exportUntransferrable == otherResult.exportUntransferrable &&
               Intrinsics.areEqual(this.resourceResults, otherResult.resourceResults);
    }

    public int hashCode() {
        // Combines the fields in declaration order with multiplier 31; if the list's contents are
        // changed after construction, the hash changes with them.
        int result = HashUtil.hashLong(this.success) * 31;
        result += HashUtil.hashLong(this.importFailure);
        result = 31 * result + HashUtil.hashLong(this.exportFailure);
        result = 31 * result + HashUtil.hashLong(this.ignore);
        result = 31 * result + HashUtil.hashLong(this.exportUntransferrable);
        return 31 * result + this.resourceResults.hashCode();
    }

    public String toString() {
        return "DataClassCountsAndResults(success=" + this.success +
               ", importFailure=" + this.importFailure +
               ", exportFailure=" + this.exportFailure +
               ", ignore=" + this.ignore +
               ", exportUntransferrable=" + this.exportUntransferrable +
               ", resourceResults=" + this.resourceResults + ")";
    }
}
