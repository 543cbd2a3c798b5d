package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

/**
 * Suspended-call state for DataSummaryIosViewModel.createDataCopiedUiState.
 */
final class IosDataCopiedContinuation extends ContinuationImpl {
    Object result;
    int label;
    final DataSummaryIosViewModel viewModel;

    public IosDataCopiedContinuation(DataSummaryIosViewModel dataSummaryIosViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dataSummaryIosViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit marks a resume, so createDataCopiedUiState reuses this object instead of
        // starting over.
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createDataCopiedUiState(this);
    }
}
