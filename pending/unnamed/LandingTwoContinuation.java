/*
 * Continuation for LandingViewModel.updateLandingItems. b saves the resumed value, marks label and
 * calls updateLandingItems(this) again, with mutex carried on this object.
 */
package unnamed;

final class LandingTwoContinuation extends tfq {
    Object result;
    int label;
    two mutex;
    final LandingViewModel viewModel;

    public LandingTwoContinuation(LandingViewModel viewModel, tfd continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.updateLandingItems(this);
    }
}
