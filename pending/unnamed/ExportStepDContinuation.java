package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ExportStepDContinuation extends ContinuationImpl {
    long timestamp;
    Object value;
    int resumeLabel;
    final SystemAppFileExporter owner;

    public ExportStepDContinuation(SystemAppFileExporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result goes into value and the top bit is set on resumeLabel; then exportNextTimed
        // runs again with this object.
        this.value = result;
        this.resumeLabel |= Integer.MIN_VALUE;
        return this.owner.exportNext(this);
    }
}
