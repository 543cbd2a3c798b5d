/*
 * Continuation for BackupEnablementConsentRepository.maybeReconcileAndUpdateConsentState, carrying
 * a timestamp, two ExternalStorageConfig values and a BackupConsentFlow across a suspension.
 * Resuming stores the value, sets the sign bit of label and re-enters with null, false and null
 * arguments.
 */
package unnamed;

final class ConsentSaveSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;
    Long timestamp;
    ExternalStorageConfig state;
    ExternalStorageConfig result;
    BackupConsentFlow account;

    public ConsentSaveSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return repository.maybeReconcileAndUpdateConsentState(null, false, null, null, this);
    }
}
