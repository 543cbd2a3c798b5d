/*
 * Saves the state of a suspended MediaImporter.importMediaGroupResult call. On resume it stores
 * the value, sets label's top bit and calls the method again with this object and null for both
 * other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ProcessContinuation2 extends ContinuationImpl {
    final MediaImporter owner;
    Object firstArg;
    Object input;
    int label;
    MediaGroup group;

    public ProcessContinuation2(MediaImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.importMediaGroupResult(null, null, this);
    }
}
