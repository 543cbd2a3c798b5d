/*
 * One SuspendLambda class carries four coroutine bodies chosen by caseId, with owner and payload
 * holding the values each body captures. Case 0 runs post-restore tasks for a list and finishes
 * the launcher restore; case 1 runs a SetupStateCoroutine on the view model's dispatcher; case 2
 * clears and then stores restore choices and logs them; case 3 collects the target USB state flow.
 * create rebuilds a copy with the same caseId and captured values, and invoke runs that copy from
 * its first step.
 */
package unnamed;
import kotlinx.coroutines.TimeoutCancellationException;
import kotlin.KotlinNothingValueException;
import kotlin.jvm.internal.Ref;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.StateFlow;
import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function1;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

import java.util.List;

public final class RestoreChoicesContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Fixed at construction; it selects the body in invokeSuspend and the constructor in create,
     * and any value other than 0 to 2 runs the USB-collection body.
     */
    private final int caseId;
    /**
     * Per-case step counter: 0 before the first suspending call, then the number of the call the
     * body is waiting on.
     */
    int label;
    final Object owner; // MigrationManager (cases 0 and 2), SetupViewModel (case 1) or MultiTransportTargetManagerV2 (case 3)
    final Object payload; // List (cases 0 and 2), thd (case 1) or tih (case 3)

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (caseId) {
            case 0: { // MigrationManager: post-restore tasks, then finish the launcher restore
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                // A failure seen on first entry is thrown before the try blocks, so
                // finishLauncherRestore is not called; on resumption the check inside the try
                // makes sure it still runs.
                if (label == 0) {
                    ResultKt.throwOnFailure(obj);
                }
                try {
                    try {
                        if (label != 0) {
                            ResultKt.throwOnFailure(obj);
                        } else {
                            MigrationManager ms = (MigrationManager) this.owner;
                            List list = (List) this.payload;
                            this.label = 1;
                            if (ms.runPostRestoreTasks(list, this) == suspended) {
                                return suspended;
                            }
                        }
                    } catch (TimeoutCancellationException e) {
                        // A timeout from runPostRestoreTasks is handed to handleRestoreError and
                        // the body still completes normally with the launcher restore finished.
                        MigrationManager.handleRestoreError(e);
                    }
                } catch (Throwable t) {
                    ((MigrationManager) this.owner).finishLauncherRestore();
                    // Any other Throwable still finishes the launcher restore before it
                    // propagates, as a finally block would.
                    throw t;
                }
                ((MigrationManager) this.owner).finishLauncherRestore();
                return Unit.INSTANCE;
            }
            case 1: { // SetupViewModel
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(obj);
                if (label == 0) {
                    SetupViewModel sv = (SetupViewModel) this.owner;
                    // payload is the Function1 captured for case 1; it is passed into the
                    // coroutine that runs on the view model's dispatcher.
                    SetupStateCoroutine sp = new SetupStateCoroutine(sv, (Function1) this.payload, null);
                    this.label = 1;
                    if (BuildersKt.withContext(sv.dispatcher, sp, this) == suspended) {
                        return suspended;
                    }
                }
                return Unit.INSTANCE;
            }
            case 2: { // MigrationManager.startRestore$<anonymous>
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(obj);
                MigrationManager migrateState2 = (MigrationManager) this.owner;
                // From label 0 the body clears the stored choices and falls through to store the
                // payload list; label 1 resumes after the clear and label 2 after the store, both
                // ending at the log.
                switch (label) {
                    case 0:
                        this.label = 1;
                        if (migrateState2.lifecycleTracker.clearRestoreChoices(this) == suspended) {
                            return suspended;
                        }
                        // fall through
                    case 1:
                        List list = (List) this.payload;
                        this.label = 2;
                        if (migrateState2.lifecycleTracker.storeRestoreChoices(list, this) == suspended) {
                            return suspended;
                        }
                        break;
                    default:
                        break;
                }
                ((LogBuilder) MigrateState2.LOGGER.c().l("com/google/android/apps/pixelmigrate/migrate/service/MigrationManager", "startRestore$<anonymous>", 741, "MigrationManager.kt")).y("Stored user selected restore choices: %s", this.payload);
                return Unit.INSTANCE;
            }
            default: { // MultiTransportTargetManagerV2
                Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
                int label = this.label;
                ResultKt.throwOnFailure(obj);
                if (label == 0) {
                    MultiTransportTargetManagerV2 mtt = (MultiTransportTargetManagerV2) this.owner;
                    // The USB state is read as a StateFlow and every emission goes to a
                    // UsbStateCollector that shares the captured BooleanRef.
                    StateFlow flow = mtt.usbManager.getTargetUsbState();
                    UsbStateCollector usbStateCollector = new UsbStateCollector(mtt, (Ref.BooleanRef) this.payload);
                    this.label = 1;
                    if (flow.collect(usbStateCollector, this) == suspended) {
                        return suspended;
                    }
                }
                // StateFlow.collect never returns normally, so this line is reached only if that
                // contract is broken; cancellation leaves through the exception path instead.
                throw new KotlinNothingValueException();
            }
        }
    }

    /**
     * Builds a case-1 instance: owner is the view model and payload the function.
     */
    public RestoreChoicesContinuation(SetupViewModel setupViewModel, Function1 function, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = setupViewModel;
        this.payload = function;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        Continuation continuation = create((CoroutineScope) arg1, (Continuation) arg2);
        Unit unit = Unit.INSTANCE;
        // All cases run the fresh copy the same way.
        switch (this.caseId) {
            case 0:
            case 1:
            case 2:
            default:
                return ((RestoreChoicesContinuation) continuation).invokeSuspend(unit);
        }
    }

    @Override
    public final Continuation create(Object arg, Continuation completion) {
        switch (this.caseId) {
            case 0:
                return new RestoreChoicesContinuation((MigrationManager) this.owner, (List) this.payload, completion, 0);
            case 1:
                return new RestoreChoicesContinuation((SetupViewModel) this.owner, (Function1) this.payload, completion, 1);
            case 2:
                // Case 2 uses the five-argument constructor; its fields match the case-0
                // constructor apart from caseId.
                return new RestoreChoicesContinuation((MigrationManager) this.owner, (List) this.payload, completion, 2, null);
            default:
                return new RestoreChoicesContinuation((MultiTransportTargetManagerV2) this.owner, (Ref.BooleanRef) this.payload, completion, 3);
        }
    }

    public RestoreChoicesContinuation(MigrationManager migrateState2, List list, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = migrateState2;
        this.payload = list;
    }

    /**
     * Same as the four-argument MigrationManager constructor; the extra parameter is ignored.
     */
    public RestoreChoicesContinuation(MigrationManager migrateState2, List list, Continuation completion, int caseId, byte[] unused) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = migrateState2;
        this.payload = list;
    }

    public RestoreChoicesContinuation(MultiTransportTargetManagerV2 manager, Ref.BooleanRef ref, Continuation completion, int caseId) {
        super(2, completion);
        this.caseId = caseId;
        this.owner = manager;
        this.payload = ref;
    }
}
