/*
 * Resumption frame for ResultOwner.handleResult: when resumed it stores the result, sets the sign
 * bit of resultFlags and passes itself back to handleResult. This class never reads or writes
 * savedA and savedB.
 */
package unnamed;
import androidx.datastore.core.ResultOwner;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class OwnerResultContinuation extends ContinuationImpl {
    Object savedA;
    Object savedB;
    Object result;
    int resultFlags;
    final ResultOwner owner;
    public OwnerResultContinuation(ResultOwner owner, Continuation continuation) {
        super(continuation);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.resultFlags |= Integer.MIN_VALUE;
        return this.owner.handleResult(this);
    }
}
