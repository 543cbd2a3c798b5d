package unnamed;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

/**
 * The finish-setup view model's steps that FinishSetupCoroutine runs under a timeout: case 8 runs
 * the Play final hold, case 9 the system restore.
 */
final class ViewModelSuspendBlock extends SuspendLambda implements Function2<Object, Object, Object> {
    private final FinishSetupViewModel viewModel;
    private final int caseId;
    int label;

    ViewModelSuspendBlock(FinishSetupViewModel viewModel, Continuation completion, int caseId) {
        super(2, completion);
        this.viewModel = viewModel;
        this.caseId = caseId;
    }

    /** The same block; the last argument only tells this constructor apart. */
    ViewModelSuspendBlock(FinishSetupViewModel viewModel, Continuation completion, int caseId, Object unused) {
        this(viewModel, completion, caseId);
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new ViewModelSuspendBlock(viewModel, completion, caseId);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((ViewModelSuspendBlock) create((CoroutineScope) scope, (Continuation) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        if (label == 0) {
            ResultKt.throwOnFailure(result);
            label = 1;
            Object step = caseId == 8 ? viewModel.runFinalHold(this) : viewModel.runSystemRestore(this);
            if (step == suspended) {
                return suspended;
            }
        } else {
            ResultKt.throwOnFailure(result);
        }
        return Unit.INSTANCE;
    }
}
