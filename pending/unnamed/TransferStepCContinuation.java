package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TransferStepCContinuation extends ContinuationImpl {
    Object value;
    int resumeLabel;
    final SystemAppFileImporter owner;

    public TransferStepCContinuation(SystemAppFileImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes into value; importFileDataWithMetadata is re-entered with two null arguments and this object.
        this.value = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.importFileDataWithMetadata(null, null, this);
    }
}
