/*
 * State value carrying the ErrorStatus2 result of a migration. equals compares only that result
 * through StringUtils2.equals, and toString shows it.
 */
package unnamed;

public final class MigrationCompletedState extends RestoreSetupUtils {
    public final ErrorStatus2 result;

    public MigrationCompletedState(ErrorStatus2 errorStatus) {
        super((byte[]) null);
        result = errorStatus;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean z = true;
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MigrationCompletedState)) {
            return false;
        }
        if (!StringUtils2.equals(this.result, ((MigrationCompletedState) obj).result)) {
            z = false;
        }
        return z;
    }

    @Override
    public final int hashCode() {
        // The hash is the result's own hash, matching the single field that equals compares.
        return this.result.hashCode();
    }

    @Override
    public final String toString() {
        return "MigrationCompleted(result=" + this.result + ")";
    }
}
