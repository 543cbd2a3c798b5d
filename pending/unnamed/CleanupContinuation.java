/*
 * Holds the saved state of a suspended BackupServiceStateManagerImpl.storeBackupState call.
 * Resuming stores the result, flags the state, and re-enters storeBackupState with this object as
 * its continuation.
 */
package unnamed;

final class CleanupContinuation extends tfq {
    Object result;
    int state;
    final BackupServiceStateManagerImpl owner;

    public CleanupContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, tfd continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.storeBackupState(this);
    }
}
