package unnamed;
import kotlin.jvm.internal.Intrinsics;

/**
 * Loaded state around a non-null backup state. Equality and hash depend only on backupState, so
 * two loads of equal data compare equal.
 */
public final class HeadStartLoadedState extends MigrationDataUtil {
    public final HeadStartBackupState backupState;

    public HeadStartLoadedState(HeadStartBackupState backupState) {
        super(null);
        backupState.getClass();
        this.backupState = backupState;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (this != obj) {
            compare:
            {
                if (obj instanceof HeadStartLoadedState) {
                    HeadStartLoadedState other = (HeadStartLoadedState) obj;
                    if (Intrinsics.areEqual(this.backupState, other.backupState)) {
                        result = true;
                        break compare;
                    }
                }

                result = false;
            }
        } else {
            result = true;
        }

        return result;
    }

    @Override
    public final int hashCode() {
        return this.backupState.hashCode();
    }

    @Override
    public final String toString() {
        return "Loaded(backupState=" + this.backupState + ")";
    }
}
