/*
 * Runs an update request on the request's context and completes the request's deferred with the
 * outcome. The body moves from stage 0 to 1 without suspending. It then builds a SuspendLambdaTask
 * from the owner, the request and a null transform, and runs it through withContext. The deferred
 * held in request.flow is completed with the task's result, or with a failure wrapping any
 * exception from that step.
 */
package unnamed;
import androidx.datastore.core.UpdateTransform;
import androidx.datastore.core.TransformPair;
import androidx.datastore.core.CoroutineOwner;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

final class GuardedSuspendLambda extends SuspendLambda implements Function1<Object, Object> {

    /**
     * Holds the deferred across the withContext suspension, so the stage-2 resume can still
     * complete it.
     */
    Object result;
    int stage;
    final CoroutineOwner owner;
    final TransformPair request;
    public GuardedSuspendLambda(CoroutineOwner owner, TransformPair request, Continuation completion2) {
        super(1, completion2);
        this.owner = owner;
        this.request = request;
    }

    @Override
    public final Object invoke(Object continuation) {
        Continuation completion = (Continuation) continuation;
        CoroutineOwner owner = this.owner;
        TransformPair request = this.request;
        GuardedSuspendLambda guardedSuspendLambda0 = new GuardedSuspendLambda(owner, request, completion);
        Unit unit0 = Unit.INSTANCE;
        return guardedSuspendLambda0.invokeSuspend(unit0);

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object obj1 = CoroutineSingletons.COROUTINE_SUSPENDED;
        int i = this.stage;
        Object obj7;
        completed: {
            Throwable failure;
            failed: {
                // Stage 2 is the return from withContext; stage 1 resumes with obj as the
                // transform and builds the task again.
                if (i != 0) {
                    if (i != 1) {
                        obj7 = this.result;
                        try {
                            CollectionUtils2.throwOnFailure(obj);
                            break completed;
                        } catch (Throwable throwable) {
                            failure = throwable;
                            break failed;
                        }
                    }
                    CollectionUtils2.throwOnFailure(obj);
                } else {
                    CollectionUtils2.throwOnFailure(obj);
                    this.stage = 1;
                    // At stage 0 nothing is awaited first. The label moves to 1 without suspending
                    // and a null UpdateTransform is passed on.
                    obj = null;
                }
                TransformPair transformPair = this.request;
                CoroutineOwner owner = this.owner;
                UpdateTransform keepAliveOutcome = (UpdateTransform) obj;
                obj7 = transformPair.flow;
                try {
                    // plus puts the running coroutine's elements on the right, so they replace any
                    // element of the request's context that has the same key.
                    CoroutineContext plus = transformPair.context.plus(getContext());
                    SuspendLambdaTask job = new SuspendLambdaTask(owner, transformPair, keepAliveOutcome, null, 0);
                    // Stored before withContext because the local is lost if the call suspends.
                    this.result = obj7;
                    this.stage = 2;
                    Object withContext = BuildersKt.withContext(plus, job, this);
                    if (withContext != obj1) {
                        obj = withContext;
                        break completed;
                    }
                    return obj1;
                } catch (Throwable throwable) {
                    failure = throwable;
                }
            }
            // The exception becomes a Result failure, so completeWith completes the deferred
            // exceptionally instead of throwing here.
            obj = CollectionUtils2.createFailure(failure);
        }
        // Completes the request's target with the outcome, success or failure.
        return CompletableDeferredKt.completeWith((CompletableDeferred) obj7, obj);
    }
}
