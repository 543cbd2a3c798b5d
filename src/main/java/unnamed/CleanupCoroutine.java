package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Ref;

/**
 * The Drive upload's last step, run without cancellation: reports the attempt's outcome through the
 * worker's runUpload (success marks the import done, else the failure reason is stored; a failed
 * placeholder delete also records a status entry).
 */
final class CleanupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    int label;
    private final DriveUploadWorker worker;
    private final ImporterType importer;
    private final Ref.BooleanRef success;
    private final Ref.ObjectRef failureReason;
    private final Ref.BooleanRef placeholderDeleteFailed;

    CleanupCoroutine(DriveUploadWorker worker, ImporterType importer, Ref.BooleanRef success, Ref.ObjectRef failureReason,
            Ref.BooleanRef placeholderDeleteFailed, Continuation continuation, int arity) {
        super(arity, continuation);
        this.worker = worker;
        this.importer = importer;
        this.success = success;
        this.failureReason = failureReason;
        this.placeholderDeleteFailed = placeholderDeleteFailed;
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {
        return new CleanupCoroutine(worker, importer, success, failureReason, placeholderDeleteFailed, continuation, 2);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((CleanupCoroutine) create(scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(result);
                label = 1;
                Object outcome = worker.runUpload(importer, success.element, (ImportFailureReason) failureReason.element,
                        placeholderDeleteFailed.element, this);
                if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return outcome;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
