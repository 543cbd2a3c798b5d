/*
 * Saves the state of a suspended MediaImporter.prepare call. On resume it stores the value in
 * result, sets label's top bit and calls prepare again with this object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResultContinuation6 extends ContinuationImpl {
    final MediaImporter owner;
    Object result;
    int label;

    public ResultContinuation6(MediaImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.prepare(this);
    }
}
