/*
 * Holds the saved result and label for FinishSetupViewModel.getSuwSessionId; b stores the resumed
 * value, sets the top bit of label, then calls getSuwSessionId again with this object.
 */
package unnamed;

final class FinishSetupStepOne extends tfq {
    Object result;
    int label;
    final FinishSetupViewModel viewModel;

    public FinishSetupStepOne(FinishSetupViewModel viewModel, tfd completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.getSuwSessionId(this);
    }
}
