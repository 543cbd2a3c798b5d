/*
 * Stores the state of a suspended AlarmsExporter.exportNext call. Each resume saves the result,
 * sets the sign bit of suspendState and calls exportNext again with this continuation.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class BackupRootNodeContinuation extends ContinuationImpl {
    Object result;
    int suspendState;
    Integer count;
    final AlarmsExporter owner;

    public BackupRootNodeContinuation(AlarmsExporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        suspendState |= Integer.MIN_VALUE;
        return owner.exportNext(this);
    }
}
