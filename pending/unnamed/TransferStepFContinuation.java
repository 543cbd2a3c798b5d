package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TransferStepFContinuation extends ContinuationImpl {
    Object value;
    Object input;
    int resumeLabel;
    final SystemAppFileImporter owner;

    public TransferStepFContinuation(SystemAppFileImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes into input, not value; processFciMetadata is re-entered with a null first argument
        // and this object.
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.processFciMetadata(null, this);
    }
}
