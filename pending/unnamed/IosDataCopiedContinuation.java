/*
 * Suspension state for DataSummaryIosViewModel.createDataCopiedUiState. invokeSuspend stores the
 * resumed value, sets the sign bit of label and calls that function again with this object, so the
 * function can resume from its saved point.
 */
package unnamed;

final class IosDataCopiedContinuation extends ContinuationImpl2 {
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
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createDataCopiedUiState(this);
    }
}
