package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.content.ComponentName;

/**
 * Keeps the chosen transport across a suspension of selectTransportWithTimeout. Resuming re-enters
 * it with null arguments.
 */
final class SelectTimeoutContinuation extends ContinuationImpl {
    Object result;
    int state;
    ComponentName transport;
    final BackupServiceStateManagerImpl owner;

    public SelectTimeoutContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, Continuation continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.selectTransportWithTimeout(null, null, this);
    }
}
