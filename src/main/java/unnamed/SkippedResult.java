/*
 * ImportResult that records a numeric skip reason and prints it by name.
 */
package unnamed;

public final class SkippedResult implements ImportResult {
    public final int reason;

   public SkippedResult(int reason) {
        this.reason = reason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof SkippedResult) {
            return reason == ((SkippedResult) other).reason;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // The code itself is the hash, so equal reasons give equal hashes.
        return reason;
    }

    @Override
    public final String toString() {
        // Codes 1 to 5 map to FILE_NOT_AVAILABLE, DELETED, HIDDEN, EXPORT_UNTRANSFERRABLE and
        // EXPORT_FAILED; any other value prints EXPORT_INACCESSIBLE, e.g. reason 3 gives
        // "Skipped(reason=HIDDEN)".
        return "Skipped(reason=" + ((reason != 1) ? (reason != 2) ? (reason != 3) ? (reason != 4) ? (reason != 5) ? "EXPORT_INACCESSIBLE" : "EXPORT_FAILED" : "EXPORT_UNTRANSFERRABLE" : "HIDDEN" : "DELETED" : "FILE_NOT_AVAILABLE") + ")";
    }
}
