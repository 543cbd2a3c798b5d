package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class FinishSetupStepOne extends ContinuationImpl {
    Object result;
    int label;
    final FinishSetupViewModel viewModel;

    public FinishSetupStepOne(FinishSetupViewModel viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.getSuwSessionId(this);
    }
}
