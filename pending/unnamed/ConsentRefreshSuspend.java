/*
 * Continuation for BackupEnablementConsentRepository.persistConsentMap. Resuming stores the value,
 * sets the sign bit of label and re-enters persistConsentMap.
 */
package unnamed;

final class ConsentRefreshSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    int label;

    public ConsentRefreshSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        this.label |= Integer.MIN_VALUE;
        Object a = this.repository.persistConsentMap(null, null, null, this);
        // A completed value is boxed in Result, while the suspension marker is returned as it is
        // so the suspension still propagates.
        return a != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result(a) : a;
    }
}
