/*
 * Resumption frame for CoroutineOwner.processResult: when resumed it records the incoming result,
 * sets the sign bit of resultFlags and calls processResult again, with a null first argument and
 * itself as the continuation.
 */
package unnamed;
import androidx.datastore.core.CoroutineOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResultStateContinuation extends ContinuationImpl {

    Object result;
    int resultFlags;
    final CoroutineOwner owner;
    public ResultStateContinuation(CoroutineOwner owner, Continuation completion2) {
        super(completion2);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        CoroutineOwner owner = this.owner;
        return owner.processResult(null, this);
    }
}
