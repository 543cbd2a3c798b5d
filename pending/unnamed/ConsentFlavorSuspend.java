/*
 * Continuation for BackupEnablementConsentRepository.reconcilePhotosConsent, holding the config
 * and app backup setting across a suspension. A resume stores the value, sets the sign bit of
 * label and re-enters the method.
 */
package unnamed;

final class ConsentFlavorSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;
    ExternalStorageConfig state;
    AppBackupSetting setting;

    public ConsentFlavorSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return repository.reconcilePhotosConsent(null, this);
    }
}
