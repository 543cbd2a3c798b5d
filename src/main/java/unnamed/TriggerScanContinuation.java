/*
 * Suspend-lambda state machine: each invoke creates a fresh instance for that call, stores the
 * second argument in savedState and starts invokeSuspend. The constructor overload decides which
 * variant runs. label records whether the block has already suspended once, and savedState carries
 * what the resumed run needs, so both must be written before any call that can suspend.
 */
package unnamed;
import kotlin.jvm.functions.Function3;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.Iterator;
import java.util.List;

/**
 * Suspend block with two variants: classId 0 re-queues the given paths after the scan flow
 * failed, classId 1 runs a refresh task and reports its outcome to the callback.
 */
public final class TriggerScanContinuation extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    /**
     * 0 on the first run, and 1 once a suspending call has been started.
     */
    int label;
    /**
     * Holds the Throwable or NodeCallback passed to invoke; in variant 0 the list iterator
     * replaces it once sending starts.
     */
    Object savedState;
    private final int classId;
    final Object owner;
    final Object argument;

    public TriggerScanContinuation(StableEnvironmentRefresh owner, String argument, Continuation continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
        this.owner = owner;
        this.argument = argument;
    }

    public TriggerScanContinuation(List argument, BatchMediaScanner owner, Continuation continuation, int classId) {
        super(3, continuation);
        this.classId = classId;
        this.argument = argument;
        this.owner = owner;
    }

    /**
     * The receiver is ignored and this instance serves only as a template, so concurrent
     * invocations do not share label or savedState.
     */
    @Override
    public final Object invoke(Object receiver, Object second, Object third) {
        Object result;
        if (this.classId != 0) {
            NodeCallback callback = (NodeCallback) second;
            Continuation continuation = (Continuation) third;
            TriggerScanContinuation block = new TriggerScanContinuation((StableEnvironmentRefresh) this.owner, (String) this.argument, continuation, 1);
            block.savedState = callback;
            result = block.invokeSuspend(Unit.INSTANCE);
        } else {
            Throwable error = (Throwable) second;
            Continuation continuation = (Continuation) third;
            TriggerScanContinuation block = new TriggerScanContinuation((List) this.argument, (BatchMediaScanner) this.owner, continuation, 0);
            block.savedState = error;
            result = block.invokeSuspend(Unit.INSTANCE);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (this.classId == 0) {
            Iterator iterator;
            // On resumption the saved iterator continues with the path after the one whose send
            // suspended, so no path is sent twice or skipped.
            if (this.label != 0) {
                iterator = (Iterator) this.savedState;
                CollectionUtils2.throwOnFailure(result);
            } else {
                CollectionUtils2.throwOnFailure(result);
                Throwable error = (Throwable) this.savedState;
                BatchMediaScanner.logger.atSevere().withCause(error).withInjectedLogSite("com/google/android/apps/restore/osmigration/data/common/mediascanner/BatchMediaScanner", "triggerScan$<anonymous>$<anonymous>", 144, "BatchMediaScanner.kt").log("Media scanner flow threw an exception");
                iterator = ((List) this.argument).iterator();
            }
            // Send every remaining path back into the scanner's queue.
            while (iterator.hasNext()) {
                String pathStr = (String) iterator.next();
                ScanRequest request = new ScanRequest(pathStr, null);
                // Saved before send, because send may suspend and later resume this same instance
                // through invokeSuspend.
                this.savedState = iterator;
                this.label = 1;
                if (((BatchMediaScanner) this.owner).pathChannel.send(request, this) == suspended) {
                    return suspended;
                }
            }
            return Unit.INSTANCE;
        }
        // Variant 1: a nonzero label means the executor task has already finished and result holds
        // its value or failure.
        boolean resumed = this.label != 0;
        if (!resumed) {
            CollectionUtils2.throwOnFailure(result);
        }
        NodeCallback callback = (NodeCallback) this.savedState;
        try {
            if (resumed) {
                CollectionUtils2.throwOnFailure(result);
            } else {
                // label is set before the task starts, so a resumed call does not start it again.
                this.label = 1;
                StableEnvironmentRefresh refresh = (StableEnvironmentRefresh) this.owner;
                IndexedCallback indexedCallback = new IndexedCallback(13);
                SuspendWorkLambda block = new SuspendWorkLambda(refresh, (String) this.argument, null, 5);
                // Runs SuspendWorkLambda for the argument on the refresh's executor; a suspended
                // return means the outcome arrives later through resumption.
                Object value = ExecutorTasks.runDefault(ExecutorTasks.INSTANCE, refresh.executor, indexedCallback, block, this, 4);
                if (value == suspended) {
                    return suspended;
                }
                result = value;
            }
            OperationResult outcome = (OperationResult) result;
            callback.deliver(new SuccessEvent(outcome));
            return outcome;
        } catch (ResultException e) {
            callback.deliver(new FailureEvent(e, 2));
            return e.result;
        }
    }
}
