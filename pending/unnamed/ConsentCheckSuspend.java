/*
 * Continuation for BackupEnablementConsentRepository.saveConsentState. Resuming stores the value,
 * flags label and re-enters saveConsentState with null arguments and this object.
 */
package unnamed;

final class ConsentCheckSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;

    public ConsentCheckSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        Object a = repository.saveConsentState(null, null, null, this);
        // A finished value is boxed in Result, while the suspension marker passes through
        // unwrapped so the caller still sees the suspension.
        return a != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result(a) : a;
    }
}
