package unnamed;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.Continuation;

final class ApplyConsentUpdatesContinuation extends ContinuationImpl {
    Object result;
    int label;
    final BackupConsentRepository owner;

    public ApplyConsentUpdatesContinuation(BackupConsentRepository backupEnablementConsentRepository, Continuation continuation) {
        super(continuation);
        this.owner = backupEnablementConsentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        Object applyConsentUpdates = this.owner.applyConsentUpdates(null, null, null, null, null, this);
        // Same rule as the other continuation: wrap a finished value in Result, pass the
        // suspension marker through unwrapped.
        if (applyConsentUpdates != CoroutineSingletons.COROUTINE_SUSPENDED) {
            return Failures.box(applyConsentUpdates);
        }
        return applyConsentUpdates;
    }
}
