/*
 * Resume record for ImportControllerImpl.markImportTargetsAsDone. It holds the owner, the
 * delivered result and flags; on resume it sets the sign bit of flags and calls that method again
 * with null, false, false and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class MarkImportTargetsAsDoneContinuation extends ContinuationImpl {
    final ImportControllerImpl owner;
    Object result;
    int flags;
    Object data;

    public MarkImportTargetsAsDoneContinuation(ImportControllerImpl receiver, Continuation cont) {
        super(cont);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.markImportTargetsAsDone(null, false, false, this);
    }
}
