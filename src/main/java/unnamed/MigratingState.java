/*
 * Singleton state value named Migrating. The private constructor makes one instance, reachable as
 * MIGRATING and INSTANCE. Equality, hash and text are fixed, so every MigratingState compares
 * equal.
 */
package unnamed;

public final class MigratingState extends RestoreSetupUtils {
    public static final MigratingState MIGRATING = new MigratingState();

    private MigratingState() {
        super((byte[]) null);
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigratingState)) {
            z = false;
        } else {
            MigratingState migratingState = (MigratingState) obj;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // A fixed hash agrees with equals, which accepts any MigratingState.
        return 2050646418;
    }

    @Override
    public final String toString() {
        return "Migrating";
    }
    /** The single instance, under the name that Kotlin callers read. */
    public static final MigratingState INSTANCE = MIGRATING;
}
