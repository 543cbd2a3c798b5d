/*
 * Holds the saved state of FinishSetupViewModel.runSystemRestore, with two Object slots first and
 * second; b records the resumed value, sets label's top bit and re-enters runSystemRestore with
 * itself.
 */
package unnamed;

final class FinishSetupStepThree extends tfq {
    Object first;
    Object second;
    Object result;
    int label;
    final FinishSetupViewModel viewModel;

    public FinishSetupStepThree(FinishSetupViewModel viewModel, tfd completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.runSystemRestore(this);
    }
}
