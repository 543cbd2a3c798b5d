/*
 * Holds only a label and the last result for completeAndLog, and re-enters that method with itself
 * when resumed.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation that resumes ImportControllerImpl.completeAndLog.
final class SuspendLoopContinuation extends ContinuationImpl {

    int label;
    Object input;
    final ImportControllerImpl owner;

    public SuspendLoopContinuation(ImportControllerImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit marks a resumption so completeAndLog continues from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.completeAndLog(null, this);
    }
}
