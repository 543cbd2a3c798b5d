/*
 * Continuation for BackupEnablementConsentRepository.reconcileFlavorConsent that carries the
 * config, setting, flavor and account id across a suspension. Resuming stores the value, sets the
 * sign bit of label and re-enters the method with null arguments.
 */
package unnamed;

final class ConsentAccountSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;
    ExternalStorageConfig state;
    AppBackupSetting setting;
    BackupFlavor flavor;
    String accountId;

    public ConsentAccountSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return repository.reconcileFlavorConsent(null, null, null, this);
    }
}
