/*
 * Suspension state for DataSummaryPartialDataTransferViewModel.createUiState. savedFlag carries a
 * boolean across the suspension point. invokeSuspend stores the resumed value, sets the sign bit
 * of label and calls createUiState again with false and this object.
 */
package unnamed;

final class PartialTransferContinuation extends ContinuationImpl2 {
    boolean savedFlag;
    Object result;
    int label;
    final DataSummaryPartialDataTransferViewModel viewModel;

    public PartialTransferContinuation(DataSummaryPartialDataTransferViewModel dataSummaryPartialDataTransferViewModel, Continuation continuation) {
        super(continuation);
        this.viewModel = dataSummaryPartialDataTransferViewModel;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.viewModel.createUiState(false, this);
    }
}
