/*
 * Resume record for ImportControllerImpl.onBothSidesReadyForDataTransfer. It stores the delivered
 * result and sets the sign bit of flags, then calls that method again with itself as the
 * continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class OnBothSidesReadyForDataTransferContinuation extends ContinuationImpl {
    final ImportControllerImpl owner;
    Object result;
    int flags;

    public OnBothSidesReadyForDataTransferContinuation(ImportControllerImpl receiver, Continuation cont) {
        super(cont);
        this.owner = receiver;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.flags |= Integer.MIN_VALUE;
        return this.owner.onBothSidesReadyForDataTransfer(this);
    }
}
