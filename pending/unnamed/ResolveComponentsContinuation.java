/*
 * Holds the saved state of a suspended BackupServiceStateManagerImpl.selectTransportWithFallback
 * call. It keeps three ComponentName values across suspension. Resuming stores the result, flags
 * the state, and re-enters with three null arguments and this object.
 */
package unnamed;

import android.content.ComponentName;

final class ResolveComponentsContinuation extends tfq {
    Object result;
    int state;
    ComponentName primaryComponent;
    ComponentName secondaryComponent;
    ComponentName fallbackComponent;
    final BackupServiceStateManagerImpl owner;

    public ResolveComponentsContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, tfd continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object b(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.selectTransportWithFallback(null, null, null, this);
    }
}
