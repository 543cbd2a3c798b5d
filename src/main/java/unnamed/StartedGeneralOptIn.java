/*
 * StartedGeneralOptIn is a state value holding one HeadStartBackupState: its hash code is that
 * state's hash, and equality compares only that state.
 */
package unnamed;

public final class StartedGeneralOptIn extends RestoreSetupUtils {
    public final HeadStartBackupState backupState;

    public StartedGeneralOptIn(HeadStartBackupState backupState) {
        super((byte[]) null);
        // A null backupState throws NullPointerException here, so hashCode can call it without a
        // null check.
        backupState.getClass();
        this.backupState = backupState;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof StartedGeneralOptIn)) {
            return false;
        }
        StartedGeneralOptIn o = (StartedGeneralOptIn) other;
        return StringUtils2.b(this.backupState, o.backupState);
    }

    @Override
    public final int hashCode() {
        return this.backupState.hashCode();
    }

    @Override
    public final String toString() {
        return "StartedGeneralOptIn(backupState=" + this.backupState + ")";
    }
}
