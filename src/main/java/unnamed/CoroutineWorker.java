/*
 * One suspend-lambda class carries four coroutine bodies, picked by caseId. They run a block and
 * report its failure into an AbstractTask, run a block and complete a FutureCompleter, bind to a
 * service and run a block while connected, or collect a flow through a StartRestoreStateCollector.
 * invoke always goes through create, which builds a fresh worker with the same caseId and
 * arguments and stores the first invoke argument as its scope, then starts it with
 * invokeSuspend(Unit). state is the resume label: it is 0 on the first pass and is set to 1 just
 * before the call that may suspend, so a later resumption takes the other branch.
 */
package unnamed;
import kotlinx.coroutines.channels.ProducerScope;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Intent;

import java.util.concurrent.CancellationException;

public final class CoroutineWorker extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Resume label: 0 means the body has not started; 1 means it already made its suspending call
     * and this invokeSuspend is a resumption.
     */
    int state;
    /**
     * Receiver of the lambda (a CoroutineScope, ProducerScope or FlowCollector, depending on the
     * case); only create assigns it.
     */
    private Object scope;
    /**
     * 0, 1 and 2 select the task, completer and service bodies; any other value selects flow
     * collection.
     */
    private final int caseId;
    /**
     * By case, firstArg holds the block or the flow, and secondArg holds the task, completer, view
     * model or restore state.
     */
    final Object secondArg;
    final Object firstArg;

    /**
     * Service-binding constructor (case 2); it takes the view model first but stores it as
     * secondArg, whereas the other constructors store their first argument as firstArg.
     */
    public CoroutineWorker(
            ExportViewModel viewModel, Function1 block, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.secondArg = viewModel;
        this.firstArg = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Object result;
        // Each branch casts p1 to its case's receiver type, so a wrong receiver throws
        // ClassCastException before any body runs; the body then runs on the fresh worker, never
        // on this instance.
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    Continuation cont = create((FlowCollector) p1, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    CoroutineWorker worker = (CoroutineWorker) cont;
                    result = worker.invokeSuspend(unit);
                } else {
                    Continuation cont = create((ProducerScope) p1, (Continuation) p2);
                    Unit unit = Unit.INSTANCE;
                    CoroutineWorker worker = (CoroutineWorker) cont;
                    result = worker.invokeSuspend(unit);
                }
            } else {
                Continuation cont = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                CoroutineWorker worker = (CoroutineWorker) cont;
                result = worker.invokeSuspend(unit);
            }
        } else {
            Continuation cont = create((CoroutineScope) p1, (Continuation) p2);
            Unit unit = Unit.INSTANCE;
            CoroutineWorker worker = (CoroutineWorker) cont;
            result = worker.invokeSuspend(unit);
        }
        return result;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object returnValue;

        // Task case: the block's value, or COROUTINE_SUSPENDED, is returned as it is. Any
        // Exception from the block or from a failed resumption is stored in the task's future and
        // rethrown wrapped in IllegalStateException.
        if (caseId == 0) {
            returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            Exception exception;
            // Resumed after the block suspended: throwOnFailure rethrows a failed result, which
            // takes the same error path, and a successful result is the block's final value.
            if (state != 0) {
                try {
                    CollectionUtils2.throwOnFailure(result);
                    return result;
                } catch (Exception e) {
                    exception = e;
                }
            } else {
                CollectionUtils2.throwOnFailure(result);
                CoroutineScope scope = (CoroutineScope) this.scope;
                try {
                    Object block = firstArg;
                    // Set before the call, so that if the block suspends, the resumption enters
                    // the state != 0 branch.
                    state = 1;
                    result = ((Function2) block).invoke(scope, this);
                    if (result == returnValue) {
                        return returnValue;
                    }
                    return result;
                } catch (Exception e) {
                    exception = e;
                }
            }
            ((AbstractTask) secondArg).future.set(exception);
            throw new IllegalStateException("Failed async due to exception", exception);
        }

        // Completer case: the block's outcome decides how the FutureCompleter finishes, and the
        // body returns Unit once it does. Success calls set, a CancellationException takes the
        // cancel path, and any other Throwable goes to setException.
        if (caseId == 1) {
            CoroutineScope scope = (CoroutineScope) this.scope;
            returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            Throwable t = null;
            boolean cancelled = false;
            if (state != 0) {
                try {
                    CollectionUtils2.throwOnFailure(result);
                } catch (CancellationException ce) {
                    cancelled = true;
                } catch (Throwable th) {
                    t = th;
                }
            } else {
                CollectionUtils2.throwOnFailure(result);
                try {
                    Object block = firstArg;
                    // Drops the scope reference before the block runs; the block still receives
                    // the local copy.
                    this.scope = null;
                    state = 1;
                    result = ((Function2) block).invoke(scope, this);
                    if (result == returnValue) {
                        return returnValue;
                    }
                } catch (CancellationException ce) {
                    cancelled = true;
                } catch (Throwable th) {
                    t = th;
                }
            }
            FutureCompleter completer = (FutureCompleter) secondArg;
            // completer.set can throw as well; what it throws is sorted into the same cancel or
            // failure paths as the block's own exceptions.
            if (!cancelled && t == null) {
                try {
                    completer.set(result);
                    return Unit.INSTANCE;
                } catch (CancellationException ce) {
                    cancelled = true;
                } catch (Throwable th) {
                    t = th;
                }
            }
            if (!cancelled) {
                completer.setException(t);
                return Unit.INSTANCE;
            }
            // cancelRequested is raised first in every cancel, and completer.cancel() runs only
            // when the wrapped future exists and its cancel(true) returns true.
            completer.cancelRequested = true;
            GuardedFuture future = completer.future;
            if (future != null && future.future.cancel(true)) {
                completer.cancel();
            }
            return Unit.INSTANCE;
        }

        // Flow case (any caseId other than 0, 1 or 2): forwards each emission of the flow to the
        // downstream collector through a StartRestoreStateCollector bound to the task state.
        if (caseId != 2) {
            returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state;
            CollectionUtils2.throwOnFailure(result);
            // A resumption after collect suspended means collection has finished, so it only
            // checks for failure and returns Unit.
            if (label != 0) {
                return Unit.INSTANCE;
            }
            FlowCollector collector = (FlowCollector) scope;
            Object flow = firstArg;
            Object taskState = secondArg;
            StartRestoreStateCollector forwarding =
                    new StartRestoreStateCollector(collector, (StartRestoreTaskState) taskState);
            state = 1;
            if (((Flow) flow).collect(forwarding, this) != returnValue) {
                return Unit.INSTANCE;
            }
        } else {
            // Service case: wraps the block and the ProducerScope in a CoroutineLambda and hands
            // it to ServiceBinder.bindAndRun together with the view model's context and service
            // intent.
            returnValue = CoroutineSingletons.COROUTINE_SUSPENDED;
            int label = state;
            CollectionUtils2.throwOnFailure(result);
            if (label != 0) {
                return Unit.INSTANCE;
            }
            ProducerScope boundScope = (ProducerScope) scope;
            Object viewModel = secondArg;
            Object block = firstArg;
            CoroutineLambda lambda = new CoroutineLambda((Function1) block, boundScope, null, 0);
            state = 1;
            ExportViewModel exportViewModel = (ExportViewModel) viewModel;
            Intent intent = exportViewModel.serviceIntent;
            // Binds to the service with flags 4225 and runs the lambda while connected.
            if (ServiceBinder.bindAndRun(exportViewModel.context, intent, 4225, lambda, this) != returnValue) {
                return Unit.INSTANCE;
            }
        }
        // Reached only when collect or bindAndRun returned COROUTINE_SUSPENDED, so the caller
        // suspends too.
        return returnValue;
    }

    /**
     * Each branch passes the stored arguments back in its constructor's parameter order, so the
     * new worker ends up with the same firstArg, secondArg and caseId as this one.
     */
    @Override
    public final Continuation create(Object p1, Continuation p2) {
        CoroutineWorker worker;
        Object firstArg;
        Object secondArg;
        if (caseId != 0) {
            if (caseId != 1) {
                if (caseId != 2) {
                    secondArg = this.firstArg;
                    firstArg = this.secondArg;
                    worker = new CoroutineWorker(
                            (Flow) secondArg, p2, (StartRestoreTaskState) firstArg, 3);
                } else {
                    secondArg = this.secondArg;
                    firstArg = this.firstArg;
                    worker = new CoroutineWorker(
                            (ExportViewModel) secondArg, (Function1) firstArg, p2, 2);
                }
            } else {
                secondArg = this.firstArg;
                firstArg = this.secondArg;
                worker = new CoroutineWorker(
                        (Function2) secondArg, (FutureCompleter) firstArg, p2, 1);
            }
        } else {
            secondArg = this.firstArg;
            firstArg = this.secondArg;
            worker = new CoroutineWorker(
                    (Function2) secondArg, (AbstractTask) firstArg, p2, 0);
        }
        // Set after construction because no constructor takes the scope.
        worker.scope = p1;
        return worker;
    }

    public CoroutineWorker(
            Function2 block, AbstractTask task, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = block;
        this.secondArg = task;
    }

    public CoroutineWorker(
            Function2 block, FutureCompleter completer, Continuation continuation, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = block;
        this.secondArg = completer;
    }

    public CoroutineWorker(
            Flow flow, Continuation continuation, StartRestoreTaskState state, int caseId) {
        super(2, continuation);
        this.caseId = caseId;
        this.firstArg = flow;
        this.secondArg = state;
    }
}
