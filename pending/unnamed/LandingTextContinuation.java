/*
 * Continuation for LandingViewModel.getFirstNameFromAccount. b keeps the resumed value in result,
 * marks label and calls the method again with this object, which also carries savedText.
 */
package unnamed;

final class LandingTextContinuation extends tfq {
    Object result;
    int label;
    String savedText;
    final LandingViewModel viewModel;

    public LandingTextContinuation(LandingViewModel viewModel, tfd continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.getFirstNameFromAccount(this);
    }
}
