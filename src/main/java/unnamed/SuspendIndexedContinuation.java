/*
 * Keeps the fields handleRestoreError needs across a suspension and, on resumption, flags itself
 * and calls that method again with itself as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation that resumes ImportControllerImpl.handleRestoreError.
final class SuspendIndexedContinuation extends ContinuationImpl {

    int label;
    Object input;
    RestoreErrorCode state;
    int index;
    final ImportControllerImpl owner;

    public SuspendIndexedContinuation(ImportControllerImpl owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // Setting the sign bit of label lets the resumed method recognise this object as its own
        // in-progress continuation and continue from the saved label.
        this.label |= Integer.MIN_VALUE;
        return this.owner.handleRestoreError(null, 0, this);
    }
}
