package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TransferStepBContinuation extends ContinuationImpl {
    Object value;
    int resumeLabel;
    final SystemAppFileImporter owner;

    public TransferStepBContinuation(SystemAppFileImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes into value; finish is re-entered with a null first argument and this
        // object.
        this.value = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.finish(null, this);
    }
}
