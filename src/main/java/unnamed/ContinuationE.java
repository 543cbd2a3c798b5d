/*
 * Holds the state of a suspended StateMachine.stepTimed call, with slots for a first value and a
 * timestamp. On resume it saves the result, sets label's sign bit and calls stepTimed(0L, null,
 * this).
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ContinuationE extends ContinuationImpl {
    Object firstValue;
    Object result;
    int label;
    long timestamp;
    final StateMachine owner;

    public ContinuationE(StateMachine stateMachine, Continuation continuation) {
        super(continuation);
        this.owner = stateMachine;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Flag re-entry from a resumed call.
        this.label |= Integer.MIN_VALUE;
        return this.owner.stepTimed(0L, null, this);
    }
}
