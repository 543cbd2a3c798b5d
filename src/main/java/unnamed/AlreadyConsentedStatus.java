/*
 * Stateless ConsentScreenSuccess marker, shared through INSTANCE.
 */
package unnamed;

public final class AlreadyConsentedStatus implements ConsentScreenSuccess {
    public static final AlreadyConsentedStatus INSTANCE = new AlreadyConsentedStatus(0);

    private AlreadyConsentedStatus() {
    }

    /**
     * The argument is ignored, and any instance made here still equals INSTANCE because equals
     * checks only the type.
     */
    public AlreadyConsentedStatus(int i) {
    }

    @Override
    public final String toString() {
        return "AlreadyConsented";
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof AlreadyConsentedStatus);
    }

    @Override
    public final int hashCode() {
        // A fixed value keeps hashing consistent with that type-only equality.
        return -632102495;
    }
}
