/*
 * Holds the state of a suspended StateMachine.stepRelease call. On resume it saves the result,
 * sets label's sign bit and calls stepRelease again, passing null for the other argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContinuationH extends ContinuationImpl {
    Object result;
    int label;
    final StateMachine owner;

    public ContinuationH(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry from a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepRelease(null, this);
    }
}
