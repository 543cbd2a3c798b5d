/*
 * Represents the forbidden failure as one shared INSTANCE. The private constructor passes false,
 * so the failure is not retryable.
 */
package unnamed;

public final class ForbiddenFailure extends ApiFailure {
    public static final ForbiddenFailure INSTANCE = new ForbiddenFailure();

    private ForbiddenFailure() {
        super(false);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj)
            return true;
        if (!(obj instanceof ForbiddenFailure))
            return false;
        ForbiddenFailure some = (ForbiddenFailure) obj;
        return true;
    }

    @Override
    public final int hashCode() {
        // Fixed hash, consistent with equals, which treats all instances of this class as equal.
        return 1953820158;
    }

    @Override
    public final String toString() {
        return "Forbidden";
    }
}
