/*
 * Represents the catch-all failure as one shared, non-retryable INSTANCE.
 * ApiFailure.toFailureReason maps it to API_FAILURE.
 */
package unnamed;

public final class OtherFailure extends ApiFailure {
    public static final OtherFailure INSTANCE = new OtherFailure();

    private OtherFailure() {
        super(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof OtherFailure))
            return false;
        OtherFailure some = (OtherFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return -666592363;
    }

    @Override
    public final String toString() {
        return "Other";
    }
}
