/*
 * Continuation for LandingViewModel.mergeActionableItems. b saves the resumed value and re-enters
 * the method with null for the items and this object, which carries savedItems and mutex.
 */
package unnamed;

final class LandingResultContinuation extends tfq {
    Object savedItems;
    Object result;
    int label;
    two mutex;
    final LandingViewModel viewModel;

    public LandingResultContinuation(LandingViewModel viewModel, tfd continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.mergeActionableItems(null, this);
    }
}
