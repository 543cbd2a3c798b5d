/*
 * Holds the saved state of GetBackupDocumentsPrecalculationTask.fetchAssociatedAppDetails,
 * including a timeoutMillis value and a StateMachine slot; b records the resumed value, sets
 * label's top bit and re-enters that method with a null first argument and itself.
 */
package unnamed;

final class PrecalcStepOne extends tfq {
    Object first;
    long timeoutMillis;
    Object result;
    int label;
    StateMachine mutex;
    final GetBackupDocumentsPrecalculationTask viewModel;

    public PrecalcStepOne(GetBackupDocumentsPrecalculationTask viewModel, tfd completion) {
        super(completion);
        this.viewModel = viewModel;
    }

    @Override
    public final Object b(Object result) {
        this.result = result;
        label |= 0x80000000;
        return viewModel.fetchAssociatedAppDetails(null, this);
    }
}
