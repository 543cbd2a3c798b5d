/*
 * Singleton state value named Connecting. The private constructor makes one instance, reachable as
 * CONNECTING and INSTANCE. Equality, hash and text are fixed, so every ConnectingState compares
 * equal.
 */
package unnamed;

public final class ConnectingState extends RestoreSetupUtils {
    public static final ConnectingState CONNECTING = new ConnectingState();

    private ConnectingState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ConnectingState)) {
            z = false;
        } else {
            ConnectingState connectingState = (ConnectingState) obj;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which accepts any ConnectingState.
        return -985264626;
    }

    @Override
    public final String toString() {
        return "Connecting";
    }
    /** The single instance, under the name that Kotlin callers read. */
    public static final ConnectingState INSTANCE = CONNECTING;
}
