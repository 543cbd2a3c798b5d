/*
 * Unknown is a singleton state: instance is the only object the private constructor allows, equals
 * accepts any Unknown, and the hash is fixed.
 */
package unnamed;

public final class Unknown extends RestoreSetupUtils {
    public static final Unknown instance = new Unknown();

    private Unknown() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Unknown);
    }

    @Override
    public final int hashCode() {
        return -261100969;
    }

    @Override
    public final String toString() {
        return "Unknown";
    }
}
