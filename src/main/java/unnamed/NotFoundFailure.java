/*
 * Represents the not-found failure as one shared INSTANCE. The private constructor passes false,
 * so the failure is not retryable.
 */
package unnamed;

public final class NotFoundFailure extends ApiFailure {
    public static final NotFoundFailure INSTANCE = new NotFoundFailure();

    private NotFoundFailure() {
        super(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof NotFoundFailure))
            return false;
        NotFoundFailure some = (NotFoundFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return -94723638;
    }

    @Override
    public final String toString() {
        return "NotFound";
    }
}
