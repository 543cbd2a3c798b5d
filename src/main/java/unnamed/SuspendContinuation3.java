/*
 * Continuation frame for a suspending call on SessionHandler. On resumption it stores the result,
 * sets the sign bit of label as a marker, and re-enters runSuspend with this same frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SuspendContinuation3 extends ContinuationImpl {
    public Object result;
    public int label;
    final SessionHandler owner;

    public SuspendContinuation3(SessionHandler sessionHandler, Continuation continuation) {
        super(continuation);
        this.owner = sessionHandler;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.owner.runSuspend(this);
    }
}
