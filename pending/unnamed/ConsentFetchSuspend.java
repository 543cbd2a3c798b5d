/*
 * Continuation for BackupEnablementConsentRepository.fetchConsentState that keeps a state object
 * and a ConsentLock across a suspension. Resuming stores the value, flags label and re-enters with
 * null.
 */
package unnamed;

final class ConsentFetchSuspend extends ContinuationImpl {
    final BackupEnablementConsentRepository repository;
    Object value;
    Object state;
    ConsentLock result;
    int label;

    public ConsentFetchSuspend(BackupEnablementConsentRepository repository, Continuation continuation) {
        super(continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object value) {
        this.value = value;
        label |= Integer.MIN_VALUE;
        Object o = repository.fetchConsentState(null, this);
        // Finished values come back boxed in Result, and the suspension marker is returned
        // unchanged.
        return o != CoroutineSingletons.COROUTINE_SUSPENDED ? new Result(o) : o;
    }
}
