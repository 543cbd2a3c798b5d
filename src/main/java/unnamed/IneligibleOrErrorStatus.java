/*
 * Stateless ConsentScreenSuccess marker, shared through INSTANCE.
 */
package unnamed;

public final class IneligibleOrErrorStatus implements ConsentScreenSuccess {
    public static final IneligibleOrErrorStatus INSTANCE = new IneligibleOrErrorStatus(0);

    private IneligibleOrErrorStatus() {
    }

    /**
     * The argument is ignored, and any instance made here still equals INSTANCE because equals
     * checks only the type.
     */
    public IneligibleOrErrorStatus(int i) {
    }

    @Override
    public final String toString() {
        return "IneligibleOrError";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof IneligibleOrErrorStatus);
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with that type-only equality.
        return 1728255849;
    }
}
