/*
 * Continuation for BackupEnablementConsentRepository.updateConsentItem, carrying a ConsentLock,
 * failure reason, account, flag, timestamp and flow across a suspension. Resuming stores the
 * value, flags label and re-enters the method with null arguments.
 */
package unnamed;

final class ConsentUpdateSuspend extends ContinuationImpl {

    final BackupEnablementConsentRepository repository;
    ConsentLock result;
    FailureReason5 consent;
    Object value;
    Object account;
    Object flag;
    Long timestamp;
    BackupConsentFlow state;
    int label;

    public ConsentUpdateSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        Object o = repository.updateConsentItem(null, null, null, null, null, this);
        // A finished value is boxed in Result, and the suspension marker passes through unchanged.
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result(o) : o;
    }
}
