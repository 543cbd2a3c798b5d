/*
 * Holds the saved state of a suspended BackupServiceStateManagerImpl.importData call, with mutex
 * kept across suspension. Resuming stores the result and re-enters importData with this object.
 */
package unnamed;

final class UnbindContinuation extends tfq {
    Object result;
    int state;
    two mutex;
    final BackupServiceStateManagerImpl owner;

    public UnbindContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, tfd continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.importData(this);
    }
}
