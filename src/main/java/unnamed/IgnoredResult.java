/*
 * Import outcome for an item that was skipped on purpose, identified solely by its
 * ImportSkipReason.
 */
package unnamed;

public final class IgnoredResult implements MediaImportState {
    public final ImportSkipReason ignoreReason;

    public IgnoredResult(ImportSkipReason ignoreReason) {
        this.ignoreReason = ignoreReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof IgnoredResult) {
            // Reference comparison: results match only when they share the same ImportSkipReason
            // object.
            return ignoreReason == ((IgnoredResult) other).ignoreReason;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // A null ignoreReason makes hashing throw NullPointerException.
        return ignoreReason.hashCode();
    }

    @Override
    public final String toString() {
        return "Ignore(ignoreReason=" + ignoreReason + ")";
    }
}
