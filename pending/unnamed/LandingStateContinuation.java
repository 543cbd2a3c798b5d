/*
 * Continuation for LandingViewModel.fetchWalletItemState. b records the resumed value in result,
 * marks label and calls fetchWalletItemState(this), with walletClient and eligibilityChecker
 * carried on this object.
 */
package unnamed;

final class LandingStateContinuation extends tfq {
    Object result;
    int label;
    WalletClient walletClient;
    EligibilityChecker eligibilityChecker;
    final LandingViewModel viewModel;

    public LandingStateContinuation(LandingViewModel viewModel, tfd continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.fetchWalletItemState(this);
    }
}
