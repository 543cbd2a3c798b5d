package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class BackupRootNodeSuspendImpl extends ContinuationImpl {
    Object result;
    int suspendState;
    final AlarmsExporter owner;

    public BackupRootNodeSuspendImpl(AlarmsExporter owner, Continuation completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so index continues from its saved state.
        suspendState |= Integer.MIN_VALUE;
        // guess: index(), the one suspend step that keeps no locals across its suspension
        return owner.index(this);
    }
}
