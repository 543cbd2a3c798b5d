/*
 * Resumption state for SessionWorker.process. invokeSuspend saves the incoming result in L$0, sets
 * the sign bit of label, and calls process again with this same object, so L$1 and
 * receivedByteCount stay with it between calls.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SessionContinuation extends ContinuationImpl {
    Object L$0;
    tdy L$1;
    int label;
    final SessionWorker owner;
    long receivedByteCount;

    public SessionContinuation(SessionWorker sessionWorker, Continuation continuation) {
        super(continuation);
        this.owner = sessionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.L$0 = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.process(this);
    }
}
