package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

import android.content.ComponentName;

/**
 * Carries the primary, secondary and fallback components across suspensions of
 * selectTransportWithFallback, which is re-entered with null arguments on resume.
 */
final class ResolveComponentsContinuation extends ContinuationImpl {
    Object result;
    int state;
    ComponentName primaryComponent;
    ComponentName secondaryComponent;
    ComponentName fallbackComponent;
    final BackupServiceStateManagerImpl owner;

    public ResolveComponentsContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, Continuation continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.selectTransportWithFallback(null, null, null, this);
    }
}
