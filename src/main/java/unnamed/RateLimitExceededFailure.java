/*
 * Represents the rate-limit-exceeded failure as one shared INSTANCE. It is marked retryable by
 * passing true to ApiFailure.
 */
package unnamed;

public final class RateLimitExceededFailure extends ApiFailure {
    public static final RateLimitExceededFailure INSTANCE = new RateLimitExceededFailure();

    private RateLimitExceededFailure() {
        super(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof RateLimitExceededFailure))
            return false;
        RateLimitExceededFailure some = (RateLimitExceededFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return 622920755;
    }

    @Override
    public final String toString() {
        return "RateLimitExceeded";
    }
}
