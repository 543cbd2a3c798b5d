package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation that resumes storeBackupState after storing the result and setting the resume flag.
 */
final class CleanupContinuation extends ContinuationImpl {
    Object result;
    int state;
    final BackupServiceStateManagerImpl owner;

    public CleanupContinuation(BackupServiceStateManagerImpl backupServiceStateManagerImpl, Continuation continuation) {
        super(continuation);
        this.owner = backupServiceStateManagerImpl;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks this call as a resumption of the suspended function.
        this.state |= Integer.MIN_VALUE;
        return this.owner.storeBackupState(this);
    }
}
