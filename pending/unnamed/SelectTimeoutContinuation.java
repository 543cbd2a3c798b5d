/*
 * Holds the saved state of a suspended BackupServiceStateManagerImpl.selectTransportWithTimeout
 * call, with the transport ComponentName kept across suspension. Resuming re-enters with null for
 * both arguments and this object.
 */
package unnamed;

import android.content.ComponentName;

final class SelectTimeoutContinuation extends tfq {
    Object result;
    int state;
    ComponentName transport;
    final BackupServiceStateManagerImpl owner;

    public SelectTimeoutContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, tfd continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.selectTransportWithTimeout(null, null, this);
    }
}
