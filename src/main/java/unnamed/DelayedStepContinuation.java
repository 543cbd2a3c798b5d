/*
 * Wraps one call to MigrationManager.restorePrefetchedAppDetails, passing the stored delay, as a
 * coroutine body that completes with Unit once that call finishes. invoke builds a fresh copy
 * through create and runs it at once. invokeSuspend uses label as a one-step state machine, so a
 * resumed call only checks the result and returns.
 */
package unnamed;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class DelayedStepContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    final long delayMillis;
    /**
     * 0 means the call has not been made yet; 1 means restorePrefetchedAppDetails has been entered
     * and a resumption should only finish.
     */
    int label;
    final MigrationManager manager;

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Continuation continuation = create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        return ((DelayedStepContinuation) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        // Rethrows a failure delivered as the resume value, so an exception from
        // restorePrefetchedAppDetails reaches whoever awaits this coroutine.
        ResultKt.throwOnFailure(obj);
        if (label == 0) {
            MigrationManager migrateState2 = this.manager;
            long j = this.delayMillis;
            // Set before the call, so a resumption after suspension skips the block instead of
            // calling restorePrefetchedAppDetails a second time.
            this.label = 1;
            if (migrateState2.restorePrefetchedAppDetails(j, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public DelayedStepContinuation(MigrationManager migrateState2, long j, Continuation completion) {
        super(2, completion);
        this.manager = migrateState2;
        this.delayMillis = j;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new DelayedStepContinuation(this.manager, this.delayMillis, completion);
    }
}
