/*
 * Continuation for BackupEnablementConsentRepository.getConsentItem that keeps an account id. A
 * resume stores the value in input, sets the sign bit of label and calls getConsentItem again.
 */
package unnamed;

final class ConsentStateSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object input;
    int label;
    String accountId;

    public ConsentStateSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object input) {
        this.input = input;
        label |= Integer.MIN_VALUE;
        return repository.getConsentItem(null, this);
    }
}
