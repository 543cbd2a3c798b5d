/*
 * Resumption frame for CoroutineOwner.collectAll: when resumed it stores the incoming result, sets
 * the sign bit of resultFlags and passes itself back to collectAll.
 */
package unnamed;
import androidx.datastore.core.NextStep;
import androidx.datastore.core.CoroutineOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FlowDContinuation extends ContinuationImpl {

    Object result;
    int resultFlags;
    NextStep next;
    final CoroutineOwner owner;
    public FlowDContinuation(CoroutineOwner owner, Continuation completion2) {
        super(completion2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        CoroutineOwner owner = this.owner;
        return owner.collectAll(this);
    }
}
