/*
 * Holds the saved result and label for
 * GetBackupDocumentsPrecalculationTask.getSourceDeviceAndroidIdDecimal; b records the resumed
 * value, sets label's top bit and calls that method again with itself.
 */
package unnamed;

final class PrecalcStepThree extends tfq {
    Object result;
    int label;
    final GetBackupDocumentsPrecalculationTask viewModel;

    public PrecalcStepThree(GetBackupDocumentsPrecalculationTask viewModel, tfd completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.getSourceDeviceAndroidIdDecimal(this);
    }
}
