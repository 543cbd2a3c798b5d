/*
 * Single shared value for items that have no known destination; every UnknownDestination is equal
 * to it, and its hash is a fixed constant.
 */
package unnamed;

public final class UnknownDestination extends MigrationHelpers {
    public static final UnknownDestination INSTANCE = new UnknownDestination();

    /**
     * A private constructor keeps INSTANCE the only instance that exists.
     */
    private UnknownDestination() {
        super(null);
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        return object instanceof UnknownDestination;
    }

    @Override
    public final int hashCode() {
        return 1512137938;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
