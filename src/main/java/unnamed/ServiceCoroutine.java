/*
 * A single suspend-lambda class holds nine coroutine bodies, picked by caseId, and each body reads
 * two captured values from first and second. invoke builds a fresh instance through create, with
 * the same case, the same captures and the caller's continuation, then runs invokeSuspend on it.
 * Each body sets label to 1, starts one suspending call, and returns COROUTINE_SUSPENDED if that
 * call suspends. When it is resumed, it rethrows any failure and finishes with the result. The
 * bodies bind a service and run a restore call, call collectBackups, run a task, repeat work on a
 * lifecycle, await a task status, or collect a flow.
 */
package unnamed;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.RepeatOnLifecycleKt;
import kotlin.KotlinNothingValueException;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

public final class ServiceCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Chooses the body in invokeSuspend and create. Values 0 through 7 have their own cases, and
     * any other value falls through to the flow-collecting body, which create rebuilds as caseId
     * 8.
     */
    private final int caseId;
    /**
     * What first and second hold depends on caseId. The constructors taking a client with a
     * Bundle, or a TaskStatus with Options, store their arguments swapped, so each cast below must
     * match the constructor that built the instance.
     */
    final Object first;
    final Object second;
    /**
     * State-machine position. It is 0 before the suspending call and 1 once the call has started,
     * so a resume goes straight to handling the call's outcome.
     */
    int label;

    public ServiceCoroutine(LifecycleOwner $first, Flow $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.first = $first;
        this.second = $second;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Every case does the same work. create ignores p1, so the CoroutineScope cast only checks
        // its type.
        switch (this.caseId) {
            case 0:
                Continuation create = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit = Unit.INSTANCE;
                return ((ServiceCoroutine) create).invokeSuspend(unit);
            case 1:
                Continuation create2 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit2 = Unit.INSTANCE;
                return ((ServiceCoroutine) create2).invokeSuspend(unit2);
            case 2:
                Continuation create3 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit3 = Unit.INSTANCE;
                return ((ServiceCoroutine) create3).invokeSuspend(unit3);
            case 3:
                Continuation create4 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit4 = Unit.INSTANCE;
                return ((ServiceCoroutine) create4).invokeSuspend(unit4);
            case 4:
                Continuation create5 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit5 = Unit.INSTANCE;
                return ((ServiceCoroutine) create5).invokeSuspend(unit5);
            case 5:
                Continuation create6 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit6 = Unit.INSTANCE;
                return ((ServiceCoroutine) create6).invokeSuspend(unit6);
            case 6:
                Continuation create7 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit7 = Unit.INSTANCE;
                return ((ServiceCoroutine) create7).invokeSuspend(unit7);
            case 7:
                Continuation create8 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit8 = Unit.INSTANCE;
                return ((ServiceCoroutine) create8).invokeSuspend(unit8);
            default:
                Continuation create9 = create((CoroutineScope) p1, (Continuation) p2);
                Unit unit9 = Unit.INSTANCE;
                return ((ServiceCoroutine) create9).invokeSuspend(unit9);
        }
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        switch (this.caseId) {
            // Case 0 binds with P2pRestoreServiceClient.bindIntent and runs RestoreCoroutine case
            // 2 with the Bundle and the client, returning the Uri that comes back. A
            // RemoteCallException becomes ServiceUnavailableException whether the call fails at
            // once or after a resume.
            case 0:
                CoroutineSingletons coroutine_suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // A label of 1 means bindAndRun suspended earlier. throwOnFailure raises its
                    // failure here so that it gets the same wrapping as a direct failure.
                    if (this.label != 0) {
                        try {
                            CollectionUtils2.throwOnFailure($result);
                        } catch (Exception e) {
                            // Service call failures are reported as an unavailable service
                            if (e instanceof RemoteCallException) {
                                throw new ServiceUnavailableException(e);
                            }
                            throw e;
                        }
                    } else {
                        CollectionUtils2.throwOnFailure($result);
                        try {
                            Context context = ((P2pRestoreServiceClientImpl) this.second).context;
                            Intent intent = P2pRestoreServiceClient.bindIntent;
                            RestoreCoroutine restoreCoroutine = new RestoreCoroutine((Bundle) this.first, (P2pRestoreServiceClientImpl) this.second, null, 2);
                            // The label is set before the call because bindAndRun may resume this
                            // continuation before it returns.
                            this.label = 1;
                            // The value 4225 is passed to bindAndRun unchanged, as its flags
                            // argument.
                            $result = ServiceBinder.bindAndRun(context, intent, 4225, restoreCoroutine, this);
                            if ($result == coroutine_suspended) {
                                return coroutine_suspended;
                            }
                        } catch (Exception e2) {
                            if (e2 instanceof RemoteCallException) {
                                throw new ServiceUnavailableException(e2);
                            }
                            throw e2;
                        }
                    }
                    // Both the direct path and the resumed path end here, so the value must be a
                    // Uri in either case.
                    return (Uri) $result;
                } catch (Throwable th) {
                    throw rethrow(th);
                }
            // Case 1 hands the TaskBlock and the CoroutineScope to
            // TaskFutureHolder.taskFuture.execute and returns its result unchanged.
            case 1:
                CoroutineSingletons coroutine_suspended2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i = this.label;
                // In cases 1 through 8, throwOnFailure runs before the label is checked, so a
                // failed resume throws here before anything else.
                CollectionUtils2.throwOnFailure($result);
                if (i == 0) {
                    this.label = 1;
                    $result = TaskFutureHolder.taskFuture.execute((TaskBlock) this.first, (CoroutineScope) this.second, this);
                    if ($result == coroutine_suspended2) {
                        return coroutine_suspended2;
                    }
                }
                return $result;
            // Case 2 returns the result of the P2P client's collectBackups with the
            // RestoreRequest4. P2pRestoreServiceClientImpl.getBackupDocuments launches this case.
            case 2:
                CoroutineSingletons coroutine_suspended3 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i2 = this.label;
                CollectionUtils2.throwOnFailure($result);
                if (i2 == 0) {
                    this.label = 1;
                    $result = ((P2pRestoreServiceClientImpl) this.first).collectBackups((RestoreRequest4) this.second, this);
                    if ($result == coroutine_suspended3) {
                        return coroutine_suspended3;
                    }
                }
                return $result;
            // Case 3 awaits PlaySetupServiceClientImpl.collectBackups with the RestoreRequest4.
            case 3:
                CoroutineSingletons coroutine_suspended4 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i3 = this.label;
                CollectionUtils2.throwOnFailure($result);
                if (i3 == 0) {
                    Object obj = this.first;
                    Object obj2 = this.second;
                    this.label = 1;
                    if (((PlaySetupServiceClientImpl) obj).collectBackups((RestoreRequest4) obj2, this) == coroutine_suspended4) {
                        return coroutine_suspended4;
                    }
                }
                // The value from collectBackups is dropped, so both the direct path and the
                // resumed path complete with null.
                return null;
            // Case 4 does the same as case 0 for PlaySetupServiceClientImpl, using
            // PlaySetupServiceClient.bindIntent and RestoreCoroutine case 3. It wraps a
            // RemoteCallException in WrappedRemoteException and completes with Unit rather than
            // the call's value.
            case 4:
                CoroutineSingletons coroutine_suspended5 = CoroutineSingletons.COROUTINE_SUSPENDED;
                try {
                    // A label of 1 means the bind call suspended. Its failure, if any, is raised
                    // here so that it receives the same WrappedRemoteException treatment as one
                    // thrown directly.
                    if (this.label != 0) {
                        try {
                            CollectionUtils2.throwOnFailure($result);
                        } catch (Exception e4) {
                            if (e4 instanceof RemoteCallException) {
                                throw new WrappedRemoteException((RemoteCallException) e4);
                            }
                            throw e4;
                        }
                    } else {
                        CollectionUtils2.throwOnFailure($result);
                        try {
                            PlaySetupServiceClientImpl asyncExecuteSuspend = (PlaySetupServiceClientImpl) this.second;
                            Context context2 = asyncExecuteSuspend.context;
                            Intent intent2 = PlaySetupServiceClient.bindIntent;
                            RestoreCoroutine restoreCoroutine2 = new RestoreCoroutine((Bundle) this.first, asyncExecuteSuspend, null, 3);
                            this.label = 1;
                            $result = ServiceBinder.bindAndRun(context2, intent2, 4225, restoreCoroutine2, this);
                            if ($result == coroutine_suspended5) {
                                return coroutine_suspended5;
                            }
                        } catch (Exception e5) {
                            if (e5 instanceof RemoteCallException) {
                                throw new WrappedRemoteException((RemoteCallException) e5);
                            }
                            throw e5;
                        }
                    }
                    // Success on either path gives Unit, whatever bindAndRun produced.
                    return Unit.INSTANCE;
                } catch (Throwable th2) {
                    throw rethrow(th2);
                }
            // Case 5 runs RepeatOnLifecycleBlock case 10 over the Flow each time the
            // LifecycleOwner reaches STARTED, and cancels it when the owner drops below that
            // state. The body completes with Unit once repeatOnLifecycle returns.
            case 5:
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i4 = this.label;
                CollectionUtils2.throwOnFailure($result);
                if (i4 == 0) {
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) this.first, Lifecycle.State.STARTED, new RepeatOnLifecycleBlock((Flow) this.second, null, 10), this) == coroutineSingletons) {
                        return coroutineSingletons;
                    }
                }
                return Unit.INSTANCE;
            // Case 6 is the same as case 5, with a ResumeBlock and RepeatOnLifecycleBlock case 11.
            case 6:
                CoroutineSingletons coroutine_suspended6 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i5 = this.label;
                CollectionUtils2.throwOnFailure($result);
                if (i5 == 0) {
                    this.label = 1;
                    if (RepeatOnLifecycleKt.repeatOnLifecycle((LifecycleOwner) this.first, Lifecycle.State.STARTED, new RepeatOnLifecycleBlock((ResumeBlock) this.second, null, 11), this) == coroutine_suspended6) {
                        return coroutine_suspended6;
                    }
                }
                return Unit.INSTANCE;
            // Case 7 awaits TaskStatus.awaitStatus, giving it the Options wrapped in ActionWrapper
            // case 14.
            case 7:
                CoroutineSingletons coroutine_suspended7 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i6 = this.label;
                CollectionUtils2.throwOnFailure($result);
                if (i6 == 0) {
                    Object obj3 = this.second;
                    Object obj4 = this.first;
                    this.label = 1;
                    if (((TaskStatus) obj3).awaitStatus(new ActionWrapper(obj4, 14), this) == coroutine_suspended7) {
                        return coroutine_suspended7;
                    }
                }
                // Reaching this line means awaitStatus returned even though its result type allows
                // no value, which Kotlin signals with KotlinNothingValueException.
                throw new KotlinNothingValueException();
            // Any caseId not matched above, which is 8 as create builds it, collects the Flow into
            // the FlowCollector and completes with Unit when the flow ends.
            default:
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.COROUTINE_SUSPENDED;
                int i7 = this.label;
                CollectionUtils2.throwOnFailure($result);
                if (i7 == 0) {
                    this.label = 1;
                    if (((Flow) this.first).collect((FlowCollector) this.second, this) == coroutineSingletons2) {
                        return coroutineSingletons2;
                    }
                }
                return Unit.INSTANCE;
        }
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        ServiceCoroutine runCatching;
        // Rebuilds the same case with the same captures. For cases 0, 4 and 7 the chosen
        // constructor swaps its arguments, so passing second and then first restores the original
        // layout. For example, in case 0 first holds the Bundle and second the client both before
        // and after.
        switch (this.caseId) {
            case 0:
                runCatching = new ServiceCoroutine((P2pRestoreServiceClientImpl) this.second, (Bundle) this.first, continuation, 0);
                break;
            case 1:
                runCatching = new ServiceCoroutine((TaskBlock) this.first, (CoroutineScope) this.second, continuation, 1);
                break;
            case 2:
                runCatching = new ServiceCoroutine((P2pRestoreServiceClientImpl) this.first, (RestoreRequest4) this.second, continuation, 2);
                break;
            case 3:
                runCatching = new ServiceCoroutine((PlaySetupServiceClientImpl) this.first, (RestoreRequest4) this.second, continuation, 3);
                break;
            case 4:
                runCatching = new ServiceCoroutine((PlaySetupServiceClientImpl) this.second, (Bundle) this.first, continuation, 4);
                break;
            case 5:
                runCatching = new ServiceCoroutine((LifecycleOwner) this.first, (Flow) this.second, continuation, 5);
                break;
            case 6:
                runCatching = new ServiceCoroutine((LifecycleOwner) this.first, (ResumeBlock) this.second, continuation, 6);
                break;
            case 7:
                runCatching = new ServiceCoroutine((TaskStatus) this.second, (Options) this.first, continuation, 7);
                break;
            default:
                // Every unmatched caseId is rebuilt as 8, so from the first invoke on, an unknown
                // id runs the flow-collecting body under caseId 8.
                runCatching = new ServiceCoroutine((Flow) this.first, (FlowCollector) this.second, continuation, 8);
                break;
        }
        return runCatching;
    }

    public ServiceCoroutine(LifecycleOwner $first, ResumeBlock $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.first = $first;
        this.second = $second;
    }

    public ServiceCoroutine(TaskBlock $first, CoroutineScope $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.first = $first;
        this.second = $second;
    }

    /**
     * Stores the client in second and the Bundle in first, which is the layout that case 0 reads.
     */
    public ServiceCoroutine(P2pRestoreServiceClientImpl $first, Bundle $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.second = $first;
        this.first = $second;
    }

    public ServiceCoroutine(P2pRestoreServiceClientImpl $first, RestoreRequest4 $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.first = $first;
        this.second = $second;
    }

    /**
     * Stores the client in second and the Bundle in first, which is the layout that case 4 reads.
     */
    public ServiceCoroutine(PlaySetupServiceClientImpl $first, Bundle $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.second = $first;
        this.first = $second;
    }

    public ServiceCoroutine(PlaySetupServiceClientImpl $first, RestoreRequest4 $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.first = $first;
        this.second = $second;
    }

    public ServiceCoroutine(Flow $first, FlowCollector $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.first = $first;
        this.second = $second;
    }

    /**
     * Stores the TaskStatus in second and the Options in first, which matches what case 7 reads.
     */
    public ServiceCoroutine(TaskStatus $first, Options $second, Continuation $completion, int caseId) {
        super(2, $completion);
        this.caseId = caseId;
        this.second = $first;
        this.first = $second;
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Under erasure the cast is unchecked, so any Throwable, checked or not, leaves
        // invokeSuspend exactly as it was thrown.
        throw (T) thrown;
    }
}
