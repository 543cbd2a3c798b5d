/*
 * Continuation for BackupEnablementConsentRepository.setConsentItem. A resume records the value,
 * sets the sign bit of label and calls setConsentItem again with a null item and this object.
 */
package unnamed;

final class ConsentClearSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;

    public ConsentClearSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        return this.repository.setConsentItem(null, this);
    }
}
