/*
 * Implements eight small suspend lambdas in one class, with caseId choosing which body runs.
 * invoke(p1, p2) calls create to build a fresh instance that copies the captured delegate and
 * holder and stores p1 in savedValue, then starts it with invokeSuspend(Unit.INSTANCE). Each body
 * is a state machine keyed by resumeLabel. It sets the label before any call that may return
 * COROUTINE_SUSPENDED, so the later resumption enters the matching branch, and it keeps in
 * savedValue whatever it needs after resuming. The bodies collect flows, complete a deferred with
 * a block's outcome, run a block under a mutex, or call a SuspendFunction3.
 */
package unnamed;

import android.os.IBinder;

public final class CoroutineStep extends SuspendLambdaBase implements SuspendFunction2 {
    /**
     * The roles depend on caseId. Given as delegate then holder, they are: a ResultCallback and an
     * EmitTarget for case 0; a SuspendFunction2 block and a CompletableDeferred for case 1; a
     * block and a Mutex for cases 2 and 3; a SuspendFunction3 and a Flow for case 4; a
     * FlowCollector and a ScopeFactory for case 5; a FlowCollector and a FlowHolder for case 6;
     * and a SuspendFunction3 and a FlowCollector otherwise.
     */
    final Object delegate;
    final Object holder;
    /**
     * 0 until the first call that may suspend, then 1. Cases 2 and 3 also use 2 for their second
     * suspension point. A nonzero label on entry means this call is a resumption.
     */
    int resumeLabel;
    /**
     * Starts as the argument handed to create, which is a binder, a scope or a collector depending
     * on the case. Cases 1 to 4 then overwrite it with the deferred, mutex or wrapper that the
     * resume branch must read back, because locals do not survive a suspension.
     */
    Object savedValue;
    /**
     * Fixed at construction. create passes it on, except that every id outside 0 to 6 becomes 7,
     * which takes the default branch anyway.
     */
    private final int caseId;

    /**
     * Used for case 0. The other constructors differ only in which argument lands in delegate and
     * which lands in holder, and the parameter types pick among them.
     */
    public CoroutineStep(ResultCallback resultCallback, EmitTarget target, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.delegate = resultCallback;
        this.holder = target;

    }

