/*
 * Holds the state of a suspended StateMachine.stepCollect call. On resume, invokeSuspend saves the
 * resumed value, sets the sign bit of label and calls stepCollect again with this frame.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContinuationC extends ContinuationImpl {
    Object result;
    int label;
    final StateMachine owner;

    public ContinuationC(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry from a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepCollect(this);
    }
}
