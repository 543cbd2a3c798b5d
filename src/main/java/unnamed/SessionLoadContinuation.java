/*
 * Resumption state for SessionWorker.loadSessions. invokeSuspend saves the incoming result in
 * input, sets the sign bit of label, and calls loadSessions again with false and this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class SessionLoadContinuation extends ContinuationImpl {
    Object input;
    int label;
    final SessionWorker owner;

    public SessionLoadContinuation(SessionWorker sessionWorker, Continuation continuation) {
        super(continuation);
        this.owner = sessionWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.input = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.loadSessions(false, this);
    }
}
