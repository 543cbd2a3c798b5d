/*
 * Resumes BackupEnablementConsentRepository.applyConsentUpdates. It stores the delivered value in
 * result, sets the sign bit of label, and re-enters the method with null ordinary arguments and
 * this continuation. A finished value is wrapped in Result, while COROUTINE_SUSPENDED is passed
 * back unchanged.
 */
package unnamed;

final class ApplyConsentUpdatesContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BackupEnablementConsentRepository owner;

    public ApplyConsentUpdatesContinuation(BackupEnablementConsentRepository backupEnablementConsentRepository, Continuation continuation) {
        super(continuation);
        this.owner = backupEnablementConsentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyConsentUpdates = this.owner.applyConsentUpdates(null, null, null, null, null, this);
        if (applyConsentUpdates != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return new Result(applyConsentUpdates);
        }
        return applyConsentUpdates;
    }
}
