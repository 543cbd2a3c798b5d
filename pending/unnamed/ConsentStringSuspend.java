/*
 * Continuation for BackupEnablementConsentRepository.removeReconciledConsent that holds an account
 * id. Resuming saves the value, sets the sign bit of label and re-enters with null and this
 * object.
 */
package unnamed;

final class ConsentStringSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;
    String accountId;

    public ConsentStringSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return repository.removeReconciledConsent(null, this);
    }
}
