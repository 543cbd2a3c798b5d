/*
 * Disconnected is a singleton state: no other instance can be built outside the class, equals
 * accepts any Disconnected, and hashCode returns a fixed constant.
 */
package unnamed;

public final class Disconnected extends RestoreSetupUtils {
    public static final Disconnected instance = new Disconnected();

    private Disconnected() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Disconnected);
    }

    @Override
    public final int hashCode() {
        return -517656498;
    }

    @Override
    public final String toString() {
        return "Disconnected";
    }
}
