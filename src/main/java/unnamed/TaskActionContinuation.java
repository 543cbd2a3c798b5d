/*
 * Runs seven coroutine bodies chosen by resumeIndex. They interrupt a task, report a task's state
 * to a StatusCallback, start a task with converted arguments, execute a task and report its result
 * to a listener, make two timed import-controller requests followed by sendProgress, and collect
 * one of several flows into a shared collector with a completion countdown. Four generic slots
 * hold captured values whose meaning depends on the index. a() clones through c() and runs b(),
 * and label records where a suspended body resumes.
 */
package unnamed;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.channels.SendChannel;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import android.content.Context;
import android.os.PersistableBundle;

import java.time.Duration;

import java.util.Objects;
import java.util.concurrent.CancellationException;
import java.util.concurrent.atomic.AtomicInteger;

public final class TaskActionContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    /**
     * Holds TaskRegistry for indices 0 and 2, the Task for 1 and 3, the target for 4 and 5,
     * and the collector for 6.
     */
    final Object $$this$flow;

    /**
     * The caller token for indices 0 to 3, the request token for 4 and 5, and the position in the
     * flows array for 6.
     */
    final int $token;

    /**
     * Holds the Task for indices 0 and 2, the StatusCallback for 1, the listener for 3, the
     * Duration for 4 and 5, and the flows array for 6.
     */
    final Object $token$inline_fun;

    /**
     * Holds the PersistableBundle for indices 0 and 2, TaskRegistry for 1 and 3,
     * ImportControllerImpl for 4 and 5, and the AtomicInteger counter for 6.
     */
    final Object $extra;

    /**
     * Zero on first entry. It is set before each suspending call so that a resume skips the setup,
     * and index 1 uses both 1 and 2.
     */
    int label;
    /**
     * Chooses the body in b() and the constructor in c(), and is passed unchanged to clones.
     */
    private final int resumeIndex;

    public TaskActionContinuation(TaskRegistry otmServiceBinder, int token, TaskBundleHolder task, PersistableBundle persistableBundle, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$$this$flow = otmServiceBinder;
        this.$token = token;
        this.$token$inline_fun = task;
        this.$extra = persistableBundle;
    }

    public TaskActionContinuation(TaskRegistry otmServiceBinder, int token, TaskBundleHolder task, PersistableBundle persistableBundle, Continuation continuation, int resumeIndex, byte[] unused) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$$this$flow = otmServiceBinder;
        this.$token = token;
        this.$token$inline_fun = task;
        this.$extra = persistableBundle;
    }

    /**
     * Unlike the index 0 constructor, the binder goes into $extra and the task into $$this$flow.
     * c() depends on this layout when it rebuilds indices 1 and 3.
     */
    public TaskActionContinuation(TaskRegistry otmServiceBinder, int token, TaskBundleHolder task, StatusCallback statusCallback, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$extra = otmServiceBinder;
        this.$token = token;
        this.$$this$flow = task;
        this.$token$inline_fun = statusCallback;
    }

    public TaskActionContinuation(TaskRegistry otmServiceBinder, int token, TaskBundleHolder task, OnboardingTaskManagerServiceListener onboardingTaskManagerServiceListener, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$extra = otmServiceBinder;
        this.$token = token;
        this.$$this$flow = task;
        this.$token$inline_fun = onboardingTaskManagerServiceListener;
    }

    public TaskActionContinuation(ImportControllerImpl importController, FileContentsKey fciFileMetadataTarget, Duration duration, int token, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$extra = importController;
        this.$$this$flow = fciFileMetadataTarget;
        this.$token$inline_fun = duration;
        this.$token = token;
    }

    public TaskActionContinuation(ImportControllerImpl importController, ResourceKey fciRequestTarget, Duration duration, int token, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$extra = importController;
        this.$$this$flow = fciRequestTarget;
        this.$token$inline_fun = duration;
        this.$token = token;
    }

    /**
     * c() passes the same AtomicInteger on, so a clone decrements the very counter the caller
     * created.
     */
    public TaskActionContinuation(Flow[] flows, int index, AtomicInteger remaining, Channel collector, Continuation continuation, int resumeIndex) {
        super(2, continuation);
        this.resumeIndex = resumeIndex;
        this.$token$inline_fun = flows;
        this.$token = index;
        this.$extra = remaining;
        this.$$this$flow = collector;
    }

    /**
     * Clones through c() so each start gets its own label, then begins the clone with unit; the
     * branches differ only in the index the clone keeps.
     */
    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.resumeIndex) {
            case 0:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 1:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 2:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 3:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 4:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            case 5:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
            default:
                return ((TaskActionContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.resumeIndex) {
            case 0: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // On resume the result of interruptTask is not read; only its completion
                    // matters.
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        TaskRegistry otmServiceBinder = (TaskRegistry) this.$$this$flow;
                        Context applicationContext = otmServiceBinder.contextHolder.context.getApplicationContext();
                        CallerIdentity.attach(applicationContext, this.$token);
                        Object task = this.$token$inline_fun;
                        CancellationReason defaultReason = CancellationReason.USER_CANCELLED;
                        // The reason passed to interruptTask comes from the bundle in $extra
                        // through InterruptReasons.fromBundle.
                        CancellationReason interruptReason = TaskRegistry.interruptReason((PersistableBundle) this.$extra);
                        this.label = 1;
                        if (otmServiceBinder.interruptTask((TaskBundleHolder) task, interruptReason, this) == coroutineSingletons) {
                            return coroutineSingletons;
                        }
                    }
                } catch (Exception e) {
                    // Logs the task with the error. CancellationException is rethrown; any other
                    // error is absorbed, and the body returns unit either way.
                    Object task = this.$token$inline_fun;
                    Objects.toString(task);
                    OtmLogger.error("OTMServiceBinder", "Failed to interrupt task for ".concat(task.toString()), e);
                    if (e instanceof CancellationException) {
                        throw (CancellationException) e;
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Labels here: 0 is a fresh start, 1 is a resume after getTaskState where obj is
                // the status, and 2 is a resume after loadState where the status is read again
                // from currentStatus.
                int currentLabel = this.label;
                try {
                    TaskStatus taskStatus;
                    if (currentLabel == 0) {
                        ResultKt.throwOnFailure(obj);
                        TaskRegistry otmServiceBinder2 = (TaskRegistry) this.$extra;
                        Context applicationContext2 = otmServiceBinder2.contextHolder.context.getApplicationContext();
                        CallerIdentity.attach(applicationContext2, this.$token);
                        Object flags = otmServiceBinder2.flagsProvider.get();
                        // The feature flag with this numeric id picks the path: when enabled,
                        // getTaskState is asked directly; when disabled, the state store is loaded
                        // and then currentStatus is read.
                        if (((FeatureFlags) flags).isEnabled(429537734L)) {
                            Object task = this.$$this$flow;
                            this.label = 1;
                            obj = otmServiceBinder2.getTaskState((TaskBundleHolder) task, this);
                            if (obj == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                            taskStatus = (TaskStatus) obj;
                        } else {
                            OtmLogger.info("OTMServiceBinder", "getTaskStateWithCallback token=" + this.$$this$flow);
                            TaskMetadataStore stateStore = otmServiceBinder2.metadataStore;
                            this.label = 2;
                            // loadState has to finish before currentStatus is read, which is why
                            // the label 2 resume calls currentStatus instead of using obj.
                            if (stateStore.awaitLoaded(this) == coroutineSingletons2) {
                                return coroutineSingletons2;
                            }
                            taskStatus = otmServiceBinder2.currentStatus((TaskBundleHolder) this.$$this$flow);
                        }
                    } else if (currentLabel == 1) {
                        ResultKt.throwOnFailure(obj);
                        taskStatus = (TaskStatus) obj;
                    } else {
                        ResultKt.throwOnFailure(obj);
                        taskStatus = ((TaskRegistry) this.$extra).currentStatus((TaskBundleHolder) this.$$this$flow);
                    }
                    StatusCallback statusCallback = (StatusCallback) this.$token$inline_fun;
                    TaskRegistry otmServiceBinder3 = (TaskRegistry) this.$extra;
                    // Every path reaches this point with one status, and its result is converted
                    // by toTaskResult and passed to the callback.
                    TaskResult result = taskStatus.getResult();
                    statusCallback.onStatus(otmServiceBinder3.toTaskResult(result));
                } catch (Exception e2) {
                    Object task = this.$$this$flow;
                    Objects.toString(task);
                    OtmLogger.error("OTMServiceBinder", "Failed to fetch task state for ".concat(task.toString()), e2);
                    TaskOutcome failedTask = TaskResults.failure((TaskBundleHolder) task, new IllegalStateException("Task execution failed with an exception."));
                    StatusCallback statusCallback = (StatusCallback) this.$token$inline_fun;
                    TaskRegistry otmServiceBinder4 = (TaskRegistry) this.$extra;
                    TaskResult error = TaskResults.toResult(failedTask);
                    statusCallback.onStatus(otmServiceBinder4.toTaskResult(error));
                    if (e2 instanceof CancellationException) {
                        throw (CancellationException) e2;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: {
                CoroutineSingletons coroutineSingletons3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                // Stays true unless a non-cancellation exception is caught, and is returned as the
                // body's value. If startTask throws IllegalStateException, the error is logged and
                // false is returned; if it throws CancellationException, the exception escapes and
                // no value is returned.
                boolean started = true;
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        TaskRegistry otmServiceBinder5 = (TaskRegistry) this.$$this$flow;
                        Context applicationContext3 = otmServiceBinder5.contextHolder.context.getApplicationContext();
                        CallerIdentity.attach(applicationContext3, this.$token);
                        Object task = this.$token$inline_fun;
                        // The incoming bundle goes through convertArguments before startTask sees
                        // it.
                        PersistableBundle arguments = otmServiceBinder5.convertArguments((PersistableBundle) this.$extra);
                        this.label = 1;
                        if (otmServiceBinder5.startTask((TaskBundleHolder) task, arguments, this) == coroutineSingletons3) {
                            return coroutineSingletons3;
                        }
                    }
                } catch (Exception e3) {
                    // Logged with the task; cancellation is rethrown before started is cleared.
                    OtmLogger.error("OTMServiceBinder", "Task " + this.$token$inline_fun + " failed to start", e3);
                    if (e3 instanceof CancellationException) {
                        throw (CancellationException) e3;
                    }
                    started = false;
                }
                return started;
            }
            case 3: {
                CoroutineSingletons coroutineSingletons4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        TaskRegistry otmServiceBinder6 = (TaskRegistry) this.$extra;
                        Context applicationContext4 = otmServiceBinder6.contextHolder.context.getApplicationContext();
                        CallerIdentity.attach(applicationContext4, this.$token);
                        TaskRegistry taskExecutor = otmServiceBinder6;
                        TaskKey taskKey = TaskRegistry.toTaskKey((TaskBundleHolder) this.$$this$flow);
                        this.label = 1;
                        // obj is reassigned so the execution outcome is in the same variable
                        // whether execute returned directly or this is a resume.
                        obj = taskExecutor.execute(taskKey, this);
                        if (obj == coroutineSingletons4) {
                            return coroutineSingletons4;
                        }
                    }
                    // The outcome is converted once here, and the listener gets both the converted
                    // TaskResult and the bundle form of the same result.
                    TaskResult result = TaskResults.toResult((TaskOutcome) obj);
                    TaskRegistry otmServiceBinder7 = (TaskRegistry) this.$extra;
                    ((OnboardingTaskManagerServiceListener) this.$token$inline_fun).onResult(otmServiceBinder7.toTaskResult(result), otmServiceBinder7.toBundle(result));
                } catch (Exception e4) {
                    // On failure the listener gets a failed-task result through the same two
                    // conversions, and only then is a CancellationException rethrown.
                    Object task = this.$$this$flow;
                    Objects.toString(task);
                    OtmLogger.error("OTMServiceBinder", "Failed to await task completion for ".concat(task.toString()), e4);
                    TaskResult error = TaskResults.toResult(TaskResults.failure((TaskBundleHolder) task, new IllegalStateException("Task execution failed with an exception.")));
                    TaskRegistry otmServiceBinder8 = (TaskRegistry) this.$extra;
                    ((OnboardingTaskManagerServiceListener) this.$token$inline_fun).onResult(otmServiceBinder8.toTaskResult(error), otmServiceBinder8.toBundle(error));
                    if (e4 instanceof CancellationException) {
                        throw (CancellationException) e4;
                    }
                }
                return Unit.INSTANCE;
            }
            case 4: {
                CoroutineSingletons coroutineSingletons5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Object controller = this.$extra;
                    Object target = this.$$this$flow;
                    Object duration = this.$token$inline_fun;
                    int token = this.$token;
                    this.label = 1;
                    // The request goes through fileSystemWatcher.requestWithTimeout with the target,
                    // duration and token. sendProgress runs only after that request completes, on
                    // both the fresh path and the resume path.
                    if (((ImportControllerImpl) controller).fileSystemWatcher.requestWithTimeout((ResourceKey) target, (Duration) duration, token, this) == coroutineSingletons5) {
                        return coroutineSingletons5;
                    }
                }
                ((ImportControllerImpl) this.$extra).sendProgress();
                // Reached after sendProgress, with unit as the body's value.
                return Unit.INSTANCE;
            }
            case 5: {
                CoroutineSingletons coroutineSingletons6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                if (this.label != 0) {
                    ResultKt.throwOnFailure(obj);
                } else {
                    ResultKt.throwOnFailure(obj);
                    Object controller = this.$extra;
                    Object target = this.$$this$flow;
                    Object duration = this.$token$inline_fun;
                    int token = this.$token;
                    this.label = 1;
                    // Follows the same steps as index 4: a timed request through fileSystemWatcher,
                    // then sendProgress once it completes.
                    if (((ImportControllerImpl) controller).fileSystemWatcher.requestWithTimeout((ResourceKey) target, (Duration) duration, token, this) == coroutineSingletons6) {
                        return coroutineSingletons6;
                    }
                }
                ((ImportControllerImpl) this.$extra).sendProgress();
                return Unit.INSTANCE;
            }
            default: {
                CoroutineSingletons coroutineSingletons7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    if (this.label != 0) {
                        ResultKt.throwOnFailure(obj);
                    } else {
                        ResultKt.throwOnFailure(obj);
                        int index = this.$token;
                        // Picks flows[index] and collects it into a CombineIndexedCollector made from the shared
                        // collector and this index.
                        Flow flow = ((Flow[]) this.$token$inline_fun)[index];
                        CombineIndexedCollector indexedCollector = new CombineIndexedCollector((Channel) this.$$this$flow, index);
                        this.label = 1;
                        if (flow.collect(indexedCollector, this) == coroutineSingletons7) {
                            return coroutineSingletons7;
                        }
                    }
                } catch (Throwable th) {
                    // The last flow to finish closes the shared channel.
                    if (((AtomicInteger) this.$extra).decrementAndGet() == 0) {
                        ((SendChannel) this.$$this$flow).close(null);
                    }
                    // The counter has already been decremented when collection fails or is
                    // cancelled, and the original throwable is then passed on.
                    throw th;
                }
                // On normal completion the same decrement runs. With a counter starting at 3, the
                // first two finishes leave 2 and then 1, and the third reaches 0 and calls
                // t(null). decrementAndGet reaches 0 for exactly one finisher, so t(null) runs at
                // most once.
                if (((AtomicInteger) this.$extra).decrementAndGet() == 0) {
                    ((SendChannel) this.$$this$flow).close(null);
                }
                return Unit.INSTANCE;
            }
        }
    }

    /**
     * Rebuilds the instance for the given completion with the same resumeIndex and captured
     * values, ignoring the scope argument. Index 2 uses the overload with a null extra argument,
     * and each index calls the constructor that puts values back into their original slots.
     */
    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.resumeIndex) {
            case 0:
                return new TaskActionContinuation((TaskRegistry) this.$$this$flow, this.$token, (TaskBundleHolder) this.$token$inline_fun, (PersistableBundle) this.$extra, continuation, 0);
            case 1:
                return new TaskActionContinuation((TaskRegistry) this.$extra, this.$token, (TaskBundleHolder) this.$$this$flow, (StatusCallback) this.$token$inline_fun, continuation, 1);
            case 2:
                return new TaskActionContinuation((TaskRegistry) this.$$this$flow, this.$token, (TaskBundleHolder) this.$token$inline_fun, (PersistableBundle) this.$extra, continuation, 2, null);
            case 3:
                return new TaskActionContinuation((TaskRegistry) this.$extra, this.$token, (TaskBundleHolder) this.$$this$flow, (OnboardingTaskManagerServiceListener) this.$token$inline_fun, continuation, 3);
            case 4:
                return new TaskActionContinuation((ImportControllerImpl) this.$extra, (FileContentsKey) this.$$this$flow, (Duration) this.$token$inline_fun, this.$token, continuation, 4);
            case 5:
                return new TaskActionContinuation((ImportControllerImpl) this.$extra, (ResourceKey) this.$$this$flow, (Duration) this.$token$inline_fun, this.$token, continuation, 5);
            default:
                return new TaskActionContinuation((Flow[]) this.$token$inline_fun, this.$token, (AtomicInteger) this.$extra, (Channel) this.$$this$flow, continuation, 6);
        }
    }
}
