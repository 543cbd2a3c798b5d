/*
 * Runs a cancellable provider query as a two-step coroutine. It makes a child job of the calling
 * scope's job and a CancellationSignal that is triggered when that job completes. It waits for the
 * dispatcher context through ContextReadiness.awaitReady, then switches to a context derived from
 * it with withContext to run a PermissionRequest holding the mapper, signal and job. label tracks
 * the step: 0 at start, 1 while waiting for readiness, 2 while inside withContext.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.JobImpl;
import kotlinx.coroutines.BuildersKt;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.CancellationSignal;

public final class CancellableQueryCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    Object signal;
    Object context;
    Object pendingMapper;
    int label;
    /**
     * Holds the CoroutineScope stored by create until the first step runs, then the child JobImpl
     * while suspended at label 1.
     */
    private Object scopeOrJob;
    final CoroutineContext dispatcher;
    final Function2 mapper;

    public CancellableQueryCoroutine(CoroutineContext coroutineContextHolder, Function2 function2, Continuation continuation) {
        super(2, continuation);
        this.dispatcher = coroutineContextHolder;
        this.mapper = function2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        return ((CancellableQueryCoroutine) continuation).invokeSuspend(unit);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int label = this.label;
        Object block;
        Object context;
        Object signal;
        JobImpl job;
        // Label 1 resumes after awaitReady and restores the values saved before suspending. Any
        // other nonzero label means withContext has finished, and obj is returned as the final
        // result.
        if (label != 0) {
            if (label != 1) {
                CollectionUtils2.throwOnFailure(obj);
                return obj;
            }
            block = this.pendingMapper;
            context = this.context;
            signal = this.signal;
            job = (JobImpl) this.scopeOrJob;
            CollectionUtils2.throwOnFailure(obj);
        } else {
            CollectionUtils2.throwOnFailure(obj);
            // The scope's context must contain a Job element; if it is absent,
            // getClass throws.
            CoroutineContext.Element element = ((CoroutineScope) this.scopeOrJob).getCoroutineContext().get(Job.Key);
            element.getClass();
            Job responseCollection = (Job) element;
            // The new JobImpl is a child of the scope's job, so cancelling the caller also
            // completes it and fires the signal.
            job = new JobImpl(responseCollection);
            signal = new CancellationSignal();
            // Cancels the running query once the job completes
            job.invokeOnCompletion(new BranchFunction(signal, 3));
            CoroutineContext coroutineContextHolder = this.dispatcher;
            block = this.mapper;
            // These locals are saved into fields because they must survive suspension in
            // awaitReady and are read back at label 1.
            this.scopeOrJob = job;
            this.signal = signal;
            this.context = coroutineContextHolder;
            this.pendingMapper = block;
            this.label = 1;
            // If awaitReady suspends, this call returns the suspended marker and resumes later at
            // label 1. Otherwise execution falls through with the same context.
            if (ContextReadiness.awaitReady(coroutineContextHolder, this) == coroutineSingletons) {
                return coroutineSingletons;
            }
            context = coroutineContextHolder;
        }
        CoroutineContext z = MessageConverter.toContext((CoroutineContext) context);
        PermissionRequest permissionRequest = new PermissionRequest(null, (Function2) block, (CancellationSignal) signal, job, 4);
        // The saved fields are cleared before the last suspension, since nothing at label 2 reads
        // them.
        this.scopeOrJob = null;
        this.signal = null;
        this.context = null;
        this.pendingMapper = null;
        this.label = 2;
        obj = BuildersKt.withContext(z, permissionRequest, this);
        return obj == coroutineSingletons ? coroutineSingletons : obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        CancellableQueryCoroutine cancellableQueryCoroutine = new CancellableQueryCoroutine(this.dispatcher, this.mapper, continuation);
        cancellableQueryCoroutine.scopeOrJob = obj;
        return cancellableQueryCoroutine;
    }
}
