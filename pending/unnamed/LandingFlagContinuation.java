/*
 * Continuation for LandingViewModel.loadRestoreData. b stores the value it is resumed with in
 * result, marks label, and calls loadRestoreData(false, this) again, handing that call this object
 * together with its saved flags, values and counts.
 */
package unnamed;

final class LandingFlagContinuation extends tfq {
    boolean firstFlag;
    boolean secondFlag;
    boolean thirdFlag;
    boolean fourthFlag;
    Object firstValue;
    Object secondValue;
    Object thirdValue;
    Object fourthValue;
    Object fifthValue;
    Object sixthValue;
    int firstCount;
    int secondCount;
    int thirdCount;
    int fourthCount;
    int fifthCount;
    Object result;
    int label;
    final LandingViewModel viewModel;

    public LandingFlagContinuation(LandingViewModel viewModel, tfd continuation) {
        this.viewModel = viewModel;
        super(continuation);
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        // The sign bit marks the call as a resumption.
        label |= 0x80000000;
        return viewModel.loadRestoreData(false, this);
    }
}
