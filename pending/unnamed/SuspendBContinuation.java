/*
 * Keeps label and result between suspensions of the owner's getCompanionTips call. When resumed,
 * it passes itself back into that method as the continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

// Continuation of OemTipsCompanionStub.getCompanionTips.
final class SuspendBContinuation extends ContinuationImpl {
    int label;
    final OemTipsCompanionStub owner;
    Object result;

    public SuspendBContinuation(OemTipsCompanionStub owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object o) {
        this.result = o;
        // The resumed value is saved first, and then the sign bit of label is set, so both are in
        // place when the owner reads this object.
        this.label |= Integer.MIN_VALUE;
        return owner.getCompanionTips(null, null, this);
    }
}
