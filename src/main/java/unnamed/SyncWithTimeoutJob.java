/*
 * Runs a ResumableTask for the owner under a 60,000 ms limit and hands any exception to the
 * completer's trySetException. As a suspend lambda, invokeSuspend works as a state machine. Label
 * 0 starts the work, and a resume after suspension enters the default branch with the work's
 * result.
 */
package unnamed;
import kotlinx.coroutines.TimeoutKt;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class SyncWithTimeoutJob extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private Object scope;
    final PhenotypeSyncImpl owner;
    final MetricsEventWriter completer;

    public SyncWithTimeoutJob(PhenotypeSyncImpl owner, MetricsEventWriter completer, Continuation continuation) {
        super(2, continuation);
        this.owner = owner;
        this.completer = completer;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // create makes a fresh copy bound to the given continuation, so each launch runs its own
        // state machine rather than reusing this instance's label.
        Continuation syncJob = this.create((CoroutineScope)coroutineScope, (Continuation)continuation);
        Unit unit = Unit.INSTANCE;
        return ((SyncWithTimeoutJob) syncJob).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        Object outcome;
        switch (this.label) {
            case 0:
                // A failure passed into the first run is rethrown before any work starts and is
                // not caught here.
                ResultKt.throwOnFailure(object);
                try {
                    long j = 60000L;
                    ResumableTask task = new ResumableTask(this.owner, null, 17);
                    // label must change before withTimeout can suspend, so the resume enters the
                    // default branch instead of restarting the work.
                    this.label = 1;
                    // withTimeout cancels the block after 60,000 ms and throws
                    // TimeoutCancellationException, which the catch turns into a failure value.
                    object = TimeoutKt.withTimeout(j, task, this);
                    if (object == suspended) {
                        return suspended;
                    }
                    outcome = (Void) object;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                break;
            default:
                try {
                    // On resume, a failure carried in the result is rethrown and caught into a
                    // failure value, just as in the first branch.
                    ResultKt.throwOnFailure(object);
                    outcome = (Void) object;
                } catch (Throwable th) {
                    outcome = ResultKt.createFailure(th);
                }
                break;
        }
        // A failed or timed-out sync fails the pending task.
        MetricsEventWriter taskCompletionSource = this.completer;
        Throwable th2 = Failures.exceptionOrNull(outcome);
        if (th2 != null) {
            Exception exception = (Exception) th2;
            // On success nothing is set here, so completing the task on success is left to the
            // commit chain.
            taskCompletionSource.trySetException(exception);
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        SyncWithTimeoutJob syncJob = new SyncWithTimeoutJob(this.owner, this.completer, continuation);
        syncJob.scope = object;
        return syncJob;
    }
}
