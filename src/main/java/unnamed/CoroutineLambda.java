/*
 * Packs eight two-argument suspend bodies into one Kotlin SuspendLambda. A constructor stores two
 * captured values and a case number. `create` copies them into a fresh instance and keeps the
 * call's first argument in `data`, and `invokeSuspend` runs the chosen body as a resumable state
 * machine driven by `label`. The bodies cover these jobs: forwarding a flow into a producer scope,
 * completing a `CompletableDeferred` with a block's outcome, and running a block under a `Mutex`.
 * They also collect a flow with abort handling, emit a `ChannelFlow`'s produced channel, collect a
 * transform-latest upstream, and call a three-argument function. Every `invoke` branch goes
 * through `create` first, so the captured values are shared while `label` and `data` belong to
 * each call.
 */
package unnamed;
import kotlinx.coroutines.flow.internal.AbortFlowException;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.flow.internal.FlowExceptions_commonKt;
import kotlinx.coroutines.flow.internal.ChannelFlow;
import kotlinx.coroutines.channels.ReceiveChannel;
import kotlinx.coroutines.Job;
import kotlinx.coroutines.CompletableDeferred;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.CompletableDeferredKt;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.ProducerScope;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.os.IBinder;

// Several suspend lambdas share this class; caseId selects which body runs.
public final class CoroutineLambda extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Second captured value. Depending on `caseId` it is a function, a block or a downstream
     * collector, and each body casts it to the type its constructor stored.
     */
    final Object secondArg;
    /**
     * Fixed at construction. Values 0 to 6 select their own body, and anything else falls to the
     * default body, for which `create` passes 7.
     */
    private final int caseId;
    final Object firstArg;
    /**
     * Starts as the first `invoke` argument (binder, scope or collector). Bodies then overwrite it
     * with what they need after resuming, such as the deferred, the mutex or the adapter.
     */
    Object data;
    /**
     * Resume point. It is 0 on the first run and is set before each suspending call, so the next
     * `invokeSuspend` skips the steps already done.
     */
    int label;

    /**
     * The overloads differ in which slot receives which value. This one puts the scope in
     * `firstArg` and the function in `secondArg`, matching what case 0 reads.
     */
    public CoroutineLambda(Function1 function2, ProducerScope scope, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = function2;
        this.firstArg = scope;
    }

    public CoroutineLambda(final Continuation $completion, final Mutex mutex, final Function2 block, final int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.firstArg = mutex;
        this.secondArg = block;
    }

    /**
     * The trailing `byte[]` is never read. It only gives this overload a distinct signature, so
     * case 3 gets the same field layout as case 2.
     */
    public CoroutineLambda(final Continuation $completion, final Mutex mutex, final Function2 block, final int caseId, byte[] unused) {
        super(2, $completion);
        this.caseId = caseId;
        this.firstArg = mutex;
        this.secondArg = block;
    }

    public CoroutineLambda(CompletableDeferred flow, Function2 block, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = flow;
        this.secondArg = block;
    }

    /**
     * Puts the collector in `firstArg` and the function in `secondArg`, the reverse of the
     * `Flow`/`Function3` overload below. The default body depends on this order.
     */
    public CoroutineLambda(Function3 suspendFunction3, FlowCollector flowCollector, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = suspendFunction3;
        this.firstArg = flowCollector;
    }

    public CoroutineLambda(ChannelFlowTransformLatest requestChannel, FlowCollector flowCollector, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = requestChannel;
        this.secondArg = flowCollector;
    }

    public CoroutineLambda(FlowCollector flowCollector, ChannelFlow builder, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = flowCollector;
        this.firstArg = builder;
    }

    public CoroutineLambda(Flow flow, Function3 suspendFunction3, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = flow;
        this.secondArg = suspendFunction3;
    }

    @Override
    public final Continuation create(Object entry, Continuation $completion) {
        // Each case must call the constructor whose slot order its body expects. For example, case
        // 5 passes `secondArg` as the collector and `firstArg` as the `ChannelFlow`.
        CoroutineLambda coroutineLambda = switch (caseId) {
            case 0 -> new CoroutineLambda((Function1) secondArg, (ProducerScope) firstArg, $completion, 0);
            case 1 -> new CoroutineLambda((CompletableDeferred) firstArg, (Function2) secondArg, $completion, 1);
            case 2 -> new CoroutineLambda($completion, (Mutex) firstArg, (Function2) secondArg, 2);
            case 3 -> new CoroutineLambda($completion, (Mutex) firstArg, (Function2) secondArg, 3, null);
            case 4 -> new CoroutineLambda((Flow) firstArg, (Function3) secondArg, $completion, 4);
            case 5 -> new CoroutineLambda((FlowCollector) secondArg, (ChannelFlow) firstArg, $completion, 5);
            case 6 -> new CoroutineLambda((ChannelFlowTransformLatest) firstArg, (FlowCollector) secondArg, $completion, 6);
            default -> new CoroutineLambda((Function3) secondArg, (FlowCollector) firstArg, $completion, 7);
        };
        // The body reads this on its first step, so it must be set before `invokeSuspend` runs.
        coroutineLambda.data = entry;
        return coroutineLambda;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        return switch (caseId) {
            // Each branch casts `p1` to the type its body later reads from `data`, so a wrong
            // argument fails with `ClassCastException` before any work starts.
            case 0 -> ((CoroutineLambda) create((IBinder) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 1 -> ((CoroutineLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 2 -> ((CoroutineLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 3 -> ((CoroutineLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 4 -> ((CoroutineLambda) create((FlowCollector) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 5 -> ((CoroutineLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            case 6 -> ((CoroutineLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
            default -> ((CoroutineLambda) create((CoroutineScope) p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
        };
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (caseId) {
            case 0:
                Object $result4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        // Case 0 treats the binder as an `ExportPeer` and asks the captured
                        // function for a flow. It then forwards every item into the producer scope
                        // through the adapter.
                        ExportPeer binder = (ExportPeer) (IBinder) data;
                        Flow exportFlow = (Flow) ((Function1) secondArg).invoke(binder);
                        SendFunctionAdapter exportAdapter = new SendFunctionAdapter((ProducerScope) firstArg);
                        label = 1;
                        // If `collect` completes without suspending, the body ends here. Otherwise
                        // the suspended marker is returned, and the later resume arrives with
                        // label 1 and is handled by the default branch.
                        if (exportFlow.collect(exportAdapter, this) != $result4) {
                            return Unit.INSTANCE;
                        }
                        return $result4;
                    default:
                        ResultKt.throwOnFailure($result);
                        return Unit.INSTANCE;
                }
            case 1:
                Object $result3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Object deferred;
                // This is the resume path: the deferred was saved in `data` before suspending. A
                // failure is turned into a failure value rather than thrown, so it still reaches
                // `completeWith` below.
                if (label != 0) {
                    deferred = (CompletableDeferred) data;
                    try {
                        ResultKt.throwOnFailure($result);
                    } catch (Throwable th) {
                        $result = ResultKt.createFailure(th);
                    }
                } else {
                    ResultKt.throwOnFailure($result);
                    CoroutineScope it = (CoroutineScope) data;
                    deferred = firstArg;
                    try {
                        // Saved before the call so that the resume path above can find the
                        // deferred again.
                        data = deferred;
                        label = 1;
                        $result = ((Function2) secondArg).invoke(it, this);
                        if ($result == $result3) {
                            return $result3;
                        }
                    } catch (Throwable th) {
                        $result = ResultKt.createFailure(th);
                    }
                }
                // Completes the deferred with the block's result or its failure.
                CompletableDeferredKt.completeWith((CompletableDeferred) deferred, $result);
                return Unit.INSTANCE;
            case 2:
            case 3:
                Object $result2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                Mutex mutex;
                // Label 0 takes the lock, label 1 resumes after the lock was granted, and label 2
                // resumes after the scoped block. In the label 2 case the lock is released in
                // `finally` even when the block failed.
                if (label == 0) {
                    ResultKt.throwOnFailure($result);
                    mutex = (Mutex) firstArg;
                    data = mutex;
                    label = 1;
                    if (mutex.lock(null, this) == $result2) {
                        return $result2;
                    }
                } else {
                    mutex = (Mutex) data;
                    if (label != 1) {
                        try {
                            ResultKt.throwOnFailure($result);
                        } finally {
                            mutex.unlock(null);
                        }
                        return Unit.INSTANCE;
                    }
                    ResultKt.throwOnFailure($result);
                }
                // The mutex is held from here on and released once the block ends.
                try {
                    // Running the block through `coroutineScope` makes it finish, children
                    // included, before the unlock below.
                    CoroutineScopeBlock scopedBlock = new CoroutineScopeBlock((Function2) secondArg, (Continuation) null, 5, (short[]) null);
                    // Keeps the mutex in `data` so the label 2 resume can release it.
                    data = mutex;
                    label = 2;
                    if (CoroutineScopeKt.coroutineScope(scopedBlock, this) == $result2) {
                        return $result2;
                    }
                } catch (Throwable ex) {
                    mutex.unlock(null);
                    throw ex;
                }
                mutex.unlock(null);
                return Unit.INSTANCE;
            case 4:
                CoroutineSingletons $result6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                SuspendBranchAdapter suspendBranchAdapter;
                // On resume, an `AbortFlowException` is swallowed only when `checkOwnership`
                // accepts it as coming from this adapter. `ensureActive` then still throws if the
                // coroutine was cancelled.
                if (label != 0) {
                    suspendBranchAdapter = (SuspendBranchAdapter) data;
                    try {
                        ResultKt.throwOnFailure($result);
                        return Unit.INSTANCE;
                    } catch (AbortFlowException wrapper) {
                        FlowExceptions_commonKt.checkOwnership(wrapper, suspendBranchAdapter);
                        JobKt.ensureActive(getContext());
                        return Unit.INSTANCE;
                    }
                }
                ResultKt.throwOnFailure($result);
                FlowCollector flowCollector = (FlowCollector) data;
                suspendBranchAdapter = new SuspendBranchAdapter(secondArg, flowCollector, 13);
                try {
                    // The adapter is kept in `data` so that the ownership check after a resume
                    // compares against the same instance.
                    data = suspendBranchAdapter;
                    label = 1;
                    if (((Flow) firstArg).collect(suspendBranchAdapter, this) == $result6) {
                        return $result6;
                    }
                } catch (AbortFlowException wrapper) {
                    FlowExceptions_commonKt.checkOwnership(wrapper, suspendBranchAdapter);
                    JobKt.ensureActive(getContext());
                }
                return Unit.INSTANCE;
            case 5:
                Object $result7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        // Case 5 has the `ChannelFlow` produce into a channel inside the scope
                        // held in `data`. `emitAll` then sends each received element to the
                        // collector until the channel closes.
                        ReceiveChannel channel = ((ChannelFlow) firstArg).produceImpl((CoroutineScope) data);
                        label = 1;
                        if (FlowKt.emitAll((FlowCollector) secondArg, channel, this) != $result7) {
                            return Unit.INSTANCE;
                        }
                        return $result7;
                    default:
                        ResultKt.throwOnFailure($result);
                        return Unit.INSTANCE;
                }
            case 6:
                Object $result8 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        // Builds a collector from a fresh `ObjectRef`, the scope, the transform
                        // flow and the downstream collector. Its field `d` is then collected into
                        // that collector.
                        TransformLatestCollector collect = new TransformLatestCollector(new Ref.ObjectRef(), (CoroutineScope) data, (ChannelFlowTransformLatest) firstArg, (FlowCollector) secondArg, 2);
                        label = 1;
                        if (((ChannelFlowTransformLatest) firstArg).d.collect(collect, this) != $result8) {
                            return Unit.INSTANCE;
                        }
                        return $result8;
                    default:
                        ResultKt.throwOnFailure($result);
                        return Unit.INSTANCE;
                }
            default:
                Object $result5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                switch (label) {
                    case 0:
                        ResultKt.throwOnFailure($result);
                        // Default case: calls the three-argument function with the scope and with
                        // `firstArg`, which holds the collector in this case's constructor.
                        CoroutineScope scope = (CoroutineScope) data;
                        label = 1;
                        if (((Function3) secondArg).invoke(scope, firstArg, this) == $result5) {
                            return $result5;
                        }
                        break;
                    default:
                        ResultKt.throwOnFailure($result);
                        break;
                }
                // The function's own result is discarded. Both the direct path and the resumed
                // path return `Unit`.
                return Unit.INSTANCE;
        }
    }
}
