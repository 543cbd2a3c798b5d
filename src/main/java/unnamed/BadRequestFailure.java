/*
 * Models a bad-request failure whose retryability varies per instance. It therefore has no
 * singleton, and ApiFailure.toFailureReason matches it by type.
 */
package unnamed;

public final class BadRequestFailure extends ApiFailure {
    /**
     * Kept so the isRetryable override can read it here; it always equals the value passed to
     * ApiFailure.
     */
    private final boolean retryable;

    public BadRequestFailure(boolean retryable) {
        super(retryable);
        this.retryable = retryable;
    }

    @Override
    public final boolean isRetryable() {
        return this.retryable;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof BadRequestFailure))
            return false;
        BadRequestFailure some = (BadRequestFailure) obj;
        // Two instances are equal only when their flags match, and hashCode uses only that flag.
        return this.retryable == some.retryable;
    }

    @Override
    public final int hashCode() {
        return a.x(this.retryable);
    }

    @Override
    public final String toString() {
        return "BadRequest(retryable=" + this.retryable + ")";
    }

    /**
     * The no-argument form creates a non-retryable bad request.
     */
    public BadRequestFailure() {
        this(false);
    }
}
