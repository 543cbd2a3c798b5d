/*
 * Wraps a RestoreErrorCode as a CancellationReason2 whose reasonCode comes from
 * MigrationDataUtil.toFailureCode; equality, hashing and toString depend only on that wrapped
 * reason.
 */
package unnamed;

public final class Cancellation implements CancellationReason2 {
    public final RestoreErrorCode cancellationReason;

    public Cancellation(RestoreErrorCode cancellationReason) {
        // getClass() throws NullPointerException on a null reason, so the field is never null and
        // hashCode can dereference it.
        cancellationReason.getClass();
        this.cancellationReason = cancellationReason;
    }

    @Override
    public final int reasonCode() {
        return MigrationDataUtil.toFailureCode(this);
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof Cancellation)) {
            return false;
        }
        Cancellation cancellation = (Cancellation) other;
        // The reasons are compared by reference with ==, not with equals.
        return this.cancellationReason == cancellation.cancellationReason;
    }

    public final int hashCode() {
        return this.cancellationReason.hashCode();
    }

    public final String toString() {
        return "Cancellation(cancellationReason=" + this.cancellationReason + ")";
    }
}
