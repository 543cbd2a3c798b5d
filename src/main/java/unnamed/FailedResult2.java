/*
 * Import outcome that records why an import failed, identified solely by its ImportError2.
 */
package unnamed;

public final class FailedResult2 implements MediaImportState {
    public final ImportError2 failureReason;

    public FailedResult2(ImportError2 failureReason) {
        this.failureReason = failureReason;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (other instanceof FailedResult2) {
            // Compared with ==, so two results match only when they hold the very same
            // ImportError2 object.
            return failureReason == ((FailedResult2) other).failureReason;
        } else {
            return false;
        }
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException when failureReason is null.
        return failureReason.hashCode();
    }

    @Override
    public final String toString() {
        return "Failed(failureReason=" + failureReason + ")";
    }
}
