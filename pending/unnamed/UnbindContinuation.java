package unnamed;
import kotlinx.coroutines.sync.Mutex;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Keeps the mutex across a suspension of importData. Resuming re-enters importData with this
 * continuation.
 */
final class UnbindContinuation extends ContinuationImpl {
    Object result;
    int state;
    Mutex mutex;
    final BackupServiceStateManagerImpl owner;

    public UnbindContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, Continuation continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.importData(this);
    }
}
