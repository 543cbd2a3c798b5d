/*
 * Singleton state value named Connected. The private constructor makes one instance, reachable as
 * CONNECTED and INSTANCE. Equality, hash and text are fixed, so every ConnectedState compares
 * equal.
 */
package unnamed;

public final class ConnectedState extends RestoreSetupUtils {
    public static final ConnectedState CONNECTED = new ConnectedState();

    private ConnectedState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectedState)) {
            z = false;
        } else {
            ConnectedState connectedState = (ConnectedState) obj;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which accepts any ConnectedState.
        return -1971445517;
    }

    @Override
    public final String toString() {
        return "Connected";
    }
    /** The single instance, under the name that Kotlin callers read. */
    public static final ConnectedState INSTANCE = CONNECTED;
}
