package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PrecalcStepOne extends ContinuationImpl {
    Object first;
    long timeoutMillis;
    Object result;
    int label;
    StateMachine mutex;
    final GetBackupDocumentsPrecalculationTask viewModel;

    public PrecalcStepOne(GetBackupDocumentsPrecalculationTask viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.fetchAssociatedAppDetails(null, this);
    }
}
