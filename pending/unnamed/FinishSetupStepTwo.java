/*
 * Holds the saved state of FinishSetupViewModel.runFinalHold, with two Object slots first and
 * second; b records the resumed value, sets label's top bit and re-enters runFinalHold with
 * itself.
 */
package unnamed;

final class FinishSetupStepTwo extends tfq {
    Object first;
    Object second;
    Object result;
    int label;
    final FinishSetupViewModel viewModel;

    public FinishSetupStepTwo(FinishSetupViewModel viewModel, tfd completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.runFinalHold(this);
    }
}
