/*
 * Loading is a singleton state: the private constructor leaves instance as the only object, equals
 * accepts any Loading, and the hash is fixed.
 */
package unnamed;

public final class Loading extends RestoreSetupUtils {
    public static final Loading instance = new Loading();

    private Loading() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object other) {
        return this == other || (other instanceof Loading);
    }

    @Override
    public final int hashCode() {
        return -47235924;
    }

    @Override
    public final String toString() {
        return "Loading";
    }
}
