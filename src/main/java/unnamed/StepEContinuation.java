/*
 * Holds the suspension state of MigrationManager.processPrefetchedAppData between calls. On
 * resumption invokeSuspend stores the delivered value in result, sets the sign bit of label and
 * calls processPrefetchedAppData again with this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link MigrationManager#processPrefetchedAppData}.
 */
final class StepEContinuation extends ContinuationImpl {

    final MigrationManager manager;

    /** Value passed on resumption. */
    Object result;

    int label;

    public StepEContinuation(MigrationManager migrateState2, Continuation continuation) {
        super(continuation);
        this.manager = migrateState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption, which the called method can test
        // to reuse this object instead of wrapping a new one.
        this.label |= Integer.MIN_VALUE;
        return this.manager.processPrefetchedAppData(this);
    }
}
