/*
 * Holds the suspension state of MigrationManager.runPlayFinalHoldV2 between calls. On resumption
 * invokeSuspend saves the delivered value in result, sets the sign bit of label and re-enters
 * runPlayFinalHoldV2 with this same object.
 */
package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Continuation for {@link MigrationManager#runPlayFinalHoldV2}.
 */
final class StepFContinuation extends ContinuationImpl {

    final MigrationManager manager;

    /** Value passed on resumption. */
    Object result;

    int label;

    public StepFContinuation(MigrationManager migrateState2, Continuation continuation) {
        super(continuation);
        this.manager = migrateState2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks this as a resumption, so the called method can tell it apart from a
        // fresh call and reuse this object.
        this.label |= Integer.MIN_VALUE;
        return this.manager.runPlayFinalHoldV2(this);
    }
}
