/*
 * One SuspendLambda class serves four handlers that each take a FlowCollector, a Throwable cause
 * and a continuation, with caseIndex choosing the handler. invoke builds a fresh instance with the
 * same owner and index and runs invokeSuspend on it at once. Case 0 cancels the manager's jobs,
 * case 1 lowers a CalendarRegistry counter, and case 2 resets a TargetUsbManager's connection
 * state. Any other index logs a message and clears the service's controller reference.
 */
package unnamed;
import kotlinx.coroutines.Job;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.flow.FlowCollector;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.Unit;

public final class OemImportFlowSuspendLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // Selects which of the merged flow completion handlers this instance runs.
    private final int caseIndex;
    /**
     * Typed as Object because the owner's class depends on caseIndex: TargetUsbManager for 0 and
     * 2, CalendarRegistry for 1, OemImportFlowServiceImpl otherwise; a mismatch makes that case's
     * cast throw ClassCastException.
     */
    final Object owner;

    public OemImportFlowSuspendLambda(CalendarRegistry registry, Continuation completion, int caseIndex) {
        // An arity of 3 matches Function3's three arguments.
        super(3, completion);
        this.caseIndex = caseIndex;
        this.owner = registry;
    }

    public Object invokeSuspend(Object $result) {
        switch (caseIndex) {
            case 0:
                CoroutineUtils.bK($result);
                TargetUsbManager manager = (TargetUsbManager) owner;
                // cancel(null) is called on each job that is non-null; a job still null is skipped.
                // guess: the manager's three Job fields (power-only tracker, AOA timeout, multi-port timeout).
                Job deferred = manager.getPowerOnlyCableTracker();
                if (deferred != null) {
                    deferred.cancel(null);
                }
                Job deferred2 = manager.getAoaJob();
                if (deferred2 != null) {
                    deferred2.cancel(null);
                }
                Job deferred3 = manager.getMultiPortTimeoutJob();
                if (deferred3 != null) {
                    deferred3.cancel(null);
                }
                break;
            case 1:
                CoroutineUtils.bK($result);
                ((CalendarRegistry) this.owner).activeCount.decrementAndGet();
                break;
            case 2:
                CoroutineUtils.bK($result);
                // Resets the connection flags and swapCount, then clears the AOA attempt, then the
                // attempted device ids. guess: the fields joined by type and declaration order.
                TargetUsbManager resetManager = (TargetUsbManager) this.owner;
                resetManager.metadata = null;
                resetManager.checkAccessoryMode = false;
                resetManager.isDataRoleSwapping = false;
                resetManager.isHostSwapping = false;
                resetManager.isDeferred = false;
                resetManager.swapCount = 0;
                resetManager.isAccessoryPending = false;
                resetManager.clearAoaState();
                resetManager.getAttemptedDeviceIds().clear();
                break;
            // Every index other than 0, 1 or 2 lands here, so 3 and any larger value log and clear
            // the controller.
            default:
                CoroutineUtils.bK($result);
                LogBuilder l = (LogBuilder) OemImportFlowServiceImpl.LOGGER.c().l(
                        "com/google/android/apps/restore/osmigration/oemimportflow/OemImportFlowServiceImpl",
                        "startDataMigration$<anonymous>", 90,
                        "OemImportFlowServiceImpl.kt");
                l.v("Flow completed, clearing controller.");
                ((OemImportFlowServiceImpl) this.owner).controllerRef.set(null);
                break;
        }
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2, Object arg3) {
        switch (caseIndex) {
            case 0: {
                FlowCollector collector = (FlowCollector) arg1;
                Throwable cause = (Throwable) arg2;
                // The casts check the types of arg1 and arg2, but only the continuation is passed
                // on, and the new instance runs with Unit as its resumed value.
                Continuation it = (Continuation) arg3;
                return new OemImportFlowSuspendLambda((TargetUsbManager) owner, it, 0).invokeSuspend(Unit.INSTANCE);
            }
            case 1: {
                FlowCollector collector = (FlowCollector) arg1;
                Throwable cause = (Throwable) arg2;
                Continuation it = (Continuation) arg3;
                return new OemImportFlowSuspendLambda((CalendarRegistry) owner, it, 1).invokeSuspend(Unit.INSTANCE);
            }
            case 2: {
                FlowCollector collector = (FlowCollector) arg1;
                Throwable cause = (Throwable) arg2;
                Continuation it = (Continuation) arg3;
                // The four-argument constructor takes a null byte array and sets the same fields
                // as the three-argument TargetUsbManager one.
                return new OemImportFlowSuspendLambda((TargetUsbManager) owner, it, 2, null).invokeSuspend(Unit.INSTANCE);
            }
            default: {
                FlowCollector collector = (FlowCollector) arg1;
                Throwable cause = (Throwable) arg2;
                Continuation it = (Continuation) arg3;
                return new OemImportFlowSuspendLambda((OemImportFlowServiceImpl) owner, it, 3).invokeSuspend(Unit.INSTANCE);
            }
        }
    }

    /**
     * Each constructor stores the owner and the index in the same way; they differ only in the
     * owner's declared type.
     */
    public OemImportFlowSuspendLambda(TargetUsbManager controller, Continuation completion, int caseIndex) {
        super(3, completion);
        this.caseIndex = caseIndex;
        this.owner = controller;
    }

    public OemImportFlowSuspendLambda(TargetUsbManager controller, Continuation completion, int caseIndex,
                                      byte[] unused) {
        super(3, completion);
        this.caseIndex = caseIndex;
        this.owner = controller;
    }

    public OemImportFlowSuspendLambda(OemImportFlowServiceImpl service, Continuation completion, int caseIndex) {
        super(3, completion);
        this.caseIndex = caseIndex;
        this.owner = service;
    }
}
