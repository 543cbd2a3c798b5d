/*
 * Continuation frame for SyncGate.invokeGate. On resume it stores the result, sets the top bit of
 * label and re-enters invokeGate with false and itself.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class StateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    final SyncGate gate;

    public StateContinuation(SyncGate gate, Continuation completion) {
        super(completion);
        this.gate = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return gate.invokeGate(false, this);
    }
}
