/*
 * Singleton state value named Initialized. The private constructor makes one instance, reachable
 * as INITIALIZED and INSTANCE. Equality, hash and text are fixed, so every InitializedState
 * compares equal.
 */
package unnamed;

public final class InitializedState extends RestoreSetupUtils {
    public static final InitializedState INITIALIZED = new InitializedState();

    private InitializedState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InitializedState)) {
            z = false;
        } else {
            InitializedState initializedState = (InitializedState) obj;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which accepts any InitializedState.
        return -969014722;
    }

    @Override
    public final String toString() {
        return "Initialized";
    }
    /** The single instance, under the name that Kotlin callers read. */
    public static final InitializedState INSTANCE = INITIALIZED;
}
