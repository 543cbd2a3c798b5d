package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

final class PrecalcStepTwo extends ContinuationImpl {
    Object result;
    int label;
    final GetBackupDocumentsPrecalculationTask viewModel;

    public PrecalcStepTwo(GetBackupDocumentsPrecalculationTask viewModel, Continuation completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.getGoogleAccountsPresentOnDevice(this);
    }
}
