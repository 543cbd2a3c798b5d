/*
 * Holds the suspension state of MigrationManager.runPostRestoreTasks between calls. On resumption
 * invokeSuspend saves the delivered value in result, sets the sign bit of label and re-enters
 * runPostRestoreTasks with this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link MigrationManager#runPostRestoreTasks}.
 */
final class StepGContinuation extends ContinuationImpl {

    final MigrationManager manager;

    /** Value passed on resumption. */
    Object result;

    int label;

    public StepGContinuation(MigrationManager migrateState2, Continuation continuation) {
        super(continuation);
        this.manager = migrateState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // null is passed as the list argument on re-entry.
        return this.manager.runPostRestoreTasks(null, this);
    }
}