    @Override
    public final Object invokeSuspend(Object $result) {
        try {
            switch (this.caseId) {
                case 0: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        // Resumed after collect suspended. Once throwOnFailure returns, collection
                        // has finished and nothing is left to do.
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        // savedValue is the IBinder passed to invoke. The cast to BinderToken
                        // fails with ClassCastException for any other binder.
                        IBinder binder = (IBinder) this.savedValue;
                        Object flow = ((ResultCallback) this.delegate).transform((BinderToken) binder);
                        ScopeCollector collector = new ScopeCollector((EmitTarget) this.holder);
                        // The label must be set before collect. If collect suspends, the resumed
                        // call sees 1 and only returns Unit, instead of transforming and
                        // collecting a second time.
                        this.resumeLabel = 1;
                        if (((Flow) flow).collect(collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 1: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    Object deferred;
                    completion: {
                        Throwable failure;
                        if (this.resumeLabel != 0) {
                            // Resumed after the block suspended. The deferred is read back from
                            // savedValue because the local from the first run is gone.
                            deferred = (CompletableDeferred) this.savedValue;
                            try {
                                ResultUtils.throwOnFailure($result);
                                break completion;
                            } catch (Throwable th) {
                                failure = th;
                            }
                        } else {
                            // This call is outside the try, so a failure here propagates without
                            // completing the deferred.
                            ResultUtils.throwOnFailure($result);
                            CoroutineScope scope = (CoroutineScope) this.savedValue;
                            deferred = this.holder;
                            Object block = this.delegate;
                            try {
                                // Saved before invoke so the resume branch can still complete this
                                // deferred.
                                this.savedValue = deferred;
                                this.resumeLabel = 1;
                                // A value returned without suspending becomes $result and goes
                                // straight to completeWith.
                                $result = ((SuspendFunction2) block).invoke(scope, this);
                                if ($result == suspended) {
                                    return suspended;
                                }
                                break completion;
                            } catch (Throwable th) {
                                failure = th;
                            }
                        }
                        // Any Throwable caught from the block, whether thrown at once or delivered
                        // on resume, becomes a failure value. The deferred is therefore completed
                        // in both outcomes, and this body returns Unit instead of throwing.
                        $result = ResultUtils.createFailure(failure);
                    }
                    BuildersUtils.completeWith((CompletableDeferred) deferred, $result);
                    return Unit.INSTANCE;
                }
                case 2: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    Mutex mutex;
                    // Lock the mutex, run the block, and always unlock it afterwards.
                    locked: {
                        Throwable failure;
                        // Label 1 means the lock call suspended. Label 2 means runInScope
                        // suspended while the lock was held.
                        if (label != 0) {
                            Object saved = this.savedValue;
                            if (label != 1) {
                                mutex = (Mutex) saved;
                                try {
                                    ResultUtils.throwOnFailure($result);
                                    break locked;
                                } catch (Throwable th) {
                                    failure = th;
                                    // At label 2 the lock is held, so it is released before the
                                    // failure is rethrown.
                                    mutex.unlock();
                                    throw failure;
                                }
                            }
                            mutex = (Mutex) saved;
                            // This call is outside any try, so a failed lock resumption propagates
                            // without calling unlock.
                            ResultUtils.throwOnFailure($result);
                        } else {
                            ResultUtils.throwOnFailure($result);
                            mutex = (Mutex) this.holder;
                            // The mutex goes into savedValue before lock so that both resume
                            // branches can read it back.
                            this.savedValue = mutex;
                            this.resumeLabel = 1;
                            if (mutex.lock(this) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            // The delegate block is wrapped in a new CallbackBuilder on every
                            // pass, and runInScope runs it with this as the continuation.
                            CallbackBuilder action = new CallbackBuilder((SuspendFunction2) this.delegate, (Continuation) null, 5, (short[]) null);
                            this.savedValue = mutex;
                            // Label 2 is set before runInScope, so a suspension here resumes in
                            // the branch that unlocks.
                            this.resumeLabel = 2;
                            if (CoroutineUtils.runInScope(action, this) != suspended) {
                                break locked;
                            }
                            return suspended;
                        } catch (Throwable th) {
                            failure = th;
                        }
                        // Reached only when runInScope threw without suspending. The lock is
                        // released, then the error is rethrown.
                        mutex.unlock();
                        throw failure;
                    }
                    // Every normal exit releases the lock exactly once. Trace: lock and runInScope
                    // both return without suspending, the label ends at 2, the code breaks out of
                    // the block, unlocks and returns Unit.
                    mutex.unlock();
                    return Unit.INSTANCE;
                }
                // Runs the same lock, run, unlock sequence as case 2, with the same label meanings
                // and the same paths to unlock. Only the constructor that create uses differs.
                case 3: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    Mutex mutex;
                    // Lock the mutex, run the block, and always unlock it afterwards.
                    locked: {
                        Throwable failure;
                        if (label != 0) {
                            Object saved = this.savedValue;
                            if (label != 1) {
                                mutex = (Mutex) saved;
                                try {
                                    ResultUtils.throwOnFailure($result);
                                    break locked;
                                } catch (Throwable th) {
                                    failure = th;
                                    mutex.unlock();
                                    throw failure;
                                }
                            }
                            mutex = (Mutex) saved;
                            ResultUtils.throwOnFailure($result);
                        } else {
                            ResultUtils.throwOnFailure($result);
                            mutex = (Mutex) this.holder;
                            this.savedValue = mutex;
                            this.resumeLabel = 1;
                            if (mutex.lock(this) == suspended) {
                                return suspended;
                            }
                        }
                        try {
                            CallbackBuilder action = new CallbackBuilder((SuspendFunction2) this.delegate, (Continuation) null, 5, (short[]) null);
                            this.savedValue = mutex;
                            this.resumeLabel = 2;
                            if (CoroutineUtils.runInScope(action, this) != suspended) {
                                break locked;
                            }
                            return suspended;
                        } catch (Throwable th) {
                            failure = th;
                        }
                        mutex.unlock();
                        throw failure;
                    }
                    mutex.unlock();
                    return Unit.INSTANCE;
                }
                case 4: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    collected: {
                        FlowCollectorWrapper wrapper;
                        CancelledException cancellation;
                        if (this.resumeLabel != 0) {
                            // Resumed after collect suspended. The wrapper is read back from
                            // savedValue for the ownership check below.
                            wrapper = (FlowCollectorWrapper) this.savedValue;
                            try {
                                ResultUtils.throwOnFailure($result);
                                break collected;
                            } catch (CancelledException e) {
                                cancellation = e;
                            }
                        } else {
                            ResultUtils.throwOnFailure($result);
                            // This is the collector passed to invoke. It is wrapped together with
                            // the delegate action, so the holder flow emits into the wrapper
                            // rather than straight into the collector.
                            FlowCollector collector = (FlowCollector) this.savedValue;
                            Object flow = this.holder;
                            Object action = this.delegate;
                            wrapper = new FlowCollectorWrapper(action, collector, 12);
                            try {
                                this.savedValue = wrapper;
                                this.resumeLabel = 1;
                                if (((Flow) flow).collect(wrapper, this) == suspended) {
                                    return suspended;
                                }
                                break collected;
                            } catch (CancelledException e) {
                                cancellation = e;
                            }
                        }
                        // Reached only after a CancelledException. The exception and the wrapper
                        // go to checkOwnership, and if that returns, ensureActive checks this
                        // coroutine's own context before Unit is returned.
                        CoroutineUtils.checkOwnership(cancellation, wrapper);
                        JobUtils.ensureActive(getContext());
                    }
                    return Unit.INSTANCE;
                }
                case 5: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        // savedValue is the scope passed to invoke. The holder ScopeFactory builds
                        // the flow from it, and collectConcurrently feeds that flow to the
                        // delegate collector.
                        CoroutineScope scope = (CoroutineScope) this.savedValue;
                        Object collector = this.delegate;
                        ExecutionFlow executionFlow = ((ScopeFactory) this.holder).createFlow(scope);
                        // Set to 1 first, so a suspended collection resumes into the branch that
                        // just returns Unit.
                        this.resumeLabel = 1;
                        if (ConcurrencyKt.collectConcurrently((FlowCollector) collector, executionFlow, true, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                case 6: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    if (this.resumeLabel != 0) {
                        ResultUtils.throwOnFailure($result);
                    } else {
                        ResultUtils.throwOnFailure($result);
                        CoroutineScope scope = (CoroutineScope) this.savedValue;
                        // A fresh EmptyCoroutineState is created for every run.
                        EmptyCoroutineState state = new EmptyCoroutineState(0);
                        FlowHolder flowHolder = (FlowHolder) this.holder;
                        // The task bundles the scope, the holder and the delegate collector. The
                        // holder's own flow is then collected into it.
                        SuspendLambdaTask task = new SuspendLambdaTask(state, scope, flowHolder, (FlowCollector) this.delegate, 2);
                        this.resumeLabel = 1;
                        if (flowHolder.flow.collect(task, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
                default: {
                    CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                    int label = this.resumeLabel;
                    // Unlike the other branches, this check runs once before the label test, which
                    // has the same effect for both labels.
                    ResultUtils.throwOnFailure($result);
                    if (label == 0) {
                        CoroutineScope scope = (CoroutineScope) this.savedValue;
                        Object suspendLambda = this.delegate;
                        Object collector = this.holder;
                        this.resumeLabel = 1;
                        // Calls the SuspendFunction3 with the scope, the holder collector and this
                        // as the continuation. A suspension is returned as it is, and the resumed
                        // call returns Unit.
                        if (((SuspendFunction3) suspendLambda).invoke(scope, collector, this) == suspended) {
                            return suspended;
                        }
                    }
                    return Unit.INSTANCE;
                }
            }
        } catch (Throwable th2) {
            // Every throwable, checked or not, leaves invokeSuspend unchanged through rethrow. The
            // outer throw only satisfies the compiler, since rethrow never returns.
            throw rethrow(th2);
        }
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case casts p1 to the type its body reads from savedValue: IBinder for 0,
        // FlowCollector for 4 and CoroutineScope otherwise. A wrong type fails here with
        // ClassCastException before any work. The work runs on a new instance, so this one keeps
        // resumeLabel 0.
        switch (this.caseId) {
            case 0:
                return ((CoroutineStep) create((IBinder) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((CoroutineStep) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((CoroutineStep) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((CoroutineStep) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((CoroutineStep) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((CoroutineStep) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6:
                return ((CoroutineStep) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((CoroutineStep) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        // Each branch passes delegate and holder back through the constructor that stores them in
        // the same roles, so the copy's fields match this instance's. savedValue is then set to
        // the new argument.
        switch (this.caseId) {
            case 0:
                CoroutineStep newCoroutineContinuation = new CoroutineStep((ResultCallback) this.delegate, (EmitTarget) this.holder, completion, 0);
                newCoroutineContinuation.savedValue = obj;
                return newCoroutineContinuation;
            case 1:
                CoroutineStep newCoroutineContinuation2 = new CoroutineStep((CompletableDeferred) this.holder, (SuspendFunction2) this.delegate, completion, 1);
                newCoroutineContinuation2.savedValue = obj;
                return newCoroutineContinuation2;
            case 2:
                // Completion comes first in this argument order, but the Mutex still lands in
                // holder and the block in delegate.
                CoroutineStep newCoroutineContinuation3 = new CoroutineStep(completion, (Mutex) this.holder, (SuspendFunction2) this.delegate, 2);
                newCoroutineContinuation3.savedValue = obj;
                return newCoroutineContinuation3;
            case 3:
                // The five-argument constructor sets the same fields as the four-argument one, and
                // null fills its last parameter.
                CoroutineStep newCoroutineContinuation4 = new CoroutineStep(completion, (Mutex) this.holder, (SuspendFunction2) this.delegate, 3, null);
                newCoroutineContinuation4.savedValue = obj;
                return newCoroutineContinuation4;
            case 4:
                CoroutineStep newCoroutineContinuation5 = new CoroutineStep((Flow) this.holder, (SuspendFunction3) this.delegate, completion, 4);
                newCoroutineContinuation5.savedValue = obj;
                return newCoroutineContinuation5;
            case 5:
                CoroutineStep newCoroutineContinuation6 = new CoroutineStep((FlowCollector) this.delegate, (ScopeFactory) this.holder, completion, 5);
                newCoroutineContinuation6.savedValue = obj;
                return newCoroutineContinuation6;
            case 6:
                CoroutineStep newCoroutineContinuation7 = new CoroutineStep((FlowHolder) this.holder, (FlowCollector) this.delegate, completion, 6);
                newCoroutineContinuation7.savedValue = obj;
                return newCoroutineContinuation7;
            default:
                // The literal 7 is used rather than caseId, so an instance with an unknown id
                // yields a copy with id 7, which still runs the default branch.
                CoroutineStep newCoroutineContinuation8 = new CoroutineStep((SuspendFunction3) this.delegate, (FlowCollector) this.holder, completion, 7);
                newCoroutineContinuation8.savedValue = obj;
                return newCoroutineContinuation8;
        }
    }

    public CoroutineStep(FlowHolder flowHolder, FlowCollector collector, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.holder = flowHolder;
        this.delegate = collector;

    }

    public CoroutineStep(CompletableDeferred deferred, SuspendFunction2 suspendLambda, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.holder = deferred;
        this.delegate = suspendLambda;

    }

    public CoroutineStep(SuspendFunction3 suspendLambda, FlowCollector collector, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.delegate = suspendLambda;
        this.holder = collector;

    }

    public CoroutineStep(FlowCollector collector, ScopeFactory scopeFactory, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.delegate = collector;
        this.holder = scopeFactory;

    }

    public CoroutineStep(Flow flow, SuspendFunction3 suspendLambda, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.holder = flow;
        this.delegate = suspendLambda;

    }

    public CoroutineStep(Continuation completion, Mutex mutex, SuspendFunction2 suspendLambda, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.holder = mutex;
        this.delegate = suspendLambda;

    }

    public CoroutineStep(Continuation completion, Mutex mutex, SuspendFunction2 suspendLambda, int caseId, byte[] bArr) {
        super(2, completion);
        this.caseId = caseId;
        this.holder = mutex;
        this.delegate = suspendLambda;

    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the original throwable is thrown
        // unchanged. The RuntimeException return type lets callers write throw rethrow(x).
        throw (T) thrown;
    }
}
