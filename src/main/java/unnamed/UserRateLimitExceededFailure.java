/*
 * Represents the per-user rate-limit failure as one shared INSTANCE. It is marked retryable by
 * passing true to ApiFailure, so isRetryable() returns true.
 */
package unnamed;

public final class UserRateLimitExceededFailure extends ApiFailure {
    public static final UserRateLimitExceededFailure INSTANCE = new UserRateLimitExceededFailure();

    private UserRateLimitExceededFailure() {
        super(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof UserRateLimitExceededFailure))
            return false;
        UserRateLimitExceededFailure some = (UserRateLimitExceededFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return 24116520;
    }

    @Override
    public final String toString() {
        return "UserRateLimitExceeded";
    }
}
