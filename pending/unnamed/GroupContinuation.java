/*
 * Saves the state of a suspended MediaImporter.runImport call. invokeSuspend stores the incoming
 * value in input, sets label's top bit and calls runImport again with this object and null for
 * both other arguments.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class GroupContinuation extends ContinuationImpl {
    final MediaImporter owner;
    Object firstArg;
    Object input;
    int label;

    MediaGroup group;

    public GroupContinuation(MediaImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.input = $result;
        this.label |= Integer.MIN_VALUE;
        return owner.runImport(null, null, this);
    }
}
