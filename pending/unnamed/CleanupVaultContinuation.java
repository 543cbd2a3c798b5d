package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class CleanupVaultContinuation extends ContinuationImpl {
    Object result;
    int labelBits;
    final PendingCredentialsImportWorkerImpl owner;

    public CleanupVaultContinuation(PendingCredentialsImportWorkerImpl credentialsImportWorker, Continuation continuation) {
        super(continuation);
        this.owner = credentialsImportWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.labelBits |= Integer.MIN_VALUE;
        return this.owner.isVaultEmpty(this);
    }
}
