package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class TransferStepGContinuation extends ContinuationImpl {
    Object value;
    Object input;
    int resumeLabel;
    NearbyFileSource fileHandle;
    final SystemAppFileImporter owner;

    public TransferStepGContinuation(SystemAppFileImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes into input, not value; runImport is re-entered with two nulls and this
        // object.
        this.input = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.runImport(null, null, this);
    }
}
