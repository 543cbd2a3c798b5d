/*
 * Represents the quota-exceeded failure as one shared INSTANCE. It is marked retryable by passing
 * true to ApiFailure.
 */
package unnamed;

public final class QuotaExceededFailure extends ApiFailure {
    public static final QuotaExceededFailure INSTANCE = new QuotaExceededFailure();

    private QuotaExceededFailure() {
        super(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof QuotaExceededFailure))
            return false;
        QuotaExceededFailure some = (QuotaExceededFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return -128686736;
    }

    @Override
    public final String toString() {
        return "QuotaExceeded";
    }
}
