/*
 * Continuation frame for SyncGate.fetchResult. On resume it stores the result, sets the top bit of
 * label and re-enters fetchResult with itself, following the usual Kotlin suspend-call pattern.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class SecondStateContinuation extends ContinuationImpl {

    public int label;
    public Object result;
    final SyncGate gate;

    public SecondStateContinuation(SyncGate gate, Continuation completion) {
        super(completion);
        this.gate = gate;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return gate.fetchResult(this);
    }
}
