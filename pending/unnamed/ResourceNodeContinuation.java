/*
 * Carries AlarmsImporter.importRecords across suspension points, holding an int result, a
 * TypedListRecord and the last resumed value. invokeSuspend sets the sign bit of suspendState and
 * calls importRecords again with a null first argument.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class ResourceNodeContinuation extends ContinuationImpl {
    int result;
    Object value;
    int suspendState;
    TypedListRecord flow;
    final AlarmsImporter owner;

    public ResourceNodeContinuation(AlarmsImporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        suspendState |= Integer.MIN_VALUE;
        return owner.importRecords(null, this);
    }
}
