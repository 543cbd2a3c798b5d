/*
 * Saves the state of a suspended MediaImporter.finish call so that it can resume. invokeSuspend
 * stores the resumed value, sets the top bit of label, and calls finish again with this object and
 * a null first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FetchContinuation2 extends ContinuationImpl {
    final MediaImporter owner;
    Object firstArg;
    Object secondArg;
    Object thirdArg;
    Object input;
    int label;

    MediaGroup group;

    public FetchContinuation2(MediaImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.finish(null, this);
    }
}
