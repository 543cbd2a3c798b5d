/*
 * Represents the too-many-requests failure as one shared INSTANCE. It is marked retryable by
 * passing true to ApiFailure.
 */
package unnamed;

public final class TooManyRequestsFailure extends ApiFailure {
    public static final TooManyRequestsFailure INSTANCE = new TooManyRequestsFailure();

    private TooManyRequestsFailure() {
        super(true);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof TooManyRequestsFailure))
            return false;
        TooManyRequestsFailure some = (TooManyRequestsFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return -1365398276;
    }

    @Override
    public final String toString() {
        return "TooManyRequests";
    }
}
