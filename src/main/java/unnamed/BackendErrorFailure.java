/*
 * Represents the backend-error failure as one shared INSTANCE. It is marked retryable by passing
 * true to ApiFailure.
 */
package unnamed;

public final class BackendErrorFailure extends ApiFailure {
    public static final BackendErrorFailure INSTANCE = new BackendErrorFailure();

    private BackendErrorFailure() {
        super(true);
    }

    @Override
    public final boolean equals(Object obj) {
        // Returns true for any object of this class because the class has no fields; the fixed
        // hashCode matches that.
        if (this == obj)
            return true;
        if (!(obj instanceof BackendErrorFailure))
            return false;
        BackendErrorFailure some = (BackendErrorFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        return 1170705327;
    }

    @Override
    public final String toString() {
        return "BackendError";
    }
}
