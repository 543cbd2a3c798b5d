/*
 * Resumes BackupEnablementConsentRepository.updateFlavorConsent. The delivered value goes into
 * result, label gets its sign bit set, and the method is re-entered with null arguments and this
 * continuation. A finished value is wrapped in Result, and COROUTINE_SUSPENDED is returned as is.
 */
package unnamed;

final class UpdateFlavorConsentContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BackupEnablementConsentRepository owner;

    public UpdateFlavorConsentContinuation(BackupEnablementConsentRepository backupEnablementConsentRepository, Continuation continuation) {
        super(continuation);
        this.owner = backupEnablementConsentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object update = this.owner.updateFlavorConsent(null, null, null, null, this);
        if (update != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new Result(update);
        }
        return update;
    }
}
