/*
 * Connecting is a singleton state: the private constructor leaves instance as the only object,
 * equals accepts any Connecting, and the hash code is a fixed constant.
 */
package unnamed;

public final class Connecting extends RestoreSetupUtils {
    public static final Connecting instance = new Connecting();

    private Connecting() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Connecting);
    }

    @Override
    public final int hashCode() {
        return 2085579147;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
}
