/*
 * Represents the already-exists failure as one shared INSTANCE. The private constructor passes
 * false to ApiFailure, so isRetryable() returns false.
 */
package unnamed;

public final class AlreadyExistsFailure extends ApiFailure {
    public static final AlreadyExistsFailure INSTANCE = new AlreadyExistsFailure();

    private AlreadyExistsFailure() {
        super(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof AlreadyExistsFailure))
            return false;
        AlreadyExistsFailure some = (AlreadyExistsFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // This constant hash stays consistent with equals, which treats every instance of this
        // class as equal.
        return -800278951;
    }

    @Override
    public final String toString() {
        return "AlreadyExists";
    }
}
